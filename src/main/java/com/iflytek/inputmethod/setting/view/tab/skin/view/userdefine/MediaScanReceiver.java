package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iflytek.inputmethod.setting.SettingConstants;

/**
 * Waits for the media scan that UserDefineHelperActivity asked for when the camera's picture
 * could not be found: shows a progress dialog while it runs, then looks for the picture again.
 */
public class MediaScanReceiver extends BroadcastReceiver {

    private final UserDefineHelperActivity mActivity;

    public MediaScanReceiver(UserDefineHelperActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mActivity.destroyed) {
            return;
        }
        if ("android.intent.action.MEDIA_SCANNER_STARTED".equals(intent.getAction())) {
            if (mActivity.progressDialog == null) {
                mActivity.progressDialog = ProgressDialog.show(mActivity, null, null, true);
            }
        } else if ("android.intent.action.MEDIA_SCANNER_FINISHED".equals(intent.getAction())) {
            mActivity.dismissProgressDialog();
            mActivity.handlePickedImage(null, SettingConstants.REQUEST_CODE_CAMERA);
        }
    }
}
