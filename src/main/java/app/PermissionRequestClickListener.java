package app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The request dialog's button on a screen: asks the system for the permissions; the screen hears
 * the result under the request code.
 */
public class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    private final Activity mActivity;
    private final String[] mPermissions;
    private final int mRequestCode;

    public PermissionRequestClickListener(Activity activity, String[] permissions, int requestCode) {
        mActivity = activity;
        mPermissions = permissions;
        mRequestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.requestPermissions(mPermissions, mRequestCode);
    }
}
