/*
 * Lists the phrases of one category and lets the user commit, copy or share one. onCreate binds
 * AssistProcessService, obtains ImeDataService and asks its BLC API for page 0. Once the service
 * connects, a PbRequestManager is built, so refreshes and the empty-list fallback can fetch
 * through requestSms. The protobuf response is converted and routed into the BasicInfo onResult,
 * which drops expired items and posts the rest to the handler as CMD_LOAD_SMS, or posts message 0
 * when nothing is usable. handleSmsResult and appendSmsList merge each batch into smsList, putting
 * header batches first and other batches last, and hand the whole list to the view.
 */
package com.iflytek.inputmethod.input.view.display.greetings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ComponentRegistry;
import app.GreetingsDetailCallback;
import app.GreetingsDetailView;
import app.IdRes;
import app.ImeDataService;
import app.ImeSettingsProvider;
import app.SmsHandler;
import app.SmsRequestCallback;
import app.StringRes;

import com.iflytek.common.util.clipboard.ClipboardUtilsLess11;
import com.iflytek.common.util.clipboard.ClipboardUtilsMore11;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.SmsCategoryItem;
import com.iflytek.depend.common.assist.blc.entity.SmsInfo;
import com.iflytek.depend.common.assist.blc.entity.SmsItem;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.pb.PbRequestManager;
import com.iflytek.depend.dependency.share.ShareUtils;
import com.iflytek.depend.dependency.util.view.DropExpandableListView;
import com.iflytek.depend.dependency.util.view.DropListView;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;
import com.inputmethod.common.pb.GetSms$SmsCategory;
import com.inputmethod.common.pb.GetSms$SmsItem;
import com.inputmethod.common.pb.GetSms$SmsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

//日常短语，某个分类下的所有句子
public class GreetingsDetailActivity extends FlytekActivity implements View.OnClickListener,
                                                                       GreetingsDetailCallback,
                                                                       BlcOperationResultListener,
                                                                       OnPbResultListener,
                                                                       DropListView.OnDropRefreshListener,
                                                                       BundleServiceListener
{
    private String title;
    private String classId;
    /**
     * Editor field id from the launching Intent, sent back in the commit broadcast.
     */
    private int fileId;
    /**
     * Id of the first item of the latest appended batch; it is sent with each getSms request.
     */
    private long categoryId;
    /**
     * Set in onDestroy; once it is true, onResult drops results, and isDestroyed exposes the flag.
     */
    private boolean destroyed;

    private GreetingsDetailView detailView;
    private DropExpandableListView listView;
    private LinearLayout returnBtn;
    private LinearLayout errorView;

    /**
     * Passed into each ToastUtils.showToastTip call and replaced by the instance that call
     * returns.
     */
    private Toast toast;

    private ImeSettingsProvider imeSettings;
    private Handler handler;
    /**
     * Null until the first non-empty batch arrives; every later batch accumulates here.
     */
    private ArrayList<SmsCategoryItem> smsList;

    private PbRequestManager requestManager;
    /**
     * Id of the latest getSms request, cancelled in onDestroy.
     */
    private long requestId;

    //本分类下的常用语列表
    private static final int CMD_LOAD_SMS = 2;

    /**
     * Obtained from ComponentRegistry under key 19 in onCreate and released under the same key in
     * onDestroy.
     */
    private ImeDataService serviceManagerHolder;
    /**
     * Set on connection and cleared on disconnect and in onDestroy; onCommit skips logging while
     * it is null.
     */
    private AssistProcessService processService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before any request is made, because failures and results are
        // posted to it.
        handler = new SmsHandler(this);
        getBundleContext().bindService(AssistProcessService.class.getName(), this);

        serviceManagerHolder = (ImeDataService) ComponentRegistry.obtain(this, 19);
        imeSettings = serviceManagerHolder.getSettings();

        Intent intent = getIntent();
        readIntentExtras(intent);

        initViews();
    }

    private void readIntentExtras(Intent intent) {
        Bundle bundle = intent.getExtras();
        title = bundle.getString("title");
        // classId is kept as a string for the requests; a missing extra becomes "0".
        classId = String.valueOf(bundle.getInt("classId", 0));
        fileId = bundle.getInt("key_editorinfo_filedid", 0);
    }

    private void initViews() {
        detailView = new GreetingsDetailView(this);
        detailView.setHeadTitle(title);

        listView = detailView.getDropListView();
        listView.setOnDropRefreshListener(this);

        returnBtn = detailView.getReturnBtn();
        returnBtn.setOnClickListener(this);

        errorView = detailView.getErrorView();
        errorView.setOnClickListener(this);

        // This must come before the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(detailView.getView());
        
        detailView.showLoading();
        // Pages hold 10 items, and the first page is page 0.
        requestSmsPage(classId, 0);
    }

    private void requestSmsPage(String categoryid, int startPage) {
        serviceManagerHolder.getBlcApi().requestSmsList(categoryid, startPage, 10,
                new SmsRequestCallback(this));
    }

    /**
     * Ends the pull animation, then shows the empty state if nothing is loaded, or a no-latest tip
     * if a list already exists.
     */
    private void onRefreshDone() {
        listView.onRefreshComplete();
        if (smsList == null || smsList.size() == 0) {
            detailView.showEmpty();
        } else {
            toast = ToastUtils.showToastTip(this, toast, StringRes.no_latest_sms);
        }
    }

    /**
     * With no list yet and an empty batch, it falls back to the protobuf request when online or
     * shows the network error when offline; in every other case appendSmsList handles the batch,
     * even an empty one.
     */
    private void handleSmsResult(ArrayList<SmsItem> items, boolean isHeader) {
        if (smsList == null || smsList.isEmpty()) {
            if (items == null || items.isEmpty()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    requestSms();
                } else {
                    detailView.showNetworkError();
                }
            } else {
                appendSmsList(items, isHeader);
            }
        } else {
            appendSmsList(items, isHeader);
        }
    }

    private void appendSmsList(ArrayList<SmsItem> items, boolean isHeader) {
        // An empty batch shows the empty state if nothing is loaded yet; otherwise it only ends
        // the refresh with a no-latest tip.
        int count = items == null ? 0 : items.size();
        if (count == 0) {
            if (smsList == null || smsList.isEmpty()) {
                detailView.showEmpty();
            } else {
                listView.onRefreshComplete();
                toast = ToastUtils.showToastTip(this, toast, StringRes.no_latest_sms);
            }
            return;
        }
        if (smsList == null) {
            smsList = new ArrayList<SmsCategoryItem>();
        } else {
            // The get-latest tip appears only when a list existed before this batch.
            toast = ToastUtils.showToastTip(this, toast, StringRes.get_latest_sms);
        }
        // Header batches are reversed and inserted at the front: [a, b, c] becomes [c, b, a] ahead
        // of the existing items, and categoryId takes c's id. Other batches are appended, and
        // categoryId takes the first new item's id.
        if (isHeader) {
            Collections.reverse(items);
            categoryId = items.get(0).getCatergoryId();
            smsList.addAll(0, items);
        } else {
            categoryId = items.get(0).getCatergoryId();
            smsList.addAll(items);
        }
        detailView.setData(smsList, false, this);
    }

    private void requestSms() {
        if (requestManager != null) {
            // categoryId stays 0 until the first items arrive.
            requestId = requestManager.getSms(classId, String.valueOf(categoryId));
        } else {
            // Until the service connects, requestManager is null and the request ends as a failure.
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onResult(String response) {
    }

    /**
     * Every protobuf failure becomes message 0 on the handler; the error code is not forwarded.
     */
    @Override
    public void onError(int error, long trace, int netStreamLen) {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResult(int error, final Object responseObject, long trace, int netStreamLen) {
        // Only the first category of a successful response is read.
        if (error == 0 && responseObject != null) {
            final GetSms$SmsResponse response = (GetSms$SmsResponse) responseObject;
            List<GetSms$SmsCategory> catItems = response.getCatList();
            if (catItems != null && !catItems.isEmpty()) {
                GetSms$SmsCategory category = catItems.get(0);
                SmsInfo info = new SmsInfo();
                ArrayList<SmsItem> smsItems = new ArrayList<SmsItem>();
                for (GetSms$SmsItem smsItem : category.getItemList()) {
                    SmsItem item = new SmsItem();
                    // Each item's id is stored as its category id, which appendSmsList later
                    // copies into categoryId for the next request.
                    item.setCatergoryId(Long.valueOf(smsItem.getId()));
                    item.setTitle(smsItem.getTitle());
                    item.setContent(smsItem.getContent());
                    // End times use the pattern yyyy-MM-dd HH:mm; when parsing fails, the item
                    // keeps SmsItem's initial valid period, and filterValidSms judges it by that
                    // value.
                    SimpleDateFormat dateFormat = TimeUtils.obtainSimpleDateFormat(
                            "yyyy-MM-dd HH:mm");
                    try {
                        Date validDate = dateFormat.parse(smsItem.getEndTime());
                        item.setValidPeriod(validDate.getTime());
                    } catch (ParseException e) {
                    }
                    smsItems.add(item);
                }
                info.setSuccessful(true);
                info.setSmsItems(smsItems);
                // info is declared as SmsInfo, so this call resolves to the BasicInfo overload,
                // which filters and posts the items.
                onResult(error, info, trace, netStreamLen);
                return;
            }
        }
        // A non-zero error, a null response or an empty category list is reported through onError.
        onError(error, trace, netStreamLen);
    }

    @Override
    public void onResult(int error, BasicInfo basicInfo, long trace, int netStreamLen) {
        // Results that arrive after onDestroy are dropped without posting anything.
        if (!destroyed) {
            if (error == 0 && basicInfo != null && basicInfo.isSuccessful()) {
                // The filtered list is posted as CMD_LOAD_SMS; a failed or unsuccessful result, or
                // a batch that is entirely expired, falls through to message 0.
                ArrayList<SmsItem> items = filterValidSms(basicInfo, classId);
                if (items != null && !items.isEmpty()) {
                    Message message = Message.obtain();
                    message.what = CMD_LOAD_SMS;
                    message.obj = items;
                    handler.sendMessage(message);
                    return;
                }
            }
            handler.sendEmptyMessage(0);
        }
    }

    // 过滤掉已过期的数据
    private ArrayList<SmsItem> filterValidSms(BasicInfo info, String colorClassId) {
        // The info is cast to SmsInfo, so callers must pass one; the method returns an empty list,
        // never null.
        ArrayList<SmsItem> allItems = ((SmsInfo) info).getSmsItems();
        ArrayList<SmsItem> items = new ArrayList<SmsItem>();
        if (allItems != null) {
            int itemSize = allItems.size();
            if (itemSize > 0) {
                for (int i = 0; i < itemSize; i++) {
                    SmsItem smsItem = allItems.get(i);
                    // Keeps only items whose valid period is later than now; an item that expired
                    // a minute ago is dropped.
                    if (smsItem.getValidPeriod() > System.currentTimeMillis()) {
                        smsItem.setContent(smsItem.getContent());
                        items.add(smsItem);
                    }
                }
            }
        }
        return items;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any popup shown by the view is dismissed when the activity leaves the foreground.
        detailView.dismissPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop closes the page whenever it is hidden.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes onCreate: unbinds the service, releases registry key 19, marks the activity
        // destroyed so late results are ignored, and cancels the pending protobuf request if a
        // manager exists.
        getBundleContext().unBindService(this);
        processService = null;
        ComponentRegistry.release(this, 19);
        destroyed = true;
        if (requestManager != null) {
            requestManager.cancel(requestId);
        }
    }

    /**
     * Runs when the list is dropped and when the error view is tapped. The loading view replaces
     * the list only when nothing is loaded; offline, the pull simply ends with a tip.
     */
    @Override
    public void onRefresh() {
        detailView.dismissPopup();
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (smsList == null || smsList.isEmpty()) {
                detailView.showLoading();
            }
            requestSms();
        } else {
            toast = ToastUtils.showToastTip(this, toast, StringRes.tip_connection_network_fail_dialog);
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.userphrase_detail_return_btn_layout) {
            finish();
        } else if (view.getId() == IdRes.userphrase_detail_errview) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore(int page) {
        // The list's page number is shifted down by one for the BLC request, whose first page is
        // 0, as in initViews; page 2 requests startPage 1.
        requestSmsPage(classId, page - 1);
    }

    @Override
    public void onCommit(String content) {
        // The log records opcode FT19004, the input type and the overlap setting; it is sent only
        // when the process service and its logger are available.
        Map<String, String> logs = new TreeMap<String, String>();
        logs.put("opcode", "FT19004");
        logs.put("d_input", "blessing");
        if (imeSettings.isOverlap()) {
            logs.put("i_overlap", "1");
        } else {
            logs.put("i_overlap", "0");
        }

        if (processService != null) {
            BizLogger logger = processService.getLogger();
            if (logger != null) {
                logger.collectLog(1, logs);
            }
        }

        // The chosen text and the editor field id go out in a commit broadcast, and then the page
        // closes.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("inputmethod_content", content);
        bundle.putInt("key_editorinfo_filedid", fileId);
        intent.setAction("com.iflytek.inputmethod.commit");
        intent.putExtras(bundle);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onCopy(String content) {
        // Build.VERSION.SDK is a string, so it is parsed; API level 11 and above uses the newer
        // clipboard helper.
        int sdkInt = Integer.parseInt(Build.VERSION.SDK);
        if (sdkInt >= 11) {
            ClipboardUtilsMore11.copy(this, content, sdkInt);
        } else {
            ClipboardUtilsLess11.copy(this, content);
        }
        toast = ToastUtils.showToastTip(this, toast, StringRes.custom_copy_success);
    }

    @Override
    public void onShare(String content) {
        ShareUtils.launchFriendShare(this, content, false);
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int error) {
        // A connection that arrives after the activity is destroyed is ignored.
        if (!isActivityDestroyed()) {
            processService = (AssistProcessService) service;
            initRequestManager();
        }
    }

    /**
     * Builds the request manager only once but refreshes its URL on every call that finds a
     * service and app config; when either is missing, it returns false and changes nothing.
     */
    private boolean initRequestManager() {
        boolean result = false;
        if (processService != null && processService.getAppConfig() != null) {
            if (requestManager == null) {
                final AppConfig appConfig = new AppConfig(this, processService.getAppConfig(), true);
                requestManager = new PbRequestManager(processService.getMonitorLogger(), appConfig,
                        processService.getUrlNonblocking("operationblc"),
                        this, this);
            }
            requestManager.setUrl(processService.getUrlNonblocking("operationblc"));
            result = true;
        }
        return result;
    }

    @Override
    public void onServiceDisconnected(String serviceName, int error) {
        // Only the service reference is cleared; requestManager is kept, and requestSms keeps
        // using it.
        processService = null;
    }

    /**
     * Static accessors give outside code the destroyed flag and the handler of a given instance,
     * and let it call that instance's private result and refresh-done handlers.
     */
    public static boolean isDestroyed(GreetingsDetailActivity activity) {
        return activity.destroyed;
    }

    public static void finishLoad(GreetingsDetailActivity activity) {
        activity.onRefreshDone();
    }

    public static void loadSmsList(GreetingsDetailActivity activity, ArrayList<SmsItem> items, boolean isHeader) {
        activity.handleSmsResult(items, isHeader);
    }

    public static Handler getHandler(GreetingsDetailActivity activity) {
        return activity.handler;
    }

}
