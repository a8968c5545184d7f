package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

import java.util.List;

/**
 * Runs the candidate bar's messages on the main thread: 7 hands a list to its listener, 8 loads
 * the memory list again for the bar, 14 merges and saves a new order, 15 keeps a loaded list in
 * memory, 18 loads a notice's picture, 19 and 20 change the list for a notice (arg2 the action,
 * arg1 its argument), 21 and 22 tell the observer in extra of a changed list or item, 24 selects
 * the listed items again.
 */
public class CustomCandHandler extends Handler {

    private CustomCandManager mManager;

    public CustomCandHandler() {
        super(Looper.getMainLooper());
    }

    public void setManager(CustomCandManager manager) {
        mManager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        MessageArgs args = msg.obj instanceof MessageArgs ? (MessageArgs) msg.obj : null;
        switch (msg.what) {
            case 7:
                if (args.listener != null) {
                    args.listener.onFinish(args.payload);
                }
                break;
            case 8:
                mManager.load(mManager.loadListener);
                break;
            case 14:
                mManager.mergeWithMemData((CustomCandList) args.payload, args.listener);
                break;
            case 15:
                mManager.setMemCustomCandData((CustomCandList) msg.obj);
                break;
            case 18:
                ((OnSimpleFinishListener) msg.obj).onFinish(null);
                break;
            case 19:
                ((CustomCandNoticeHandler) args.listener).insertCandidate(msg.arg1, (CustomCandItemData) args.payload);
                break;
            case 20:
                ((CustomCandNoticeHandler) args.listener).handleCandidateAction(msg.arg2, msg.arg1, (CustomCandItemData) args.payload);
                break;
            case 21:
                ((CustomCandObserver) args.extra).onCandListChanged((CustomCandList) args.payload);
                break;
            case 22:
                ((CustomCandObserver) args.extra).onItemChanged((CustomCandItemData) args.payload);
                break;
            case 24:
                mManager.markSelectedItems((List) args.extra, args.listener);
                break;
            default:
                break;
        }
    }
}
