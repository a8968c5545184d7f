package app;

import android.content.Context;

import com.iflytek.depend.common.assist.log.ImeLogger;
import com.iflytek.depend.common.assist.log.InputLogCallback;
import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.depend.common.assist.log.entity.BaseLog;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * The assist bundle's logger, registered as BizLogger and NewUserLogger: each log it is given is
 * kept in the assist storage under its type until it is uploaded. Uploading, the input-behaviour
 * log and the new-user log window come with log upload.
 */
public class AssistLogger implements ImeLogger {

    private final Context mContext;
    private final AppConfigImpl mAppConfig;
    private final DependencyHub mHub;
    private final LogListener mListener;
    private final AssistStorage mStorage;
    private InputLogCallback mInputCallback;

    public AssistLogger(Context context, AppConfigImpl appConfig, DependencyHub hub,
            LogListener listener, AssistStorage storage) {
        mContext = context;
        mAppConfig = appConfig;
        mHub = hub;
        mListener = listener;
        mStorage = storage;
    }

    private void store(int type, String content) {
        if (content != null) {
            mStorage.addLog(type, content);
        }
    }

    @Override
    public void collectLog(int type, Map map) {
        if (map != null && !map.isEmpty()) {
            store(type, new JSONObject(map).toString());
        }
    }

    @Override
    public void collectLog(int type, String key, String value) {
        Map<String, String> map = new TreeMap<String, String>();
        map.put(key, value);
        collectLog(type, map);
    }

    @Override
    public void collectLog(int type, String key, long value) {
        collectLog(type, key, String.valueOf(value));
    }

    @Override
    public void collectLog(int type, ErrorLog log) {
        if (log != null) {
            store(type, log.toLogContent());
        }
    }

    @Override
    public void collectLog(int type, AsrUseLog log) {
    }

    @Override
    public void collectLog(int type, BaseLog log) {
    }

    /**
     * Kept like any other log; sending it at once comes with log upload.
     */
    @Override
    public void uploadRealTimeLog(int type, Map map) {
        collectLog(type, map);
    }

    @Override
    public void collectCrashLog() {
    }

    @Override
    public void collectCrashLog(String log) {
        store(LogType.CRASH_LOG, log);
    }

    @Override
    public void collectInterfaceMonitorLog(InterfaceMonitorLog interfaceLog) {
        if (interfaceLog != null) {
            store(LogType.NEW_MONITOR_LOG, interfaceLog.toJson());
        }
    }

    @Override
    public void collectVoiceMonitorLog(VoiceMonitorLog voiceMonitorLog) {
        if (voiceMonitorLog != null) {
            store(LogType.NEW_MONITOR_LOG, voiceMonitorLog.toJson());
        }
    }

    @Override
    public boolean isCollect() {
        return false;
    }

    @Override
    public void collectLog(Map logMaps, boolean usePreserveLog) {
    }

    @Override
    public boolean isCollect(int type) {
        return true;
    }

    @Override
    public boolean isInputLogCollected() {
        return false;
    }

    @Override
    public void setInputCallback(InputLogCallback inputLogCallback) {
        mInputCallback = inputLogCallback;
    }

    @Override
    public void removeInputCallback() {
        mInputCallback = null;
    }

    @Override
    public void saveLog() {
    }

    @Override
    public void release() {
    }

    @Override
    public void checkUpdateLogConfig() {
    }

    @Override
    public void handleDataControl(String data) {
    }

    @Override
    public void startInputView() {
    }

    @Override
    public void startSettingApp() {
    }

    @Override
    public void switchInputmethod(int method) {
    }

    @Override
    public void uploadActiveLog() {
    }

    @Override
    public void uploadErrorLog(String log) {
    }

    @Override
    public void uploadLog(boolean flag) {
    }

    @Override
    public void uploadLogByAsr() {
    }

    @Override
    public void uploadLogByType(int type) {
    }

    @Override
    public void uploadLogForce() {
    }

    @Override
    public void uploadMonitorLog() {
    }

    // The input-behaviour log is not collected (isInputLogCollected), so its events are dropped.

    @Override
    public void inputEditorChange(String context, int candStart, int candEnd) {
    }

    @Override
    public void inputCursorChange(int candStart, int candEnd, String text) {
    }

    @Override
    public void input(String key, int candStart) {
    }

    @Override
    public void input(int point, int i, long l, int j) {
    }

    @Override
    public void input(int point, int i, int j) {
    }

    @Override
    public void input(int keycode, int row, int column, int plug, int count) {
    }

    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll) {
    }

    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll,
            String candidateNetflow, String compositionCursorFlow, String compositionCursorFlowAll, String candDebugPos) {
    }

    @Override
    public void showPredict() {
    }

    @Override
    public void predict(String fromInput) {
    }

    @Override
    public void hasPinyinCloudResult(String result, long timeDiff) {
    }

    @Override
    public void pinyinCloudStart(String input, int inputType, String showCandidate, long timeDiff) {
    }

    @Override
    public void pinyinCloudEnd(String netFlow) {
    }

    @Override
    public void pinyinCloudError(int errorCode, String errorDesc) {
    }

    @Override
    public void showPinyinCloudResult(String netFlow, boolean isShowAhoCorasick, int delayShowTime) {
    }

    @Override
    public void addUserWord(String word) {
    }

    @Override
    public void stopSpeechSession(String source) {
    }

    @Override
    public void finishSession() {
    }

    @Override
    public void startSendHcrPointCloud(long startTime) {
    }

    @Override
    public void endSendHcrPointCloud() {
    }

    @Override
    public void hasHcrResultCloud() {
    }

    @Override
    public void showHcrResultCloud(String netFlow, int point, int pointCount) {
    }

    @Override
    public void cancelHcrCloud() {
    }

    @Override
    public void hcrRequestError(int errorCode) {
    }

    @Override
    public void getHcrResultCloud() {
    }

    @Override
    public void hcrGetLocalResult(long time) {
    }

    @Override
    public void setKeyboardParam(int plug, int row, int voice_row, int xmlW, int dpi, int dpiWidth,
            int deviceWidth, int keyExpand, int dockHeight) {
    }
}
