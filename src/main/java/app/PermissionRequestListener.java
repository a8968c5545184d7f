package app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.iflytek.inputmethod.permission.RequestPermissionActivity;

/**
 * The request dialog's button from any context (the input method too): the permissions are asked
 * for by RequestPermissionActivity, which counts a refusal.
 */
public class PermissionRequestListener implements DialogInterface.OnClickListener {

    private final String[] mPermissions;
    private final Context mContext;

    public PermissionRequestListener(String[] permissions, Context context) {
        mPermissions = permissions;
        mContext = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mContext.startActivity(new Intent(mContext, RequestPermissionActivity.class)
                .putExtra("key_permissions", mPermissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
