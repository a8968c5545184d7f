package app;

import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's AssistCallback; it gets its work with the issue that brings in
 * operations-server requests.
 */
public class AssistCallbackImpl implements AssistCallback {

    private final BundleActivatorImpl mActivator;

    public AssistCallbackImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
