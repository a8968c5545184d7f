/*
 * Builds a platform Notification.Builder in one constructor from an existing Notification plus
 * many separately passed fields. Icon, sound, vibration, lights, defaults and the delete intent
 * come from the Notification. The ongoing, only-alert-once, auto-cancel and high-priority settings
 * are read from its flag bits. The builder is exposed through getBuilder and can be changed by an
 * extender before build is called.
 */
package app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilderWrapper implements
  NotificationBuilderAccessor,
  NotificationExtenderTarget
{

  private Notification.Builder builder;

  NotificationBuilderWrapper(Context context, Notification n, CharSequence contentTitle,
      CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number,
      PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon,
      int progressMax, int progress, boolean progressIndeterminate, boolean showWhen,
      boolean usesChronometer, int priority, CharSequence subText, boolean localOnly,
      String category, ArrayList<String> people, Bundle extras, int color, int visibility,
      Notification publicVersion, String groupKey, boolean groupSummary, String sortKey,
      CharSequence[] remoteInputHistory, RemoteViews contentView, RemoteViews bigContentView,
      RemoteViews headsUpContentView, String channelId, int badgeIconType, String shortcutId,
      long timeout, boolean colorized, boolean colorizedSet, int groupAlertBehavior) {

    // The channel constructor requires API 26. setContent first takes the source notification's
    // content view, and a non-null contentView argument below replaces it.
    builder = new Notification.Builder(context,channelId)
        .setWhen(n.when)
        .setShowWhen(showWhen)
        .setSmallIcon(n.icon, n.iconLevel)
        .setContent(n.contentView)
        .setTicker(n.tickerText, tickerView)
        .setSound(n.sound, n.audioStreamType)
        .setVibrate(n.vibrate)
        .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
        .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
        .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
        .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
        .setDefaults(n.defaults)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSubText(subText)
        .setContentInfo(contentInfo)
        .setContentIntent(contentIntent)
        .setDeleteIntent(n.deleteIntent)
        .setFullScreenIntent(
            fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
        .setLargeIcon(largeIcon)
        .setNumber(number)
        .setUsesChronometer(usesChronometer)
        .setPriority(priority)
        .setProgress(progressMax, progress, progressIndeterminate)
        .setLocalOnly(localOnly)
        .setExtras(extras)
        .setGroup(groupKey)
        .setGroupSummary(groupSummary)
        .setSortKey(sortKey)
        .setCategory(category)
        .setColor(color)
        .setVisibility(visibility)
        .setPublicVersion(publicVersion)
        .setRemoteInputHistory(remoteInputHistory)
        .setChannelId(channelId)
        .setBadgeIconType(badgeIconType)
        .setShortcutId(shortcutId)
        .setTimeoutAfter(timeout)
        .setGroupAlertBehavior(groupAlertBehavior);

      // Colorized is applied only when marked as set, so otherwise the builder keeps its own
      // default.
      if (colorizedSet) {
          builder.setColorized(colorized);
      }
    // Each custom view is set only when non-null, leaving the builder's default layout otherwise.
    if (contentView != null) {
        builder.setCustomContentView(contentView);
    }

    if (bigContentView != null) {
        builder.setCustomBigContentView(bigContentView);
    }

    if (headsUpContentView != null) {
        builder.setCustomHeadsUpContentView(headsUpContentView);
    }

    // people must be non-null; each entry is added as a person in list order.
    for (String person : people) {
        builder.addPerson(person);
    }
  }

  @Override
  public void extend(NotificationExtender extender) {
    // The extender works on this same builder, so its changes show up in later build calls.
    NotificationExtenders.apply(builder, extender);
  }

  @Override
  public Notification.Builder getBuilder() {
    return builder;
  }

  @Override
  public Notification build() {

      // Each call builds from the builder's current state, including any changes made by
      // extenders.
      return builder.build() ;

  }

}
