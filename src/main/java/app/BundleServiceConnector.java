package app;

import com.iflytek.depend.dependency.bugly.BuglyExtraInfoGetter;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.ISystemBundleAbility;

/**
 * Hands the framework's ISystemBundleAbility to the BuglyExtraInfoGetter that bound it, and takes
 * it away again when it is unregistered.
 */
public class BundleServiceConnector implements BundleServiceListener {

    private final BuglyExtraInfoGetter mGetter;

    public BundleServiceConnector(BuglyExtraInfoGetter getter) {
        mGetter = getter;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        mGetter.mISystemBundleAbility = (ISystemBundleAbility) service;
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        mGetter.mISystemBundleAbility = null;
    }
}
