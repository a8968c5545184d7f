/*
 * Fetches pages of network stickers for the hot, search and template lists and hands them to a
 * LoadCallback. It also tallies what was done with hot stickers into statistics when the session
 * ends. Each fetch builds a new PbRequestManager from the assist process's config and the
 * operationblc URL. The listener turns the answer into ExpPictureData, and template stickers get
 * the keyword laid out as text. The search and template lists share one page counter.
 */
package app;

import android.content.Context;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfo;
import com.iflytek.depend.common.assist.blc.entity.NetExpressionInfoItem;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.pb.PbRequestManager;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.common.mvp.load.LoadCallback;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.inputmethod.depend.input.expression.IExpDataMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stickers of the operations server, asked for through the assist process's app
 * configuration and "operationblc" server (command 100804 with action doutu_hot, doutu_search or
 * doutu_template, PAGE_SIZE stickers a page). The answers come on the request's thread. A
 * template found by a keyword takes the keyword as its text, in the lower third of the template.
 */
public class ExpDataMgr implements IExpDataMgr {

    /**
     * A string, because getExpressions takes its paging values as strings.
     */
    static final String PAGE_SIZE = "20";

    private final Context context;
    /**
     * Example: searchPictures sends page "0", then two searchMorePictures calls send "1" and "2".
     * A template search started in between resets the counter to 0 for both kinds.
     */
    private int searchPage;
    /** What was done with the hot stickers of this session, by resource id. */
    private final Map<String, String> shopStates = new HashMap<String, String>();

    public ExpDataMgr(Context context) {
        this.context = context;
    }

    @Override
    public void loadNetPictures(String key, LoadCallback<List<ExpPictureData>> callback) {
        request(key, null, "doutu_hot", callback);
    }

    @Override
    public void searchPictures(String keyword, LoadCallback<List<ExpPictureData>> callback) {
        searchPage = 0;
        request(keyword, "0", "doutu_search", callback);
    }

    @Override
    public void searchMorePictures(String keyword, LoadCallback<List<ExpPictureData>> callback) {
        request(keyword, String.valueOf(++searchPage), "doutu_search", callback);
    }

    @Override
    public void searchPicturesWithTemplate(String keyword, LoadCallback<List<ExpPictureData>> callback) {
        searchPage = 0;
        request(keyword, "0", "doutu_template", callback);
    }

    @Override
    public void searchMorePicturesWithTemplate(String keyword, LoadCallback<List<ExpPictureData>> callback) {
        request(keyword, String.valueOf(++searchPage), "doutu_template", callback);
    }

    @Override
    public void onDoutuShopPictureState(ExpPictureData data, String state) {
        synchronized (shopStates) {
            // A later state for the same resource id replaces the earlier one, so each sticker is
            // counted once, with its last state.
            shopStates.put(data.mResId, state);
        }
    }

    /** Counts each state noted in the statistics log as "doutu_shop_" and the state. */
    @Override
    public void processDoutuShopDataWhenEnd() {
        BizLogger logger = LogAgent.getLogger();
        synchronized (shopStates) {
            // Example: {a: send, b: send, c: collect} logs doutu_shop_send twice and
            // doutu_shop_collect once, each time with 1.
            for (String state : shopStates.values()) {
                if (logger != null) {
                    logger.collectLog(LogType.STAT_LOG, "doutu_shop_" + state, 1L);
                }
            }
            // Cleared even when no logger was available, so those states are not counted.
            shopStates.clear();
        }
    }

    private void request(final String key, String page, final String action,
                         final LoadCallback<List<ExpPictureData>> callback) {
        AssistProcessService service = (AssistProcessService) FIGI.getBundleContext()
                .getService(AssistProcessService.class.getName());
        // Without the assist service or its config, the request is never built and the caller
        // hears a failure at once.
        if (service == null || service.getAppConfig() == null) {
            callback.onLoadFail();
            return;
        }
        PbRequestManager manager = new PbRequestManager(service.getMonitorLogger(),
                new AppConfig(context, service.getAppConfig(), true),
                service.getUrlNonblocking("operationblc"), context, new OnPbResultListener() {
            @Override
            public void onResult(int error, Object value, long requestId, int type) {
                // Any other value, null included, counts as a failure; the error code is not
                // looked at here.
                if (!(value instanceof NetExpressionInfo)) {
                    callback.onLoadFail();
                    return;
                }
                List<ExpPictureData> pictures = new ArrayList<ExpPictureData>();
                for (NetExpressionInfoItem item : ((NetExpressionInfo) value).getNetExpressionInfoItems()) {
                    // Items that are not ExpPictureData are skipped, not failed.
                    if (item instanceof ExpPictureData) {
                        ExpPictureData picture = (ExpPictureData) item;
                        // Only template answers with type 0 or 1 get the keyword. Example with a
                        // canvas size of 300: left 0, top 200, width 300, height 100, a band
                        // across the lower third.
                        if ("doutu_template".equals(action) && (picture.mType == 0 || picture.mType == 1)) {
                            picture.mText = key;
                            picture.mLeft = 0;
                            picture.mTop = DoutuPaintUtils.CANVAS_SIZE * 2 / 3;
                            picture.mWidth = DoutuPaintUtils.CANVAS_SIZE;
                            picture.mHeight = DoutuPaintUtils.CANVAS_SIZE / 3;
                        }
                        pictures.add(picture);
                    }
                }
                callback.onLoadSuccess(pictures, false);
            }

            @Override
            public void onResult(String value) {
            }

            @Override
            public void onError(int error, long requestId, int type) {
                callback.onLoadFail();
            }
        });
        // -1 means the request was not sent, and the failure is reported right away.
        if (manager.getExpressions(null, null, key, page, PAGE_SIZE, action) == -1) {
            callback.onLoadFail();
        }
    }
}
