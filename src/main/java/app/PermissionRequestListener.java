package app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The request dialog's button: a screen asks the system for the permissions; elsewhere the app's
 * settings page opens, where they can be granted.
 */
public class PermissionRequestListener implements DialogInterface.OnClickListener {

    final String[] permissions;
    final Context context;

    public PermissionRequestListener(String[] permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(permissions, 0);
        } else {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
