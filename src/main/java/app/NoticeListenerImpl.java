/*
 * Runs each time the registry stores a notice. It first fans the notice out over the activator's
 * RemoteCallbackList, then may open a window in this process. A remote listener whose process has
 * died is only logged, so losing one does not stop delivery to the rest.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.notice.OnNoticeListener;
import com.iflytek.depend.common.assist.notice.entity.NotifyInfo;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.bundleassist.settings.InnerAppWindowActivity;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

/**
 * The assist bundle's OnNoticeListener: hands each stored notice to the notice listeners of other
 * processes, and opens a new in-app window notice (show id 2011) in InnerAppWindowActivity unless
 * the user has turned that window off.
 */
public class NoticeListenerImpl implements OnNoticeListener {

    private static final String TAG = "NoticeListenerImpl";

    /**
     * Gives both the remote listener list and the context used for the settings and the activity
     * start.
     */
    private final BundleActivatorImpl mActivator;

    public NoticeListenerImpl(BundleActivatorImpl activator) {
        mActivator = activator;
    }

    @Override
    public void onNotice(NoticeItem item, boolean isNew) {
        RemoteCallbackList<INoticeListener> listeners = mActivator.getNoticeListeners();
        if (listeners != null) {
            // beginBroadcast and finishBroadcast must pair and cannot overlap on one list, so the
            // whole broadcast runs under the list's lock to keep two notices from broadcasting at
            // once.
            synchronized (listeners) {
                int count = listeners.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    try {
                        listeners.getBroadcastItem(i).onNotice(item, isNew);
                    } catch (RemoteException e) {
                        if (Logging.isDebugLogging()) {
                            Logging.d(TAG, "notice listener gone: " + e.getMessage());
                        }
                    }
                }
                // Reached after the loop whenever listeners fail only with RemoteException, since
                // each of those is caught per listener.
                listeners.finishBroadcast();
            }
        }
        Context context = mActivator.getAppContext();
        // Only a new notice opens the window, so one replacing a notice with the same message id
        // is not shown again; the disabled flag defaults to false, so with nothing saved the
        // window is on.
        if (isNew && item.getShowId() == NotifyInfo.SHOW_INNER_APP_WINDOW && !AssistSettingsImpl.prefs(context)
                .getBoolean(AssistSettingsConstants.IS_INNER_APP_WINDOW_DISABLED, false)) {
            // The activity gets both the parcelled notice and, under "bundle_intent", the intent
            // its action goes out with, built by NoticeRegistry.getActionIntent.
            context.startActivity(new Intent(context, InnerAppWindowActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(NoticeItem.PARCELABLE_KEY, item)
                    .putExtra("bundle_intent", NoticeRegistry.getActionIntent(context, item)));
        }
    }
}
