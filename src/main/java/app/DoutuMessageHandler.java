/*
 * Delivers load-progress messages to a DoutuLoadPresenter on the main thread. It holds the
 * presenter only through a weak reference, so a queued message never keeps it alive. Each Message
 * carries a MessagePayload in obj and a code in what that selects the presenter method. Codes 6
 * and 7 both reach the two-argument handleFinish, and any other code is dropped.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DoutuMessageHandler extends Handler {

    public WeakReference<DoutuLoadPresenter> presenterRef;

    DoutuMessageHandler(DoutuLoadPresenter presenter) {
        // Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts
        // the message.
        super(Looper.getMainLooper());
        presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void handleMessage(Message msg) {
        DoutuLoadPresenter presenter = presenterRef.get();
        // Once the presenter has been collected, every message is ignored along with its payload.
        if (presenter != null) {
            // Senders must put a MessagePayload in obj; any other type throws ClassCastException
            // here.
            MessagePayload payload = (MessagePayload) msg.obj;
            switch (msg.what) {
                case 0:
                    presenter.handleResult(payload.requestId, payload.payload);
                    break;
                case 1:
                    presenter.handleStart(payload.requestId);
                    break;
                case 2:
                    presenter.handleStart(payload.requestId, payload.payload);
                    break;
                case 3:
                    presenter.handleUpdate(payload.requestId);
                    break;
                case 4:
                    presenter.handleUpdate(payload.requestId, payload.payload);
                    break;
                case 5:
                    presenter.handleFinish(payload.requestId);
                    break;
                case 6:
                    presenter.handleFinish(payload.requestId, payload.payload);
                    break;
                case 7:
                    presenter.handleFinish(payload.requestId, payload.payload);
                    break;
                default:
                    break;
            }
        }
    }

}
