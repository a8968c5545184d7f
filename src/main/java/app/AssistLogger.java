package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.blc.constants.BlcConfigConstants;
import com.iflytek.depend.common.assist.log.ImeLogger;
import com.iflytek.depend.common.assist.log.InputLogCallback;
import com.iflytek.depend.common.assist.log.collection.CrashLogCollection;
import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.depend.common.assist.log.entity.BaseLog;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.inputmethod.service.assist.log.entity.CrashLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * The assist bundle's logger, registered as BizLogger and NewUserLogger: each log it is given is
 * kept in the assist storage under its type. The upload calls send nothing and leave the logs
 * stored: the log request's content is not rebuilt (README). The input-behaviour log, while its
 * switch (config C_COLLECT_NEW_USER_INPUTLOG) is 1, gathers the events of one input view into one
 * INPUT_LOG record. New-user logs are kept for NEW_USER_LOG_WINDOW after the first one.
 */
public class AssistLogger implements ImeLogger {

    /**
     * How long new-user logs are collected, counted from the first one.
     */
    static final long NEW_USER_LOG_WINDOW = 7L * 24 * 60 * 60 * 1000;

    private final Context mContext;
    private final AppConfigImpl mAppConfig;
    private final AssistStorage mStorage;
    private InputLogCallback mInputCallback;
    /**
     * The events of the current input view, each "name,arg,...".
     */
    private JSONArray mInputEvents = new JSONArray();

    public AssistLogger(Context context, AppConfigImpl appConfig, DependencyHub hub,
            LogListener listener, AssistStorage storage) {
        mContext = context;
        mAppConfig = appConfig;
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

    /**
     * An AsrUseLog carries no fields, so nothing is stored.
     */
    @Override
    public void collectLog(int type, AsrUseLog log) {
    }

    /**
     * BaseLog carries no fields, so nothing is stored.
     */
    @Override
    public void collectLog(int type, BaseLog log) {
    }

    /**
     * Stored like any other log; nothing sends it.
     */
    @Override
    public void uploadRealTimeLog(int type, Map map) {
        collectLog(type, map);
    }

    /**
     * Moves the crashes of the crash-log file into the storage, one record for each distinct
     * crash, and deletes the file.
     */
    @Override
    public void collectCrashLog() {
        String path = ResourceFile.CRASH_LOG_FILE_PATH;
        if (!new File(path).exists()) {
            return;
        }
        for (CrashLog log : CrashLogCollection.deleteRepeatLog(
                CrashLogCollection.readCrashLogFromFile(path), null)) {
            store(LogType.CRASH_LOG, log.toLogContent());
        }
        CrashLogCollection.deleteCrashFile(path);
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

    private SharedPreferences settings() {
        return AssistSettingsImpl.prefs(mContext);
    }

    /**
     * @return whether the new-user logs have all been collected: the window that the first one
     *         opened has passed
     */
    @Override
    public boolean isCollect() {
        long expire = settings().getLong(AssistSettingsConstants.NEW_USER_LOG_EXPIRE_TIME, 0);
        return expire != 0 && System.currentTimeMillis() >= expire;
    }

    /**
     * Stores a new-user log as NEW_USER_INPUT_LOG while the window is open; the first one opens
     * it. A preserved log waits for the next upload, any other goes out as a real-time log.
     */
    @Override
    public void collectLog(Map logMaps, boolean usePreserveLog) {
        if (logMaps == null || logMaps.isEmpty() || isCollect()) {
            return;
        }
        SharedPreferences settings = settings();
        if (settings.getLong(AssistSettingsConstants.NEW_USER_LOG_FIRST_REOCDE_TIME, 0) == 0) {
            long now = System.currentTimeMillis();
            settings.edit().putLong(AssistSettingsConstants.NEW_USER_LOG_FIRST_REOCDE_TIME, now)
                    .putLong(AssistSettingsConstants.NEW_USER_LOG_EXPIRE_TIME, now + NEW_USER_LOG_WINDOW)
                    .apply();
        }
        if (usePreserveLog) {
            collectLog(LogType.NEW_USER_INPUT_LOG, logMaps);
        } else {
            uploadRealTimeLog(LogType.NEW_USER_INPUT_LOG, logMaps);
        }
    }

    @Override
    public boolean isCollect(int type) {
        return true;
    }

    @Override
    public boolean isInputLogCollected() {
        return mAppConfig.getConfigValue(BlcConfigConstants.C_COLLECT_NEW_USER_INPUTLOG) == 1;
    }

    @Override
    public void setInputCallback(InputLogCallback inputLogCallback) {
        mInputCallback = inputLogCallback;
    }

    @Override
    public void removeInputCallback() {
        mInputCallback = null;
    }

    /**
     * Adds one event to the current input view's record while the input log is collected.
     */
    private synchronized void event(String name, Object... args) {
        if (!isInputLogCollected()) {
            return;
        }
        StringBuilder event = new StringBuilder(name);
        for (Object arg : args) {
            event.append(',').append(arg);
        }
        mInputEvents.put(event.toString());
    }

    /**
     * Stores the current input view's events as one INPUT_LOG record, with the editor's package
     * when the input method's callback gives it, and starts a new record.
     */
    @Override
    public synchronized void saveLog() {
        if (mInputEvents.length() == 0) {
            return;
        }
        JSONObject record = new JSONObject();
        try {
            EditorInfo editor = mInputCallback != null ? mInputCallback.getEditorInfo() : null;
            if (editor != null && editor.packageName != null) {
                record.put("app", editor.packageName);
            }
            record.put("events", mInputEvents);
        } catch (JSONException e) {
            return;
        } finally {
            mInputEvents = new JSONArray();
        }
        store(LogType.INPUT_LOG, record.toString());
    }

    /**
     * Drops the input method's callback and the unsaved input events.
     */
    @Override
    public synchronized void release() {
        mInputCallback = null;
        mInputEvents = new JSONArray();
    }

    // The operations server sends no log control or data control, so these change nothing.

    @Override
    public void checkUpdateLogConfig() {
    }

    @Override
    public void handleDataControl(String data) {
    }

    /**
     * A new input view starts a new input-behaviour record.
     */
    @Override
    public synchronized void startInputView() {
        mInputEvents = new JSONArray();
    }

    // Nothing is recorded when the settings open or the input method switches.

    @Override
    public void startSettingApp() {
    }

    @Override
    public void switchInputmethod(int method) {
    }

    // The upload calls send nothing and leave the stored logs in place.

    @Override
    public void uploadActiveLog() {
    }

    /**
     * Stored as an error log; nothing sends it.
     */
    @Override
    public void uploadErrorLog(String log) {
        store(LogType.ERR_LOG, log);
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

    // Input-behaviour events, named as IILogBinder names them.

    @Override
    public void inputEditorChange(String context, int candStart, int candEnd) {
        event("iece", context, candStart, candEnd);
    }

    @Override
    public void inputCursorChange(int candStart, int candEnd, String text) {
        event("icce", candStart, candEnd, text);
    }

    @Override
    public void input(String key, int candStart) {
        event("it", key, candStart);
    }

    @Override
    public void input(int point, int i, long l, int j) {
        event("ip", point, i, l, j);
    }

    @Override
    public void input(int point, int i, int j) {
        event("ic", point, i, j);
    }

    @Override
    public void input(int keycode, int row, int column, int plug, int count) {
        event("ickt", keycode, row, column, plug, count);
    }

    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll) {
        event("chse", candidateId, compositionAfter, appendCount, candidateAll);
    }

    @Override
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll,
            String candidateNetflow, String compositionCursorFlow, String compositionCursorFlowAll, String candDebugPos) {
        event("chseext", candidateId, compositionAfter, appendCount, candidateAll, candidateNetflow,
                compositionCursorFlow, compositionCursorFlowAll, candDebugPos);
    }

    @Override
    public void showPredict() {
        event("shpt");
    }

    @Override
    public void predict(String fromInput) {
        event("pret", fromInput);
    }

    @Override
    public void hasPinyinCloudResult(String result, long timeDiff) {
        event("hpcrt", result, timeDiff);
    }

    @Override
    public void pinyinCloudStart(String input, int inputType, String showCandidate, long timeDiff) {
        event("pcst", input, inputType, showCandidate, timeDiff);
    }

    @Override
    public void pinyinCloudEnd(String netFlow) {
        event("pced", netFlow);
    }

    @Override
    public void pinyinCloudError(int errorCode, String errorDesc) {
        event("pcer", errorCode, errorDesc);
    }

    @Override
    public void showPinyinCloudResult(String netFlow, boolean isShowAhoCorasick, int delayShowTime) {
        event("spcrt", netFlow, isShowAhoCorasick, delayShowTime);
    }

    @Override
    public void addUserWord(String word) {
        event("auwd", word);
    }

    @Override
    public void stopSpeechSession(String source) {
        event("sssn", source);
    }

    /**
     * Ends the input session: its events are stored as one record.
     */
    @Override
    public void finishSession() {
        event("fsn");
        saveLog();
    }

    @Override
    public void startSendHcrPointCloud(long startTime) {
        event("sshpcd", startTime);
    }

    @Override
    public void endSendHcrPointCloud() {
        event("eshpcd");
    }

    @Override
    public void hasHcrResultCloud() {
        event("hhrcd");
    }

    @Override
    public void showHcrResultCloud(String netFlow, int point, int pointCount) {
        event("shrcd", netFlow, point, pointCount);
    }

    @Override
    public void cancelHcrCloud() {
        event("chcd");
    }

    @Override
    public void hcrRequestError(int errorCode) {
        event("hrer", errorCode);
    }

    @Override
    public void getHcrResultCloud() {
        event("hrcdre");
    }

    @Override
    public void hcrGetLocalResult(long time) {
        event("hrlocres", time);
    }

    @Override
    public void setKeyboardParam(int plug, int row, int voice_row, int xmlW, int dpi, int dpiWidth,
            int deviceWidth, int keyExpand, int dockHeight) {
        event("skp", plug, row, voice_row, xmlW, dpi, dpiWidth, deviceWidth, keyExpand, dockHeight);
    }
}
