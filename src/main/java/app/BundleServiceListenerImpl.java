package app;

import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.ISystemBundleAbility;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's binding to the framework's system ability: once it is there, the activator
 * and its app configuration (for the bundle list) hold it.
 */
public class BundleServiceListenerImpl implements BundleServiceListener {

    private final BundleActivatorImpl mActivator;

    public BundleServiceListenerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        ISystemBundleAbility ability = mActivator.setSystemAbility((ISystemBundleAbility) service);
        mActivator.getAppConfig().setSystemBundleAbility(ability);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        mActivator.setSystemAbility(null);
        mActivator.getAppConfig().setSystemBundleAbility(null);
    }
}
