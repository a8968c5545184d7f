package app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the error screen once its dialog goes away.
 */
public class ErrorDismissListener implements DialogInterface.OnDismissListener {

    private final Activity mActivity;

    public ErrorDismissListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mActivity.finish();
    }
}
