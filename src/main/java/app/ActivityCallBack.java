package app;

import android.app.Activity;

import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;

/**
 * Handed to a plugin of type 41: the screen that shows it.
 */
public class ActivityCallBack implements PluginBaseCallBack {

    private Activity mActivity;

    public ActivityCallBack(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public void release() {
        mActivity = null;
    }
}
