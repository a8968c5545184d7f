package app;

import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;

/**
 * Shows the plugin enabled on the detail screen once enabling succeeded; a failure reaches the
 * screen as a plugin state change.
 */
public class EnableResultCallBack implements PluginStateListener {

    private final PluginDetailActivity mActivity;

    public EnableResultCallBack(PluginDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPluginStateChanged(int operationType, String pluginId, int failReason) {
        if (failReason == 0) {
            mActivity.onPluginEnabled();
        }
    }
}
