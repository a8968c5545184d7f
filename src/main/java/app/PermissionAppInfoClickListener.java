package app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.iflytek.depend.common.permission.RequestPermissionHelper;

/**
 * The "go to settings" dialog's button: opens the app's settings page and shows the tip of the
 * permission's type.
 */
public class PermissionAppInfoClickListener implements DialogInterface.OnClickListener {

    final Context context;
    final int type;

    public PermissionAppInfoClickListener(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        RequestPermissionHelper.showToast(context, type);
    }
}
