package app;

import android.view.View;

import com.iflytek.inputmethod.bundleassist.settings.InnerAppWindowActivity;

/**
 * The in-app notice window's OK button: with the notice shown it logs FT69001 and opens the
 * notice's action; in the settings it turns the window off for good.
 */
public class CheckClickListener implements View.OnClickListener {

    private final InnerAppWindowActivity mActivity;

    public CheckClickListener(InnerAppWindowActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InnerAppWindowActivity.isSettingsMode(mActivity)) {
            mActivity.onIgnoreClick();
        } else {
            InnerAppWindowActivity.collectLogForActivity(mActivity, "FT69001");
            mActivity.onSettingClick();
        }
    }
}
