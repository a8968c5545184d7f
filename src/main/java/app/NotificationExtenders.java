package app;

import android.app.Notification;

/**
 * Applies an extender to a platform builder.
 */
public final class NotificationExtenders {

    private NotificationExtenders() {
    }

    public static void apply(Notification.Builder builder, NotificationExtender extender) {
        builder.extend(extender);
    }
}
