package app;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's LogListener (see LogListener).
 */
public class BizLoggerImpl implements LogListener {

    public BizLoggerImpl(BundleActivatorImpl activator) {
    }
}
