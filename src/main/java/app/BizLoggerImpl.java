package app;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's LogListener (see LogListener).
 */
public class BizLoggerImpl implements LogListener {

    private final BundleActivatorImpl mActivator;

    public BizLoggerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }
}
