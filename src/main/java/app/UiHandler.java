package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;

/**
 * The plugin detail screen's main-thread messages: 5 drops the local entry of an app plugin whose
 * package is gone (as a package change does), 6 hands over the server's plugin info.
 */
public class UiHandler extends Handler {

    private final PluginDetailActivity mActivity;

    public UiHandler(PluginDetailActivity activity) {
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 5:
                PluginManager manager = PluginInitializer.getPluginManager();
                if (manager != null) {
                    manager.removePlugin((String) msg.obj, null);
                }
                break;
            case 6:
                mActivity.onInfoLoaded((BasicInfo) msg.obj);
                break;
            default:
                break;
        }
    }
}
