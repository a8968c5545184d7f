package app;

import android.content.Context;
import android.media.MediaRecorder;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.appconfig.AppEnvironment;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.url.UrlAddressesConstants;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

/**
 * The settings of voice input: the scene and where the session was started from, the recording,
 * the online service's addresses and identity, and the long-speech and automatic-record switches.
 * The defaults are those of a plain short session in the common scene, recorded from the microphone.
 */
public class SpeechConfig {

    int sceneType;
    int startFlags;
    int recordType;
    int engineType;
    int vadTimeout;
    boolean vadEnabled;
    boolean longSpeech;
    boolean autoRecord;
    boolean authRequired;
    boolean headsetSupported;
    String topActivity;
    String appKey;
    String host;
    int port;

    public SpeechConfig(Context context) {
    }

    public boolean isLogging() {
        return Logging.isDebugLogging();
    }

    public int getSceneType() {
        return sceneType;
    }

    /**
     * How the session was started: 65536 from the keyboard, 131072 from space, 262144 from the
     * speech panel, 524288 from another app.
     */
    public int getStartFlags() {
        return startFlags;
    }

    /**
     * The channel, from the app config that the assist bundle registers.
     */
    public String getDf() {
        IAppConfig appConfig = (IAppConfig) FIGI.getBundleContext().getService(IAppConfig.class.getName());
        return appConfig != null ? appConfig.getChannelId() : null;
    }

    public int getRecordType() {
        return recordType;
    }

    public boolean isVadEnabled() {
        return vadEnabled;
    }

    public int getVadTimeout() {
        return vadTimeout;
    }

    public int getEngineType() {
        return engineType;
    }

    /**
     * The audio source recorded from.
     */
    public int getCodec() {
        return MediaRecorder.AudioSource.MIC;
    }

    public boolean isSupported() {
        return headsetSupported;
    }

    public String getTopActivity() {
        return topActivity;
    }

    /**
     * The online service's address for the address type: the personal service for 2, the gray one
     * for 3, else the default one; the same for every language.
     */
    public String getUrl(int addressType, int languageCode) {
        String name = addressType == 2 ? UrlAddressesConstants.URL_PERSIONAL_SPEECH
                : addressType == 3 ? UrlAddressesConstants.URL_GRAYMSP : UrlAddressesConstants.URL_DEFMSP;
        return UrlAddresses.getUrlNonblocking(name);
    }

    public String getAppId() {
        return AppEnvironment.APPID;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The authorization sent with a session: none unless the session is the user's own.
     */
    public String getAuthInfo(boolean localMode) {
        return null;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * Whether sessions are personal: only the user's own (local mode) ones.
     */
    public boolean getRecognizerFlag(boolean localMode) {
        return localMode;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public boolean isLongSpeech() {
        return longSpeech;
    }

    public boolean isAutoRecord() {
        return autoRecord;
    }
}
