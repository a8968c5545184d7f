package app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.iflytek.depend.common.permission.RequestPermissionHelper;

/**
 * The dialog's button once the user has refused too often: opens the app's info page, where the
 * permission is turned on, with a toast that says which one.
 */
public class PermissionAppInfoClickListener implements DialogInterface.OnClickListener {

    private final Context mContext;
    private final int mType;

    public PermissionAppInfoClickListener(Context context, int type) {
        mContext = context;
        mType = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        RequestPermissionHelper.showToast(mContext, mType);
    }
}
