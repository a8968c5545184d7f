package app;

import android.app.Notification;

/**
 * Changes a platform builder before it builds, the way Notification.Builder.extend applies it.
 */
public interface NotificationExtender extends Notification.Extender {
}
