package app;

import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The assist bundle's IGrayConfigManager. The gray configuration is the one stored (BlcConfig):
 * without a refresh it is ready at once; a refresh asks the server for a fresh one and finishes
 * the callback once the server's config is stored.
 */
public class GrayConfigManagerImpl implements IGrayConfigManager {

    private final BundleActivatorImpl mActivator;
    private final List<GetConfigCallBack> mWaiting = new ArrayList<GetConfigCallBack>();

    public GrayConfigManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    @Override
    public boolean getGrayConfig(GetConfigCallBack callback, boolean blRefresh) {
        callback.onRequestStart();
        AssistHandler handler = mActivator.getHandler();
        if (blRefresh && handler != null) {
            synchronized (mWaiting) {
                mWaiting.add(callback);
            }
            handler.requestConfig();
        } else {
            callback.onRequestFinish();
        }
        return true;
    }

    public void removeWaiting(GetConfigCallBack callback) {
        synchronized (mWaiting) {
            mWaiting.remove(callback);
        }
    }

    void onConfigApplied() {
        List<GetConfigCallBack> finished;
        synchronized (mWaiting) {
            finished = new ArrayList<GetConfigCallBack>(mWaiting);
            mWaiting.clear();
        }
        for (GetConfigCallBack callback : finished) {
            callback.onRequestFinish();
        }
    }
}
