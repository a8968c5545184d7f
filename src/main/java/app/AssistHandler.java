package app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.protobuf.nano.MessageNano;
import com.iflytek.common.lib.permission.PermissionFactory;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.inputmethod.blc.ClientInfoManager;
import com.iflytek.inputmethod.blc.entity.CallerInfo;
import com.iflytek.inputmethod.blc.net.listener.RequestListener;
import com.iflytek.inputmethod.blc.pb.dict.nano.GetClassifyDict;
import com.iflytek.inputmethod.blc.pb.dict.nano.ThesaurusPkgProtos;
import com.iflytek.inputmethod.blc.pb.hci.nano.HciProtos;
import com.iflytek.inputmethod.blc.pb.nano.CommonProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetCallerProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetConfigProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.inputmethod.blc.pb.nano.UserVerifyProtos;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;
import com.iflytek.inputmethod.service.assist.external.impl.AssistActivity;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.sdk.thread.AsyncExecutor;

/**
 * The assist bundle's handler on the main thread. Message 1, posted five seconds after start,
 * loads the user id, asks the server for notices, config, caller and user verification, and runs
 * the sync alarm, which picks the due checks (HCI, thesaurus packages, bundles, ...). The requests
 * go out through the BlcOperationManager; their answers are handed to the client as bytes through
 * responseCallback, a failure as its error code with no bytes.
 */
public class AssistHandler extends Handler {

    private static final String TAG = "AssistHandler";
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final BundleActivatorImpl mActivator;
    final Context context;
    final MessageHandler messageHandler = new MessageHandler(this);
    final AppConfigImpl clientConfig;
    final ResponseCallback responseCallback;
    final OnPbResultListener bundleUpdateCallback;
    final RequestListener bundleUpdateListener = new BundleUpdateResponseListener(this);
    // The intent handling of the assist side is the handler's own (handleIntent).
    final AssistHandler serviceHelper = this;
    AssistCallback updateListener;
    boolean checkSearchConfig;
    boolean checkBundle;
    boolean checkAppUpInfo;

    public AssistHandler(BundleActivatorImpl activator) {
        super(Looper.getMainLooper());
        mActivator = activator;
        context = activator.getAppContext();
        clientConfig = activator.getAppConfig();
        responseCallback = (ResponseCallback) activator.getAssistCallbackImpl();
        bundleUpdateCallback = activator.getBlcManager().getUpdateCallback();
        ClientInfoManager.getInstance().init(clientConfig);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            updateListener = ((AssistCallbackImpl) responseCallback).getClient();
            AsyncExecutor.execute(new UidLoadTask(this));
            onCheckTimer();
            AsyncExecutor.execute(new SyncAlarmTask(this, System.currentTimeMillis()));
        }
    }

    /**
     * The pulls done at every check: notices, config, caller, user verification and the sensitive
     * permissions of the watched apps.
     */
    void onCheckTimer() {
        requestNotice();
        requestConfig();
        requestCaller();
        requestVerify();
        PermissionFactory.getInstance().update();
    }

    /**
     * Runs the check the sync alarm picked.
     */
    void onAlarm(String check, int arg) {
        if ("BlcAlarmManager.getHci".equals(check)) {
            requestHci();
        } else if ("BlcAlarmManager.getThesaurusPkg".equals(check)) {
            requestThesaurusPkg();
        } else if ("BlcAlarmManager.getBundle".equals(check)) {
            AsyncExecutor.execute(new BundleUpdateRequestTask(this, false));
        } else if (Logging.isDebugLogging()) {
            Logging.d(TAG, "no request for check " + check);
        }
    }

    /**
     * A request the client asks for by name: "getResFile" or "getThesaurus".
     */
    void onAction(String action) {
        if ("getResFile".equals(action)) {
            requestResFile();
        } else if ("getThesaurus".equals(action)) {
            requestThesaurus();
        }
    }

    /**
     * Posts message 3 for a check whose cycle (in days) has passed since it last ran.
     */
    void scheduleCheck(String check, long requestId, long lastTime, int cycle, boolean force) {
        if (force || System.currentTimeMillis() - lastTime >= cycle * DAY) {
            messageHandler.sendMessage(messageHandler.obtainMessage(3, (int) requestId, 0, check));
        }
    }

    /**
     * A check with a cycle under a day runs at every sync alarm.
     */
    void scheduleTimedCheck(String check) {
        messageHandler.sendMessage(messageHandler.obtainMessage(3, check));
    }

    boolean canCheckAppUpInfo(long requestId) {
        return updateListener != null;
    }

    void onUidLoaded(String uid) {
        if (uid != null && !uid.equals(clientConfig.getUid())) {
            clientConfig.setUid(uid);
        }
    }

    /**
     * Stores the notices of the answer and saves them; each new one goes to the message handler to
     * be shown.
     */
    void onNoticeResponse(int result, GetNoticeProtos.GetNoticeResponse response, long requestId, int type) {
        handleResponseBase(response.base);
        NoticeRegistry registry = mActivator.getNoticeRegistry();
        for (GetNoticeProtos.Notice notice : response.notice) {
            NoticeItem item = toNoticeItem(notice);
            if (registry.addNoticeData(item)) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, item));
            }
        }
        registry.save();
        responseCallback.onResult(result, MessageNano.toByteArray(response), requestId, type);
    }

    void onResFileResponse(int result, GetResFileProtos.ResFileResponse response, long requestId, int type) {
        handleResponseBase(response.base);
        responseCallback.onResult(result, MessageNano.toByteArray(response), requestId, type);
    }

    /**
     * Stores each config item the server sent: a number as a value, anything else as a string.
     */
    void onConfigResponse(int result, GetConfigProtos.GetConfigResponse response, long requestId, int type) {
        handleResponseBase(response.base);
        for (GetConfigProtos.ConfigItem item : response.config) {
            try {
                BlcConfig.setConfigValue(item.key, Integer.parseInt(item.value));
            } catch (NumberFormatException e) {
                BlcConfig.setConfigValueString(item.key, item.value);
            }
        }
    }

    void onConfigApplied() {
        ((GrayConfigManagerImpl) mActivator.getGrayConfigManager()).onConfigApplied();
    }

    void onHciResponse(int result, HciProtos.HCIResponse response, long requestId, int type) {
        AssistSettings.setLastCheckHciTime(System.currentTimeMillis());
    }

    void handleResponseBase(CommonProtos.CommonResponse base) {
        if (base != null && !"000000".equals(base.retCode) && Logging.isDebugLogging()) {
            Logging.d(TAG, "server answered " + base.retCode + ": " + base.desc);
        }
    }

    void onCallerInfo(CallerInfo info) {
        clientConfig.setCaller(info.mCaller);
    }

    static NoticeItem toNoticeItem(GetNoticeProtos.Notice notice) {
        NoticeItem item = new NoticeItem();
        item.setMsgId(notice.msgId);
        item.setTypeId(notice.typeId);
        item.setShowId(notice.showId);
        item.setActionId(notice.actionId);
        item.setTitle(notice.title);
        item.setContent(notice.content);
        item.setPicUrl(notice.picUrl.isEmpty() ? null : notice.picUrl);
        item.setStartTime(notice.startTime);
        item.setEndTime(notice.endTime);
        item.mCandShowPos = notice.candShowPos;
        return item;
    }

    /**
     * Notice shown as a status-bar notification (show id 2001) under its message id; opening it
     * sends the notice's action.
     */
    void showNotifyItem(NotifyItem item) {
        mActivator.getNotificationHelper().post(item.getMsgId(), NoticeRegistry.getActionIntent(context, item),
                null, item.getTitle(), item.getContent(), item.getTitle(), false);
    }

    /**
     * Notice shown as a dialog (show id 2008): the assist prompt.
     */
    void showDialogNotifyItem(NotifyItem item) {
        context.startActivity(new Intent(context, AssistActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_assist_prompt", item.getContent()));
    }

    /**
     * Notice shown floating over the input (show id 2003): the assist prompt too.
     */
    void showFloatNotifyItem(NotifyItem item) {
        showDialogNotifyItem(item);
    }

    /**
     * Stands for the service's intent handling: an intent with no action asks for a check.
     */
    void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            onCheckTimer();
        }
    }

    void requestNotice() {
        GetNoticeProtos.GetNoticeRequest request = new GetNoticeProtos.GetNoticeRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 20, "1006", new NoticeResponseListener(this));
    }

    void requestConfig() {
        GetConfigProtos.GetConfigRequest request = new GetConfigProtos.GetConfigRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 36, "1016", new ConfigResponseListener(this));
    }

    void requestCaller() {
        GetCallerProtos.CallerRequest request = new GetCallerProtos.CallerRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 58, "1022", new CallerInfoListener(this));
    }

    void requestVerify() {
        UserVerifyProtos.VerifyRequest request = new UserVerifyProtos.VerifyRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 108, "6017", new VerifyResponseListener(this));
    }

    void requestHci() {
        HciProtos.HCIRequest request = new HciProtos.HCIRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 68, "1000", new HciResponseListener(this));
    }

    void requestResFile() {
        GetResFileProtos.ResFileRequest request = new GetResFileProtos.ResFileRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 74, "100810", new ResFileResponseListener(this));
    }

    void requestThesaurus() {
        GetClassifyDict.ThesaurusRequest request = new GetClassifyDict.ThesaurusRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        send(request.base, request, 25, "100807", new ThesaurusResponseListener(this));
    }

    void requestThesaurusPkg() {
        ThesaurusPkgProtos.ThesaurusPkgRequest request = new ThesaurusPkgProtos.ThesaurusPkgRequest();
        request.base = ClientInfoManager.getInstance().getCommonProtos();
        String timestamp = com.iflytek.inputmethod.depend.config.settings.Settings.getLastGetThesaurusPkgTime();
        request.timestamp = timestamp == null ? "" : timestamp;
        send(request.base, request, 107, "100811", new ThesaurusPkgResponseListener(this));
    }

    /**
     * Sends nothing while the client block is missing (no app id yet).
     */
    private void send(CommonProtos.CommonRequest base, MessageNano body, int type, String cmd,
            RequestListener listener) {
        if (base == null) {
            return;
        }
        mActivator.getBlcManager().send(body, type, cmd, listener);
    }
}
