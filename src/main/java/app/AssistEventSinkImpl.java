package app;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's AssistEventSink; it gets its work with the issue that brings in
 * operations-server requests.
 */
public class AssistEventSinkImpl implements AssistEventSink {

    private final BundleActivatorImpl mActivator;

    public AssistEventSinkImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
