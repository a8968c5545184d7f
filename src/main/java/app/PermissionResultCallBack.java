package app;

import com.iflytek.depend.common.permission.OnPermissionGranted;
import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;

/**
 * Goes on with the plugin install once storage may be written.
 */
public class PermissionResultCallBack implements OnPermissionGranted {

    private final PluginDetailActivity mActivity;

    public PermissionResultCallBack(PluginDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void doWork() {
        mActivity.onStoragePermissionGranted();
    }
}
