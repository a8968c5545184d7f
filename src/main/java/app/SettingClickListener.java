package app;

import android.view.View;

import com.iflytek.inputmethod.bundleassist.settings.InnerAppWindowActivity;

/**
 * The in-app notice window's settings view: flips between the notice and the "don't push" settings.
 */
public class SettingClickListener implements View.OnClickListener {

    private final InnerAppWindowActivity mActivity;

    public SettingClickListener(InnerAppWindowActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        mActivity.onDetailClick();
    }
}
