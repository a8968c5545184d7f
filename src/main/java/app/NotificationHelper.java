package app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.iflytek.depend.dependency.common.lib.notification.NotificationController;

/**
 * Posts the assist bundle's notices as system notifications through the NotificationController.
 */
public class NotificationHelper {

    private final Context mContext;

    public NotificationHelper(Context context) {
        mContext = context;
    }

    /**
     * Posts a notification under id with the title, text and ticker. Opening it starts cintent when
     * an activity takes that intent, else broadcasts it; clearing it broadcasts dintent. Either may be
     * null. flag shows it at once, at high priority.
     */
    public void post(long id, Intent cintent, Intent dintent, String title, String text, String ticker,
            boolean flag) {
        NotificationSpec spec = new NotificationSpec(mContext, NotificationController.CHANNEL_ID)
                .setSmallIcon(DrawableRes.app_icon).setContentTitle(title).setContentText(text)
                .setTicker(ticker).setAutoCancel()
                .setPriority(flag ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (cintent != null) {
            spec.setContentIntent(mContext.getPackageManager().resolveActivity(cintent, 0) != null
                    ? PendingIntent.getActivity(mContext, (int) id, cintent, flags)
                    : PendingIntent.getBroadcast(mContext, (int) id, cintent, flags));
        }
        if (dintent != null) {
            spec.setDeleteIntent(PendingIntent.getBroadcast(mContext, (int) id, dintent, flags));
        }
        NotificationController.getInstance().notify((int) id, spec.build());
    }

    public void cancel(long id) {
        NotificationController.getInstance().cancel((int) id);
    }
}
