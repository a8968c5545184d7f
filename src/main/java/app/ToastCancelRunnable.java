package app;

import android.widget.Toast;

/**
 * Takes a permission tip off the screen.
 */
public class ToastCancelRunnable implements Runnable {

    final Toast toast;

    public ToastCancelRunnable(Toast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.cancel();
    }
}
