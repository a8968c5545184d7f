package app;

import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.figi.osgi.BundleServiceListener;

/**
 * The contact manager's binding to the cloud speech upload: while IBinderMsc is registered, the
 * manager holds it and hands it the names of the contacts it imports.
 */
public class ContactServiceListener implements BundleServiceListener {

    private final ContactManagerImpl mManager;

    public ContactServiceListener(ContactManagerImpl manager) {
        mManager = manager;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        mManager.setMscUpload((IBinderMsc) service);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        mManager.setMscUpload(null);
    }
}
