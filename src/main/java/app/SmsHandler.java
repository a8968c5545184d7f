package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.assist.blc.entity.SmsItem;
import com.iflytek.inputmethod.input.view.display.greetings.GreetingsDetailActivity;

import java.util.ArrayList;

/**
 * The greetings screen's handler: message 2 carries greetings to show (arg1 1 when they are newer
 * than those shown), message 0 ends a load that brought none. Nothing reaches a closed screen.
 */
public class SmsHandler extends Handler {

    private final GreetingsDetailActivity mActivity;

    public SmsHandler(GreetingsDetailActivity activity) {
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (GreetingsDetailActivity.isDestroyed(mActivity)) {
            return;
        }
        if (msg.what == 2) {
            GreetingsDetailActivity.loadSmsList(mActivity, (ArrayList<SmsItem>) msg.obj, msg.arg1 == 1);
        } else if (msg.what == 0) {
            GreetingsDetailActivity.finishLoad(mActivity);
        }
    }
}
