package app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.inputmethod.depend.datacollect.entity.SpeechLog;

/**
 * What the voice input learns of the program and the phone: the app version, the network, the
 * server's switches, and the loggers that take its counts (the business logger that LogAgent keeps)
 * and its session logs (the monitor logger, bound through the bundle framework). The user's
 * account, personal model and app scenes are not known here, so those answers are the plain ones:
 * not logged in, no token, no scene.
 */
public class SpeechEnvironment implements BundleServiceListener {

    private final Context mContext;
    private volatile MonitorLogger mMonitorLogger;

    public SpeechEnvironment(Context context) {
        mContext = context;
        FIGI.getBundleContext().bindService(MonitorLogger.class.getName(), this);
    }

    @Override
    public void onServiceConnected(String name, Object service, int flag) {
        if (service instanceof MonitorLogger) {
            mMonitorLogger = (MonitorLogger) service;
        }
    }

    @Override
    public void onServiceDisconnected(String name, int flag) {
        mMonitorLogger = null;
    }

    void release() {
        FIGI.getBundleContext().unBindService(this);
        mMonitorLogger = null;
    }

    /**
     * Counts value under action in the statistics log.
     */
    void record(String action, long value) {
        BizLogger logger = LogAgent.getLogger();
        if (logger != null) {
            logger.collectLog(LogType.STAT_LOG, action, value);
        }
    }

    /**
     * Hands a session log to the monitor logger.
     */
    void upload(SpeechLog log) {
        MonitorLogger logger = mMonitorLogger;
        if (logger != null) {
            logger.collectVoiceMonitorLog(log);
        }
    }

    String getVersionCode() {
        try {
            return String.valueOf(PackageUtils.getPreVersionCode(mContext, mContext.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    String getVersion() {
        String version = PackageUtils.getAppVersion(mContext.getPackageName(), mContext);
        return version == null ? "" : version;
    }

    String getApn() {
        return NetworkUtils.getApnType(mContext, false);
    }

    /**
     * 1 on a mobile network, 2 on Wi-Fi, 0 without a network.
     */
    int getNetworkClass() {
        String apnType = NetworkUtils.getApnType(mContext, false);
        if (apnType == null) {
            return 0;
        }
        return NetworkUtils.ApnType.WIFI.equals(apnType) ? 2 : 1;
    }

    /**
     * The mobile signal in dBm; the phone's signal is not followed, so 0.
     */
    int getDbm() {
        return 0;
    }

    String getNetStrength() {
        return NetworkUtils.getNetSubName(mContext);
    }

    /**
     * The server's switch of that id, as the gray config holds it.
     */
    int getSwitch(String id) {
        return BlcConfig.getConfigValue(id);
    }

    boolean isOpen() {
        return true;
    }

    boolean isLoggedIn() {
        return false;
    }

    int getPlatform() {
        return 0;
    }

    boolean isPremium() {
        return false;
    }

    boolean isIndividualReady() {
        return false;
    }

    String getAuthToken(Context context) {
        return null;
    }

    String getScene(String packageName) {
        return null;
    }

    boolean isGameScene(String packageName) {
        return false;
    }

    boolean isSemanticScene(String packageName) {
        return false;
    }
}
