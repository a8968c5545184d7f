package com.iflytek.common.util.system;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether runtime permissions are granted to the app.
 */
public final class RequestPermissionUtil {

    private RequestPermissionUtil() {
    }

    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * @return the permissions of the list that are not granted, in its order; empty when all are
     */
    public static List<String> checkPermissions(Context context, List<String> permissions) {
        List<String> notGranted = new ArrayList<String>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                notGranted.add(permission);
            }
        }
        return notGranted;
    }
}
