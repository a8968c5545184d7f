/*
 * Cancels the given toast when run, so the toast can be closed later by posting this to a handler.
 */
package app;

import android.widget.Toast;

/**
 * Takes a toast down.
 */
public class ToastCancelRunnable implements Runnable {

    private final Toast mToast;

    public ToastCancelRunnable(Toast toast) {
        mToast = toast;
    }

    @Override
    public void run() {
        mToast.cancel();
    }
}
