package app;

import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's NoticeBinderManager; it gets its work with the issue that brings in
 * notices.
 */
public class NoticeBinderManagerImpl implements NoticeBinderManager {

    private final BundleActivatorImpl mActivator;

    public NoticeBinderManagerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
