/*
 * Collects a notification's settings through chained setters that each return this, then turns
 * them into a platform Notification in build. Settings that have a field on Notification go
 * straight into the base object; title, text, content intent and priority wait in fields until
 * build passes them to the wrapper's long constructor. NotificationHelper chains the setters and
 * calls build.
 */
package app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * What a notification is to show: the base Notification holds the icon, time, ticker, delete
 * intent and flags; the rest are the builder's own fields. build() assembles it through a
 * NotificationBuilderWrapper and lets NotificationBuilder apply the style and custom views.
 */
public class NotificationSpec {

    final Context context;
    final String channelId;
    /**
     * Made with the spec and handed to the wrapper in build, so whatever the setters wrote into it
     * is what the wrapper starts from.
     */
    final Notification notification = new Notification();
    CharSequence contentTitle;
    CharSequence contentText;
    PendingIntent contentIntent;
    int priority = Notification.PRIORITY_DEFAULT;
    /**
     * No setter here assigns style or contentView, so both stay null unless code in this package
     * sets these package-private fields.
     */
    NotificationStyle style;
    RemoteViews contentView;
    /**
     * Stay empty unless filled through package access; build hands the wrapper these same objects.
     */
    final ArrayList<String> people = new ArrayList<String>();
    final Bundle extras = new Bundle();

    public NotificationSpec(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is fixed when the spec is made, not when it is built or posted.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public NotificationSpec setSmallIcon(int icon) {
        notification.icon = icon;
        return this;
    }

    public NotificationSpec setContentTitle(CharSequence title) {
        contentTitle = title;
        return this;
    }

    public NotificationSpec setContentText(CharSequence text) {
        contentText = text;
        return this;
    }

    public NotificationSpec setTicker(CharSequence ticker) {
        notification.tickerText = ticker;
        return this;
    }

    public NotificationSpec setContentIntent(PendingIntent intent) {
        contentIntent = intent;
        return this;
    }

    public NotificationSpec setDeleteIntent(PendingIntent intent) {
        notification.deleteIntent = intent;
        return this;
    }

    public NotificationSpec setAutoCancel() {
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    public NotificationSpec setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public Notification build() {
        // Most wrapper arguments are constants or nulls; the only ones that vary are the context,
        // the base notification, title, text, content intent, priority, people, extras, content
        // view and channel id.
        NotificationBuilderWrapper wrapper = new NotificationBuilderWrapper(context, notification,
                contentTitle, contentText, null, null, 0, contentIntent, null, null, 0, 0, false, true,
                false, priority, null, false, null, people, extras, Notification.COLOR_DEFAULT,
                Notification.VISIBILITY_PRIVATE, null, null, false, null, null, contentView, null, null,
                channelId, Notification.BADGE_ICON_NONE, null, 0, false, false,
                Notification.GROUP_ALERT_ALL);
        // A new NotificationBuilder on each call; it receives this spec alongside the wrapper.
        return new NotificationBuilder().buildNotification(this, wrapper);
    }
}
