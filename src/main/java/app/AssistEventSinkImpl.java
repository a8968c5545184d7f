package app;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's AssistEventSink, handed to the operation manager and the task manager.
 */
public class AssistEventSinkImpl implements AssistEventSink {

    private final BundleActivatorImpl mActivator;

    public AssistEventSinkImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
