package app;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's AssistEventSink, handed to the operation manager and the task manager.
 */
public class AssistEventSinkImpl implements AssistEventSink {

    public AssistEventSinkImpl(BundleActivatorImpl activator) {
    }
}
