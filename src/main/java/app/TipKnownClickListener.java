package app;

import android.view.View;

import com.iflytek.common.lib.permission.PermissionTipActivity;

/**
 * The permission tip's "I know" button: closes the tip.
 */
public class TipKnownClickListener implements View.OnClickListener {

    private final PermissionTipActivity mActivity;

    public TipKnownClickListener(PermissionTipActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.finish();
    }
}
