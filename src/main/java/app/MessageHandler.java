/*
 * Runs AssistHandler work on the main looper, dispatching on message.what. Code 1 shows a notice
 * item, and codes 2 to 6 call the handler's timer, alarm, intent, action and uid methods. Codes
 * outside 1 to 6 are ignored. The owner is held weakly, so a message that arrives after the
 * AssistHandler has been collected is dropped. UidLoadTask posts code 6 with the loaded uid.
 */
package app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {
    /**
     * Weak so that queued messages do not keep the AssistHandler alive.
     */
    public WeakReference<AssistHandler> owner;

    MessageHandler(AssistHandler assistHandler) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(assistHandler);
    }

    @Override
    public void handleMessage(Message message) {
        AssistHandler assistHandler = owner.get();
        if (assistHandler != null) {
            switch (message.what) {
                case 1:
                    try {
                        // The notice is dropped when the input method state is 2, when the screen
                        // is landscape, or when either check throws.
                        if (ImeUtils.getOurInputMethodState(assistHandler.context) == 2) {
                            break;
                        }
                        if (PhoneInfoUtils.isLandscape(assistHandler.context)) {
                            break;
                        }
                    } catch (Throwable th) {
                        break;
                    }
                    NotifyItem notifyItem = (NotifyItem) message.obj;
                    int mShowId = notifyItem.mShowId;
                    // mShowId chooses how the notice is shown: 2001 as a plain notice, 2008 as a
                    // dialog and 2003 as a floating item. Any other id is dropped silently.
                    if (mShowId == 2001) {
                        assistHandler.showNotifyItem(notifyItem);
                    } else if (mShowId == 2008) {
                        assistHandler.showDialogNotifyItem(notifyItem);
                    } else if (mShowId == 2003) {
                        assistHandler.showFloatNotifyItem(notifyItem);
                    }
                    break;
                case 2:
                    assistHandler.onCheckTimer();
                    break;
                case 3:
                    // obj carries the alarm name and arg1 the int that goes with it.
                    assistHandler.onAlarm((String) message.obj, message.arg1);
                    break;
                case 4:
                    // handleIntent is called with a null Intent on purpose of this message code;
                    // no intent travels with it.
                    assistHandler.serviceHelper.handleIntent((Intent) null);
                    break;
                case 5:
                    assistHandler.onAction((String) message.obj);
                    break;
                case 6:
                    assistHandler.onUidLoaded((String) message.obj);
                    break;
            }
        }
    }
}
