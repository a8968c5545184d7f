package app;

import android.app.Notification;

/**
 * Puts a platform Notification together from what has been set on it.
 */
public interface NotificationAssembler {

    Notification build();
}
