/*
 * Serves the version check over a PbRequestManager made on first use and repointed at the current
 * "operationblc" address before each call. Results come back through this object's
 * OnPbResultListener methods and are relayed to the registered listeners in registration order,
 * failures through the same onResult with null info. The many other request methods send nothing
 * and read none of their arguments.
 */
package app;

import android.content.Context;

import com.iflytek.common.lib.http.factory.HttpRequestFactory;
import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.pb.PbRequestManager;
import com.iflytek.depend.common.update.VersionUpdate;
import com.iflytek.sdk.thread.AsyncExecutor;
import com.inputmethod.common.pb.CheckVersionProtos$VersionResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The assist bundle's IOperationManager (AssistProcessService's getOperationManager). The version
 * check goes to the "operationblc" server as a protobuf request; its answer reaches every
 * registered listener as an UpdateInfo, a failure as its error code with no answer. The other
 * requests of the older XML protocol are not sent from here: each gives -1, the id of no request.
 * simpleGet(url) fetches the URL in the background and drops the answer.
 */
public class OperationManagerImpl implements IOperationManager, OnPbResultListener {

    private final Context mContext;
    private final AppConfigImpl mAppConfig;
    private final UrlAddressManager mUrlAddress;
    private final MonitorLogger mMonitorLogger;
    /**
     * Copy-on-write, so each relay loop walks a snapshot, and a listener that registers or
     * unregisters inside onResult does not disturb the loop in progress.
     */
    private final List<BlcOperationResultListener> mListeners = new CopyOnWriteArrayList<BlcOperationResultListener>();
    /**
     * Made on first need by getPbRequestManager, under that method's lock, so two threads cannot
     * each create one.
     */
    private PbRequestManager mPbRequestManager;

    public OperationManagerImpl(Context context, AppConfigImpl appConfig, UrlAddressManager urlAddress,
            MonitorLogger monitorLogger) {
        mContext = context;
        mAppConfig = appConfig;
        mUrlAddress = urlAddress;
        mMonitorLogger = monitorLogger;
    }

    /**
     * The request manager, pointed at the server the setting names now.
     */
    private synchronized PbRequestManager getPbRequestManager() {
        // Read on every call, so a changed address reaches the next request without rebuilding the
        // manager.
        String url = mUrlAddress.getUrlNonblocking("operationblc");
        if (mPbRequestManager == null) {
            // Passing this makes this object the receiver of the manager's results in onResult and
            // onError.
            mPbRequestManager = new PbRequestManager(mMonitorLogger, mAppConfig, url, mContext, this);
        } else {
            mPbRequestManager.setUrl(url);
        }
        return mPbRequestManager;
    }

    @Override
    public void registerOperationResultListener(BlcOperationResultListener listener) {
        // Null and an already-registered listener are ignored, so each listener is called once per
        // result.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void unregisterOperationResultListener(BlcOperationResultListener listener) {
        // Removing a listener that was never registered does nothing.
        mListeners.remove(listener);
    }

    @Override
    public long checkVersion(boolean bData) {
        // Goes through getPbRequestManager, so the address is refreshed before the request is
        // sent; the returned id is handed straight back to the caller.
        return getPbRequestManager().checkVersion(bData);
    }

    @Override
    public void cancel(long callSerialNo) {
        // Cancelling also goes through getPbRequestManager, so it may create the manager or reset
        // its address even when nothing is pending.
        getPbRequestManager().cancel(callSerialNo);
    }

    @Override
    public void onResult(int error, Object value, long requestId, int type) {
        BasicInfo info = null;
        // Only type 4 with a VersionResponse value becomes update information; for example type 4
        // with a null value, or any other type, reaches listeners as null info with its error
        // code.
        if (type == 4 && value instanceof CheckVersionProtos$VersionResponse) {
            info = VersionUpdate.obtainUpdateInfo((CheckVersionProtos$VersionResponse) value);
        }
        // The info is stamped with the same request id and type that the listeners receive beside
        // it.
        if (info != null) {
            info.setRequestId(requestId);
            info.setType(type);
        }
        // Every listener gets every result, including results of requests it did not make.
        for (BlcOperationResultListener listener : mListeners) {
            listener.onResult(error, info, requestId, type);
        }
    }

    /**
     * String results are dropped; no listener hears of them.
     */
    @Override
    public void onResult(String value) {
    }

    @Override
    public void onError(int error, long requestId, int type) {
        // A failure reaches listeners as onResult with null info, so success and failure arrive
        // through one method and are told apart by the error code and the null info.
        for (BlcOperationResultListener listener : mListeners) {
            listener.onResult(error, null, requestId, type);
        }
    }

    /**
     * Like each long request method below, sends nothing; since no request exists for -1, no
     * result or error for it ever reaches the listeners.
     */
    @Override
    public long getAd(String imei, String imsi, int width, int height, int dpi, String version, int methodId, String posId) {
        return -1;
    }

    @Override
    public long getClientConfig(int[] resourceType, String[] resourceId) {
        return -1;
    }

    @Override
    public long login(String imsi, String imei, String phonenumber, int iIactiveDate) {
        return -1;
    }

    @Override
    public long anonLogin() {
        return -1;
    }

    @Override
    public long register(String imei, String userName, String userPwd) {
        return -1;
    }

    @Override
    public long logout(String userName, String userPwd) {
        return -1;
    }

    @Override
    public long feedBack(int feedBack, String staffId, String suggest, String deviceInfo, String appInfo, String accountInfo) {
        return -1;
    }

    @Override
    public long feedBack(int feedBack, String staffId, String suggest) {
        return -1;
    }

    @Override
    public long getAboutInfo(String imei, String imsi) {
        return -1;
    }

    @Override
    public long getDataControl() {
        return -1;
    }

    @Override
    public long getSettingFile() {
        return -1;
    }

    @Override
    public long uploadSettingFile(String FileName) {
        return -1;
    }

    @Override
    public long getSrokeUrl() {
        return -1;
    }

    @Override
    public long getPermissionConfigs(List<String> qualifiers) {
        return -1;
    }

    @Override
    public long getPermissionApps() {
        return -1;
    }

    @Override
    public long getLogCtrl() {
        return -1;
    }

    @Override
    public long getRecommendClassInfo(String mModifyTime) {
        return -1;
    }

    @Override
    public long getNewRecommendInfo(int skinPageIndex, int appPageIndex, String appSysType, String appVersion) {
        return -1;
    }

    @Override
    public long getRecommendThemeData(String themeId, String options) {
        return -1;
    }

    @Override
    public long getThemeClassData(String modifyTime) {
        return -1;
    }

    @Override
    public long getThemeListData(String modifyTime, String options) {
        return -1;
    }

    @Override
    public long getGameAdapter(String imei, String imsi, String version, String appsign) {
        return -1;
    }

    @Override
    public long getOperation(String categoryId) {
        return -1;
    }

    @Override
    public long getSms(String versionFrom, String versionTo) {
        return -1;
    }

    @Override
    public long getSmsCategory(String versionNo) {
        return -1;
    }

    @Override
    public long uploadLogs(String logFileName) {
        return -1;
    }

    @Override
    public long getToast(String package_to_download) {
        return -1;
    }

    @Override
    public long getExpression(int exp_ver_1, String exp_ver_2, String cver, String cid, int acid) {
        return -1;
    }

    @Override
    public long getExpression(int exp_ver_1, String exp_ver_2, String cver, String cid, String android_id, int acid) {
        return -1;
    }

    @Override
    public long postNetMonitorInfo(String jsonStr) {
        return -1;
    }

    @Override
    public long getLingxiMsg(String service) {
        return -1;
    }

    /**
     * Statistics are dropped without sending.
     */
    @Override
    public void postStatistics(String jsonStr) {
    }

    @Override
    public void simpleGet(final String url) {
        // Runs on AsyncExecutor, so the caller's thread does not wait; the answer of the
        // synchronous GET goes to an empty callback and never reaches the registered listeners.
        AsyncExecutor.execute(() -> HttpRequestFactory.newSimpleGetInstance(null).getSynchro(url, data -> { }));
    }

    /**
     * Unlike the one-argument form, this sends no request at all, and the message is not used.
     */
    @Override
    public void simpleGet(String url, String errorMsg) {
    }

    @Override
    public long getMoreSkinInfo(String modifyTime) {
        return -1;
    }

    @Override
    public long getPrivacyInfo(String modifyTime, String config_type) {
        return -1;
    }

    @Override
    public long getUserExperInfo(String modifyTime, String config_type) {
        return -1;
    }

    @Override
    public long getNotifyInfo(String imei, String imsi, String version) {
        return -1;
    }

    @Override
    public long getBannerRecommendInfo(String theme_id, String cur_page, int ilen, int width, String cid) {
        return -1;
    }

    @Override
    public long getCustomizeInfo(String appsign, String cid) {
        return -1;
    }

    @Override
    public long getDownRes(int turn, int ver) {
        return -1;
    }

    @Override
    public long getDownRes2(int turn_type, String ext_ver_s) {
        return -1;
    }

    @Override
    public long getDownRes3(int turn_type, String ext_ver_s) {
        return -1;
    }

    @Override
    public long getExpClassData(String modifyTime) {
        return -1;
    }

    @Override
    public long getBackupFile(int user_diff_type) {
        return -1;
    }

    @Override
    public long getUserDict(String pathName, String cacheDir, int[] paramLists) {
        return -1;
    }

    @Override
    public long getDownRes(int type, String appsign, String cid, String offerid, String versioncode, int isinkey) {
        return -1;
    }

    /**
     * Does nothing with the value.
     */
    @Override
    public void feedBackWdjAdView(String v) {
    }

    @Override
    public long forwardFriends(String fenxiang) {
        return -1;
    }

    /**
     * Backup uploads are not sent either; the file lists, sizes and checksums are not read.
     */
    @Override
    public long uploadBackupFile(List<String> files, int type, int count, int totalSize, List<String> fileNames, List<String> filePaths, List<String> md5s) {
        return -1;
    }

    @Override
    public long uploadBackupFileUsingByteArray(List<String> files, int type, int count, int totalSize, byte[] fileNames, byte[] filePaths, byte[] md5s) {
        return -1;
    }

    @Override
    public long getBackupInfo(int[] params, int cv, List<String> smsList) {
        return -1;
    }

    @Override
    public long uploadContactsForPersonalizedVoice(String orgXmlStr, String phoneNumber, String md5, int enc) {
        return -1;
    }

    @Override
    public long uploadUserWordForPersonalizedVoice(String orgXmlStr, String phoneNumber, String md5, int enc) {
        return -1;
    }

    /**
     * The last of the unsent requests; like the rest it returns -1 and reads none of its
     * arguments.
     */
    @Override
    public long uploadClientInfo(List<String> files,byte[] params) {
        return -1;
    }
}
