package app;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the assist bundle's notices as system notifications; its posting comes with notices.
 */
public class NotificationHelper {

    private final Context mContext;
    private final NotificationManager mManager;

    public NotificationHelper(Context context) {
        mContext = context;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
