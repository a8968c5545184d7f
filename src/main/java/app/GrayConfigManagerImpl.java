package app;

import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's IGrayConfigManager. The gray configuration is the one stored (BlcConfig),
 * ready at once; asking the server for a fresh one comes with the operation requests.
 */
public class GrayConfigManagerImpl implements IGrayConfigManager {

    private final BundleActivatorImpl mActivator;

    public GrayConfigManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    @Override
    public boolean getGrayConfig(GetConfigCallBack callback, boolean blRefresh) {
        callback.onRequestStart();
        callback.onRequestFinish();
        return true;
    }
}
