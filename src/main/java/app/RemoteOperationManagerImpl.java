package app;

import com.iflytek.depend.common.assist.blc.IRemoteOperationManager;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's IRemoteOperationManager, registered under that name; the operation requests
 * go through BlcOperationManager, and no caller uses a member of this one.
 */
public class RemoteOperationManagerImpl implements IRemoteOperationManager {

    private final BundleActivatorImpl mActivator;

    public RemoteOperationManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
