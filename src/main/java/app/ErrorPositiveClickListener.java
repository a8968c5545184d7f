package app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The error dialog's button: closes the screen that shows it.
 */
public class ErrorPositiveClickListener implements DialogInterface.OnClickListener {

    private final Activity mActivity;

    public ErrorPositiveClickListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.finish();
    }
}
