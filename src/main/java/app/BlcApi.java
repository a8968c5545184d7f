/*
 * Asks the assist process, found through the FIGI bundle context, for a page of greetings of one
 * category, and hands the answer to a BlcOperationResultListener. requestSmsList builds a
 * PbRequestManager from the service's logger, app configuration and "operationblc" address, and
 * its SmsListener flattens the protobuf answer into one SmsInfo. Failures before sending, failed
 * sends and server errors all reach the same listener, with a negative code where no answer
 * exists.
 */
package app;

import android.content.Context;

import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.blc.entity.SmsInfo;
import com.iflytek.depend.common.assist.blc.entity.SmsItem;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.pb.PbRequestManager;
import com.iflytek.figi.FIGI;
import com.inputmethod.common.pb.GetSms$SmsCategory;
import com.inputmethod.common.pb.GetSms$SmsItem;
import com.inputmethod.common.pb.GetSms$SmsResponse;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Server data asked for through the assist process's app configuration and "operationblc" server.
 */
public class BlcApi {

    private final Context mContext;

    public BlcApi(Context context) {
        mContext = context;
    }

    /**
     * Asks for a page of a class's greetings (page 0 first, size greetings a page). The listener
     * gets an SmsInfo, or error -1 and no answer when the assist process is not there.
     */
    public void requestSmsList(String categoryId, int page, int size, final BlcOperationResultListener listener) {
        // Looked up on each call; nothing is cached between requests.
        AssistProcessService service = (AssistProcessService) FIGI.getBundleContext()
                .getService(AssistProcessService.class.getName());
        if (service == null || service.getAppConfig() == null) {
            listener.onResult(-1, null, -1, 35);
            return;
        }
        // A new manager is made per request, carrying its own SmsListener for this listener.
        PbRequestManager manager = new PbRequestManager(service.getMonitorLogger(),
                new AppConfig(mContext, service.getAppConfig(), true),
                service.getUrlNonblocking("operationblc"), mContext, new SmsListener(listener));
        // The second argument is the first greeting's index: page 2 with size 20 sends "40". A
        // return of -1 means no request was made, and gets the same answer as a missing service.
        if (manager.getSms(categoryId, String.valueOf(page * size)) == -1) {
            listener.onResult(-1, null, -1, 35);
        }
    }

    private static class SmsListener implements OnPbResultListener {

        private final BlcOperationResultListener mListener;

        SmsListener(BlcOperationResultListener listener) {
            mListener = listener;
        }

        @Override
        public void onResult(int error, Object value, long requestId, int type) {
            SmsInfo info = new SmsInfo();
            ArrayList<SmsItem> items = new ArrayList<SmsItem>();
            if (value instanceof GetSms$SmsResponse) {
                // Greetings of every category in the answer go into one list, category by
                // category.
                for (GetSms$SmsCategory category : ((GetSms$SmsResponse) value).getCatList()) {
                    for (GetSms$SmsItem smsItem : category.getItemList()) {
                        SmsItem item = new SmsItem();
                        item.setCatergoryId(Long.parseLong(smsItem.getId()));
                        item.setTitle(smsItem.getTitle());
                        item.setContent(smsItem.getContent());
                        try {
                            // The end time is read in the yyyy-MM-dd HH:mm form and stored as
                            // milliseconds from getTime.
                            item.setValidPeriod(TimeUtils.obtainSimpleDateFormat("yyyy-MM-dd HH:mm")
                                    .parse(smsItem.getEndTime()).getTime());
                        } catch (ParseException e) {
                            // An end time that does not parse leaves the greeting expired.
                        }
                        items.add(item);
                    }
                }
                // Only a real SmsResponse marks the info successful; any other non-null value
                // passes on the incoming error with an empty, unsuccessful info.
                info.setSuccessful(true);
            }
            info.setSmsItems(items);
            // A null value forces error -1 whatever code came in, though the empty info is still
            // sent.
            mListener.onResult(value == null ? -1 : error, info, requestId, type);
        }

        @Override
        public void onResult(String value) {
        }

        @Override
        public void onError(int error, long requestId, int type) {
            // Errors carry no SmsInfo, unlike onResult, which sends one in every case.
            mListener.onResult(error, null, requestId, type);
        }
    }
}
