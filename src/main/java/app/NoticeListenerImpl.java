package app;

import com.iflytek.depend.common.assist.notice.OnNoticeListener;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's OnNoticeListener; it gets its work with the issue that brings in
 * notices.
 */
public class NoticeListenerImpl implements OnNoticeListener {

    private final BundleActivatorImpl mActivator;

    public NoticeListenerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
