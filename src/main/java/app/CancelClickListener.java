package app;

import android.view.View;

import com.iflytek.inputmethod.bundleassist.settings.InnerAppWindowActivity;

/**
 * The in-app notice window's second button: with the notice shown it closes the notice; in the
 * settings it cancels. Either way the window closes.
 */
public class CancelClickListener implements View.OnClickListener {

    private final InnerAppWindowActivity mActivity;

    public CancelClickListener(InnerAppWindowActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InnerAppWindowActivity.isSettingsMode(mActivity)) {
            mActivity.onCancelClick();
        } else {
            mActivity.onCloseClick();
        }
    }
}
