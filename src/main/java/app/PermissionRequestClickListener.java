package app;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The request dialog's button on a screen: asks the system for the permissions.
 */
public class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final String[] permissions;
    final int requestCode;

    public PermissionRequestClickListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(permissions, requestCode);
    }
}
