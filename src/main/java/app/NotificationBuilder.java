/*
 * Assembles a Notification from a NotificationSpec and a NotificationAssembler, letting the spec's
 * style supply custom RemoteViews. A content view from the style takes precedence over the spec's
 * own contentView. Big and heads-up views are set only when the style returns a non-null view.
 */
package app;

import android.app.Notification;
import android.os.Build;
import android.support.annotation.RestrictTo;
import android.widget.RemoteViews;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NotificationBuilder {
    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected NotificationBuilder() {
    }

    public Notification buildNotification(NotificationSpec builder, final NotificationAssembler notificationBuilder) {
        final RemoteViews views = ((null != builder.style) ? builder.style.makeContentView(notificationBuilder) : null);
        final Notification notification = notificationBuilder.build();

        if (views != null) {
            notification.contentView = views;
        } else if (null != builder.contentView) {
            notification.contentView = builder.contentView;
        }

        // Notification.bigContentView exists from API 16 and headsUpContentView from API 21, hence
        // the version checks.
        if (Build.VERSION.SDK_INT >= 16 && null != builder.style) {
            final RemoteViews bigContentView = builder.style.makeBigContentView(notificationBuilder);
            if (null != bigContentView) {
                notification.bigContentView = bigContentView;
            }
        }

        if (Build.VERSION.SDK_INT >= 21 && null != builder.style) {
            final RemoteViews headsUpContentView = builder.style.makeHeadsUpContentView(notificationBuilder);
            if (null != headsUpContentView) {
                notification.headsUpContentView = headsUpContentView;
            }
        }
        return notification;
    }
}
