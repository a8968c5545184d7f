package app;

import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;

/**
 * Shows a plugin that was disabled as one to enable (state 7) on the detail screen.
 */
public class PluginDetailCallBack implements PluginStateListener {

    private final PluginDetailActivity mActivity;

    public PluginDetailCallBack(PluginDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPluginStateChanged(int operationType, String pluginId, int failReason) {
        if (failReason == 0) {
            mActivity.setShowState(7);
            mActivity.refreshForState(7);
        }
    }
}
