package com.iflytek.depend.dependency.common.lib.notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The one place the program posts its system notifications from, made when the assist bundle
 * starts.
 */
public class NotificationController {

    private static NotificationController sInstance;

    private final NotificationManager mManager;

    private NotificationController(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Makes the controller for the application, replacing any earlier one.
     */
    public static synchronized NotificationController newInstance(Context context) {
        sInstance = new NotificationController(context.getApplicationContext());
        return sInstance;
    }
}
