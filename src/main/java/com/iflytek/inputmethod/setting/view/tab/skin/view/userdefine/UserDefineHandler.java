package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * UserDefineHelperActivity's handler: 2 saves the camera's picture (obj, a Uri) to the gallery,
 * 4 tries again to find the picture (obj the result Intent, arg1 the request code).
 */
public class UserDefineHandler extends Handler {

    private final UserDefineHelperActivity mActivity;

    public UserDefineHandler(Looper looper, UserDefineHelperActivity activity) {
        super(looper);
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mActivity.destroyed) {
            return;
        }
        switch (msg.what) {
            case 2:
                UserDefineHelperActivity.saveImageToGallery(mActivity, (Uri) msg.obj);
                break;
            case 4:
                mActivity.handlePickedImage((Intent) msg.obj, msg.arg1);
                break;
            default:
                break;
        }
    }
}
