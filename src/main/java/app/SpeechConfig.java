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

    int startFlags;

    public SpeechConfig(Context context) {
    }

    public boolean isLogging() {
        return Logging.isDebugLogging();
    }

    public int getSceneType() {
        return 0;
    }

    /**
     * How the session was started: 65536 from the keyboard, 131072 from space, 262144 from the
     * speech panel, 524288 from another app.
     */
    public int getStartFlags() {
        return startFlags;
    }

    /**
     * The app config that the assist bundle registers, or null.
     */
    private static IAppConfig appConfig() {
        return (IAppConfig) FIGI.getBundleContext().getService(IAppConfig.class.getName());
    }

    /**
     * The channel, from the app config.
     */
    public String getDf() {
        IAppConfig appConfig = appConfig();
        return appConfig != null ? appConfig.getChannelId() : null;
    }

    /**
     * The user's id, from the app config.
     */
    public String getUid() {
        IAppConfig appConfig = appConfig();
        return appConfig != null ? appConfig.getUid() : null;
    }

    public int getRecordType() {
        return 0;
    }

    public boolean isVadEnabled() {
        return false;
    }

    public int getVadTimeout() {
        return 0;
    }

    public int getEngineType() {
        return 0;
    }

    /**
     * The audio source recorded from.
     */
    public int getCodec() {
        return MediaRecorder.AudioSource.MIC;
    }

    public boolean isSupported() {
        return false;
    }

    public String getTopActivity() {
        return null;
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
        return null;
    }

    /**
     * The authorization sent with a session: none unless the session is the user's own.
     */
    public String getAuthInfo(boolean localMode) {
        return null;
    }

    public int getHost() {
        return 0;
    }

    public int getPort() {
        return 0;
    }

    /**
     * Whether sessions are personal: only the user's own (local mode) ones.
     */
    public boolean getRecognizerFlag(boolean localMode) {
        return localMode;
    }

    public boolean isAuthRequired() {
        return false;
    }

    public boolean isLongSpeech() {
        return false;
    }

    public boolean isAutoRecord() {
        return false;
    }
}
