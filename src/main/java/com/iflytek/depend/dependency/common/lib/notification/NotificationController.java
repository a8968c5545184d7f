package com.iflytek.depend.dependency.common.lib.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The one place the program posts its system notifications from, made when the assist bundle
 * starts. Its notifications go to one channel named after the application.
 */
public class NotificationController {

    public static final String CHANNEL_ID = "notice";

    private static NotificationController sInstance;

    private final NotificationManager mManager;

    private NotificationController(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getApplicationInfo().loadLabel(context.getPackageManager()),
                NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * Makes the controller for the application, replacing any earlier one.
     */
    public static synchronized NotificationController newInstance(Context context) {
        sInstance = new NotificationController(context.getApplicationContext());
        return sInstance;
    }

    public static synchronized NotificationController getInstance() {
        return sInstance;
    }

    /**
     * A notification posted under an id already shown replaces it.
     */
    public void notify(int id, Notification notification) {
        mManager.notify(id, notification);
    }

    public void cancel(int id) {
        mManager.cancel(id);
    }
}
