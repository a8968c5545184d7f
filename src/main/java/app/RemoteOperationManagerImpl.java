package app;

import com.iflytek.depend.common.assist.blc.IRemoteOperationManager;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's IRemoteOperationManager; it gets its work with the issue that brings in
 * operations-server requests.
 */
public class RemoteOperationManagerImpl implements IRemoteOperationManager {

    private final BundleActivatorImpl mActivator;

    public RemoteOperationManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
