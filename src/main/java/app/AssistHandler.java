package app;

import android.os.Handler;
import android.os.Looper;

import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

/**
 * The assist bundle's handler on the main thread. Message 1, posted five seconds after start,
 * begins the scheduled server checks, which come with the operation requests.
 */
public class AssistHandler extends Handler {

    private final BundleActivatorImpl mActivator;

    public AssistHandler(BundleActivatorImpl activator) {
        super(Looper.getMainLooper());
        mActivator = activator;
    }
}
