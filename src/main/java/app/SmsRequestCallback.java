package app;

import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.SmsInfo;
import com.iflytek.depend.common.assist.blc.entity.SmsItem;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.inputmethod.input.view.display.greetings.GreetingsDetailActivity;

import java.util.ArrayList;

/**
 * Hears a page of greetings asked for through the BLC API: greetings go the way of every answer
 * (the screen's expiry filter); a failed or empty page is handed over as an empty list, so the
 * screen can ask the protobuf request instead.
 */
public class SmsRequestCallback implements BlcOperationResultListener {

    private final GreetingsDetailActivity mActivity;

    public SmsRequestCallback(GreetingsDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onResult(int error, BasicInfo info, long requestId, int type) {
        ArrayList<SmsItem> items = error == 0 && info instanceof SmsInfo ? ((SmsInfo) info).getSmsItems() : null;
        if (items != null && !items.isEmpty()) {
            mActivity.onResult(error, info, requestId, type);
        } else {
            GreetingsDetailActivity.getHandler(mActivity)
                    .sendMessage(GreetingsDetailActivity.getHandler(mActivity).obtainMessage(2, new ArrayList<SmsItem>()));
        }
    }
}
