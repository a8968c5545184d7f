/*
 * Runs voice input for one bundle context: it starts recording sessions, chooses the recognizer
 * address and auth for each one, and after a session builds and uploads a speech log. Recorder,
 * local-engine and recognizer callbacks are passed on as numbered Handler messages, either to
 * eventHandler or to mainHandler on the main looper, and the shared fields below carry the session
 * state between them. The call order is obtain (which sets config and environment, then calls
 * initialize), then startSession, then stop, finish, abort or retry. When a session ends,
 * handleSessionEnd decides whether a long speech restarts or stops. The static accessors give
 * package classes access to private members.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.CpuUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.depend.dependency.msc.MscLog;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.inputmethod.aix.net.ITypedDnsAddress;
import com.iflytek.inputmethod.aix.service.Statistics;
import com.iflytek.inputmethod.aix.service.TransportInfo;
import com.iflytek.inputmethod.blc.net.listener.SimpleRequestListener;
import com.iflytek.inputmethod.blc.net.request.SimplePostRequest;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.entity.SpeechLog;
import com.iflytek.inputmethod.depend.datacollect.logutil.RebuildLog;
import com.iflytek.inputmethod.depend.input.aitalk.interfaces.IAitalkListener;
import com.iflytek.inputmethod.depend.input.speechdecode.SpeechHelper;
import com.iflytek.inputmethod.speech.api.entity.AsrResult;
import com.iflytek.inputmethod.speech.api.entity.CandidateKeyWord;
import com.iflytek.inputmethod.speech.api.interfaces.AitalkInputListener;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInput;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;
import com.iflytek.inputmethod.speech.api.interfaces.INewSemanticSolveCallback;
import com.iflytek.inputmethod.speech.api.util.SpeechAitalkEntity;
import com.iflytek.inputmethod.speechengine.msc.impl.MscRecognizer;
import com.iflytek.sdk.thread.AsyncExecutor;
import com.iflytek.vad.VadFileLog;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Almost no callback does its work inline. Each one posts a message and returns, so the session
 * state is changed by whoever handles those messages. The message numbers used by eventHandler and
 * by mainHandler are separate sets, so the same number can appear on both.
 */
public final class SpeechInput implements SpeechControl, AsrInput, INewSemanticSolveCallback {
    /**
     * Replaced by getInstance whenever a different BundleContext is passed in, so at most one
     * voice input exists per bundle context.
     */
    static SpeechInput instance = null;
    Statistics statistics;
    String errorDetail = null;
    int errorCode = 0;
    /**
     * Set by abortSpeechRecognize: 1 for a user cancel, 2 for a non-cancel abort in long speech
     * mode, 0 otherwise. It is reset to 0 by startSession. Because it is volatile, other threads
     * see a write to it at once.
     */
    volatile int abortMode = 0;
    /**
     * True only when updateAuthInfo picks address type 2 (authenticated). applySessionParams
     * passes it to the config's auth and recognizer-flag getters, and prepareSpeechLog uses it to
     * log language 34.
     */
    boolean localMode;
    /**
     * Set by stopSpeechRecognize and cleared by startSession. handleSessionEnd uses it to choose
     * between stopping and restarting, and collectVoiceLog uses it to set speech type 3.
     */
    volatile boolean userStopped = false;
    private SpeechRecorder recorder;
    /**
     * Read by handleSessionEnd: when true, a long-speech restart calls recorder.start directly
     * instead of posting message 29.
     */
    boolean closeRequested = false;
    /**
     * Counts the logs collected since startSession reset it to 0. A value of 1 marks the first
     * segment of a long speech in collectVoiceLog.
     */
    private int sessionCount = 0;
    String cachedText = null;
    boolean semanticCleared = false;
    SpeechEnvironment environment = null;
    /**
     * Every correction added since the list was created. Each upload sends the whole list joined
     * by "__", not only the newest item.
     */
    List<String> userCorrections = null;
    int correctionState = 0;
    /**
     * A bit set built by initSpeechStatus. Bit 1 means long speech, bit 2 means not long, and bit
     * 1024 together with the scene check enables progressive output.
     */
    private int speechStatus;
    boolean pendingFlag = false;
    boolean asrUserTextEmpty = false;
    private boolean speechCommandOff = false;
    boolean noCommand = false;
    long lastTime = 0;
    SimplePostRequest postRequest = null;
    private INewSemanticSolveCallback semanticJudge = null;
    SpeechEventHandler eventHandler = null;
    private AitalkEngine aitalk = null;
    MscRecognizer mscRecognizer = null;
    AsrInputListenner listener = null;
    AitalkInputListener aitalkListener = null;
    private PowerManager.WakeLock wakeLock = null;
    boolean active = false;
    boolean restarting = false;
    /**
     * Cleared on every release, but recycle clears it only when audioCached is true.
     */
    ArrayList<byte[]> audioBuffer = null;
    private SpeechConfig config = null;
    MscType mscType = null;
    int sessMode = 0;
    boolean progressive = false;
    int asrMode = 0;
    boolean audioCached = false;
    private SpeechLog speechLog;
    private Context context;
    private BundleContext bundleContext;
    String speechScene;
    int startMode = 0;
    /**
     * Reset to 16000 by initialize and by each startSession. The recorder is started with this
     * rate.
     */
    int sampleRate = 16000;
    boolean autoStart = true;
    int languageCode = 0;
    /**
     * The address type 0 to 4 chosen by updateAuthInfo. It sets the recognizer URL, is returned by
     * getAsrUrlType, feeds getCurrentEnt, and is written into the speech log.
     */
    private int addressType = 0;
    int errorCount = 0;
    /**
     * handleSessionEnd treats states 0 and 3 as the cases where a user stop in short mode posts
     * message 1 with code 801021. It then always resets the state to 0.
     */
    volatile int sessionState = 0;
    /**
     * Recomputed by initialize. It makes updateAuthInfo use address type 0, makes prepareSpeechLog
     * log language 28 when the language code is 0, and excludes scene 0 from isAsrSceneEligible.
     */
    boolean inGame = false;
    private RecognizerCallback engineListener = new RecognizerCallbackImpl(this);
    private SimpleRequestListener requestListener = new PostRequestListener(this);
    /**
     * Bound to the main looper, so wake-lock message 9 and every listener-facing message posted
     * here are handled on the main thread.
     */
    private Handler mainHandler = new MainHandler(this, Looper.getMainLooper());
    /**
     * Passes local-engine callbacks on as eventHandler messages: 22 for results, 23 for begin of
     * speech, 24 for errors, 25 for end and 26 for end of speech. A callback is dropped while
     * eventHandler is null.
     */
    IAitalkListener aitalkCallback = new IAitalkListener() {

        public void onBind() throws RemoteException {
            if (SpeechInput.this.aitalk != null) {
                // Creates the recognizer with this same callback, so its later events also come
                // back through these methods.
                SpeechInput.this.aitalk.createRecognizer(SpeechInput.this.bundleContext, null, SpeechInput.this.aitalkCallback);
            }
        }

        public void onError(int errorCode, int errorDetail, String sid) {
            if (SpeechInput.this.eventHandler != null) {
                SpeechInput.this.eventHandler.obtainMessage(24, new ErrorMessage(errorCode, errorDetail, sid)).sendToTarget();
            }
        }

        public void onTextResult(AsrResult result, String sid, boolean lastRet) {
            if (SpeechInput.this.eventHandler != null) {
                SpeechInput.this.eventHandler.obtainMessage(22, new RetMessage(result, sid, lastRet)).sendToTarget();
            }
        }

        public void onEnd(String sid) {
            if (SpeechInput.this.eventHandler != null) {
                SpeechInput.this.eventHandler.obtainMessage(25, new EndMessage(sid)).sendToTarget();
            }
        }

        public void onBeginOfSpeech() {
            if (SpeechInput.this.eventHandler != null) {
                SpeechInput.this.eventHandler.sendEmptyMessage(23);
            }
        }

        public void onEndOfSpeech() {
            if (SpeechInput.this.eventHandler != null) {
                SpeechInput.this.eventHandler.sendEmptyMessage(26);
            }
        }

        // Volume changes from the local engine are ignored, unlike recorder volume, which goes to
        // mainHandler.
        public void onvolumeChanged(int volume) {
        }
    };
    /**
     * Used by StringUtils.simpleJoin to turn each resolved address into text for the DNS fields of
     * the speech log.
     */
    private StringUtils.ToStringListener<InetAddress> inetAddressFormatter = new InetAddressFormatter(this);

    /**
     * Carries a session id as the obj of message 25.
     */
    final class EndMessage {
        private String sid;

        EndMessage(String sid) {
            this.sid = sid;
        }

        final String getSid() {
            return this.sid;
        }
    }

    /**
     * Carries the error code, sub error and session id from the local engine as the obj of message
     * 24.
     */
    final class ErrorMessage {
        private int error;
        private String sid;
        private int sub;

        ErrorMessage(int error, int sub, String sid) {
            this.error = error;
            this.sub = sub;
            this.sid = sid;
        }

        final int getError() {
            return this.error;
        }

        final int getSubError() {
            return this.sub;
        }

        final String getSid() {
            return this.sid;
        }
    }

    /**
     * Carries a recognition result, its session id and whether it is the last one as the obj of
     * message 22.
     */
    final class RetMessage {
        private boolean last;
        private AsrResult result;
        private String sid;

        RetMessage(AsrResult result, String sid, boolean last) {
            this.result = result;
            this.sid = sid;
            this.last = last;
        }

        final AsrResult getResult() {
            return this.result;
        }

        final String getSid() {
            return this.sid;
        }

        final boolean isLast() {
            return this.last;
        }
    }

    /**
     * setConfig ignores null, so an instance made through the two-argument constructor keeps
     * config null until obtain supplies one.
     */
    private SpeechInput(Context context, BundleContext bc, SpeechConfig config) {
        this.context = context;
        this.bundleContext = bc;
        this.speechScene = "";
        setConfig(config);
    }

    private SpeechInput(Context context, BundleContext bc) {
        this(context, bc, null);
    }

    /**
     * inGame becomes true only when the individual "game" scene check fails and the
     * config-switched game environment check passes. The recognizer is built only once, and the
     * first call applies session params with engineInited false.
     */
    @Override
    public void initialize() {
        if (isGameMode() || !isGameEnvironment()) {
            this.inGame = false;
        } else {
            this.inGame = true;
        }
        if (this.mscRecognizer == null) {
            this.sampleRate = 16000;
            this.mscRecognizer = new MscRecognizer(this.context, this.engineListener, this);
            if (isLongSpeechMode()) {
                this.mscRecognizer.initialize("100IME", 5000);
            } else {
                this.mscRecognizer.initialize("100IME", 5000);
            }
            // Passing false sets input type (0,0) and no package name, and runs updateAuthInfo to
            // choose the first address.
            applySessionParams(false);
        }
    }

    @Override
    public void initBusiness() {
        if (this.aitalk != null) {
            this.aitalk.init(this.bundleContext);
        }
    }

    public static synchronized SpeechInput getInstance(Context context, BundleContext bc) {
        SpeechInput speechInput;
        synchronized (SpeechInput.class) {
            // A new start of the bundle framework gets a new voice input.
            if (instance == null || instance.bundleContext != bc) {
                // A different bundle context replaces the singleton outright. The old instance is
                // not released here.
                instance = new SpeechInput(context, bc);
            }
            speechInput = instance;
        }
        return speechInput;
    }

    /**
     * The program's voice input: the instance for the bundle context, which the first call gives the
     * config and environment of the application and initializes.
     */
    public static synchronized SpeechInput obtain(Context context, BundleContext bc) {
        SpeechInput input = getInstance(context.getApplicationContext(), bc);
        // config doubles as the "not yet set up" marker, so only the first obtain after
        // getInstance creates an instance builds config and environment and calls initialize.
        if (input.config == null) {
            input.setConfig(new SpeechConfig(context.getApplicationContext()));
            input.setEnvironment(new SpeechEnvironment(context.getApplicationContext()));
            input.initialize();
        }
        return input;
    }

    /**
     * Package-level accessors that let other classes in the package reach private members and
     * actions of an instance.
     */
    static AitalkEngine getAitalk(SpeechInput input) {
        return input.aitalk;
    }

    static SpeechRecorder getRecorder(SpeechInput input) {
        return input.recorder;
    }

    static Handler getMainHandler(SpeechInput input) {
        return input.mainHandler;
    }

    static void performSessionEnd(SpeechInput input, String sid, int cancelType) {
        input.notifySessionEnd(sid, cancelType);
    }

    static SpeechLog getSpeechLog(SpeechInput input) {
        return input.speechLog;
    }

    static void performReleaseWakeLock(SpeechInput input, int delay) {
        input.releaseWakeLock(delay);
    }

    /**
     * Null is ignored, so a config once set cannot be cleared. Setting one also turns VAD file
     * logging on or off to match it.
     */
    public void setConfig(SpeechConfig config) {
        if (config != null) {
            this.config = config;
            VadFileLog.setLogging(config.isLogging());
        }
    }

    @Override
    public int checkAitalkResource(String path, int type, int subType) {
        // Only the path and type are checked; subType is not passed on.
        return AitalkEngine.checkResource(path, type);
    }

    @Override
    public void setAitalkInputListener(AitalkInputListener listener) {
        this.aitalkListener = listener;
    }

    /**
     * Covers three cases: it creates the engine, rebinds an unbound one, or calls onBind directly
     * when already bound, so createRecognizer runs in each case. Afterwards, aitalk types 4 to 8
     * each bump their own action counter ("1387" to "1391"); other types log nothing.
     */
    @Override
    public void createAitalkRecognize(AitalkInputListener listener) {
        if (Logging.isDebugLogging()) {
            Logging.d("IME_AsrInputImpl", "createAitalkRecognize");
        }
        this.aitalkListener = listener;
        if (this.aitalk == null) {
            this.aitalk = new AitalkEngine(this.bundleContext, this.aitalkCallback);
        } else if (!this.aitalk.isBound()) {
            this.aitalk.bind(this.aitalkCallback);
        } else {
            try {
                // onBind is called directly here, so its declared RemoteException has to be caught
                // even though this path makes no remote call.
                this.aitalkCallback.onBind();
            } catch (RemoteException e) {
            }
        }
        switch (SpeechAitalkEntity.getAitalkType()) {
            case 4:
                logAction("1387", 1);
                return;
            case 5:
                logAction("1388", 1);
                return;
            case 6:
                logAction("1389", 1);
                return;
            case 7:
                logAction("1390", 1);
                return;
            case 8:
                logAction("1391", 1);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isAitalkInited() {
        if (this.aitalk != null) {
            return this.aitalk.isBound();
        }
        return false;
    }

    @Override
    public void setAitalkParam(int param, int value) {
        if (this.aitalk != null) {
            this.aitalk.setParam(param, value);
        }
    }

    @Override
    public int getAitalkSubVer() {
        if (this.aitalk != null) {
            return this.aitalk.getSubVer();
        }
        // -1 means no local engine exists yet.
        return -1;
    }

    @Override
    public void addLexicon(String[] cands) {
        // aitalk is not checked here, so createAitalkRecognize must have run first.
        this.aitalk.addWords(cands);
    }

    @Override
    public void releaseAitalkRecognize() {
        if (this.aitalk != null) {
            this.aitalk.release();
        }
    }

    /**
     * Teardown order: audio, then recorder, then ReleaseTask run synchronously on the event
     * handler before that handler is destroyed, then the local engine, then the wake lock.
     * Dropping wakeLock makes the next acquire create a new one.
     */
    @Override
    public void release() {
        if (this.audioBuffer != null) {
            this.audioBuffer.clear();
        }
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
        if (this.eventHandler != null) {
            SpeechHelper.syncExecuteOnHnadlerThread(this.eventHandler, new ReleaseTask(this));
            this.eventHandler.destroy();
            this.eventHandler = null;
        }
        if (this.aitalk != null) {
            this.aitalk.release();
        }
        releaseWakeLock(0);
        this.wakeLock = null;
    }

    @Override
    public void recycleReference() {
        // Drops both listeners so no further callbacks reach them; environment releases its own
        // resources.
        this.aitalkListener = null;
        this.listener = null;
        if (this.environment != null) {
            this.environment.release();
        }
    }

    /**
     * Removing message 9 cancels any delayed release, so a new session keeps the lock. The lock is
     * taken only when the device wake timeout is under 60000 ms or in long speech mode. For
     * example, a timeout of 30000 acquires it, while 120000 in short mode does not.
     */
    private void acquireWakeLock() {
        this.mainHandler.removeMessages(9);
        int longTimeout = CpuUtils.getWakeTimeout(this.context);
        if (longTimeout < 60000 || isLongSpeechMode()) {
            try {
                if (this.wakeLock == null) {
                    // "power" is Context.POWER_SERVICE, and level 6 is
                    // PowerManager.SCREEN_DIM_WAKE_LOCK. The lock is created once and reused.
                    this.wakeLock = ((PowerManager) this.context.getSystemService("power")).newWakeLock(6, "IME_AsrInputImpl");
                }
                if (this.wakeLock != null && !this.wakeLock.isHeld()) {
                    this.wakeLock.acquire();
                    if (Logging.isDebugLogging()) {
                        Logging.d("MscLog", "acquireLock");
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Removing message 9 first means only the latest requested delay counts. A delay of 0 or less
     * releases the lock at once; otherwise message 9 is posted to mainHandler after that many ms.
     * Any failure is swallowed.
     */
    private void releaseWakeLock(int delay) {
        this.mainHandler.removeMessages(9);
        if (delay <= 0) {
            try {
                if (this.wakeLock != null && this.wakeLock.isHeld()) {
                    this.wakeLock.release();
                }
                if (Logging.isDebugLogging()) {
                    Logging.d("MscLog", "releaseLock");
                }
            } catch (Throwable th) {
            }
        } else {
            this.mainHandler.sendEmptyMessageDelayed(9, (long) delay);
        }
    }

    @Override
    public void setListener(AsrInputListenner listener) {
        this.listener = listener;
    }

    @Override
    public void setSemanticJudge(INewSemanticSolveCallback judge) {
        this.semanticJudge = judge;
    }

    @Override
    public void startSpeechRecognize(MscType dataType) {
        // Uses start mode 0 (an online engine), session type 0, no progressive output and no hint.
        // It then posts message 37 and schedules the recorder with 40, after startSession has
        // already scheduled it with 50.
        startSession(dataType, 0, 0, false, null);
        if (this.eventHandler != null) {
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(37, 0, 0));
        }
        if (this.recorder != null) {
            this.recorder.schedule(40);
        }
    }

    @Override
    public void startSpeechRecognize(MscType dataType, int asrSource, String hintText) {
        // The session type comes from the config scene. Progressive output is requested only for
        // sms data when isSpeechProgressive also holds.
        startSession(dataType, asrSource, getSessionType(), MscType.sms == dataType && isSpeechProgressive(), hintText);
    }

    private int getSessionType() {
        if (this.config != null) {
            return this.config.getSceneType();
        }
        return 0;
    }

    /**
     * Acquires the wake lock, then resets every per-session field before anything is posted, so
     * handlers never see values left from the previous session. A null dataType defaults to sms.
     */
    public void startSession(MscType dataType, int startMode, int sessionType, boolean progressive, String hintText) {
        acquireWakeLock();
        this.mscType = dataType == null ? MscType.sms : dataType;
        this.sampleRate = 16000;
        this.startMode = startMode;
        this.audioCached = false;
        this.errorCode = 0;
        this.errorDetail = null;
        this.errorCount = 0;
        this.asrMode = 0;
        this.sessionState = 0;
        this.restarting = false;
        this.progressive = progressive;
        this.userStopped = false;
        this.abortMode = 0;
        this.sessionCount = 0;
        recycle();
        if (this.eventHandler == null) {
            // The event handler is created lazily and then reused across sessions until release
            // destroys it.
            this.eventHandler = new SpeechEventHandler(this);
        }
        if (this.mscRecognizer != null && this.config != null) {
            // Pushes uid, VAD timeout and language to the recognizer before message 38 is queued.
            this.mscRecognizer.setSessionParams(this.config.getUid(), this.config.getVadTimeout(), this.languageCode);
        }
        // Message 38 carries the session type in arg1 and the hint text as obj.
        this.eventHandler.sendMessage(this.eventHandler.obtainMessage(38, sessionType, 0, hintText));
        if (this.recorder == null) {
            this.recorder = new SpeechRecorder(this.context, this);
        }
        this.recorder.start(this.sampleRate);
        this.recorder.schedule(50);
        // Counts the start as online ("1397") for start modes 0, 2, 3 and 4, and as offline
        // ("1399") for mode 1.
        if (this.environment != null) {
            if (isOnlineEngine()) {
                this.environment.record("1397", 1);
            } else {
                this.environment.record("1399", 1);
            }
        }
        MscLog.startLog("startSpeechRecognize" + System.currentTimeMillis());
    }

    /**
     * The first call creates the log with the environment version and config df. Later calls reset
     * the log but keep those two values. Language: 28 in game with code 0, 34 in local mode with
     * code 0, otherwise languageCode. For example, localMode with code 0 gives 34, and code 5
     * gives 5.
     */
    final void prepareSpeechLog() {
        String version;
        if (this.speechLog == null) {
            this.speechLog = new SpeechLog();
            SpeechLog newLog = this.speechLog;
            if (this.environment == null) {
                version = "";
            } else {
                version = this.environment.getVersionCode();
            }
            newLog.setVersion(version);
            this.speechLog.setDf(this.config != null ? this.config.getDf() : null);
        } else {
            String savedVersion = this.speechLog.getVersion();
            String df = this.speechLog.getDf();
            this.speechLog.reset();
            this.speechLog.setDf(df);
            this.speechLog.setVersion(savedVersion);
        }
        if (this.inGame && this.languageCode == 0) {
            this.speechLog.setLanguage(28);
        } else if (!this.localMode || this.languageCode != 0) {
            this.speechLog.setLanguage(this.languageCode);
        } else {
            this.speechLog.setLanguage(34);
        }
        this.speechLog.setStartTime(System.currentTimeMillis());
        this.speechLog.setProgressive(isSpeechProgressive() ? 1 : 0);
    }

    /**
     * Start mode 1 is the only mode checked here that counts as offline. isDictationMode covers
     * modes 1 and 2, and isStreamingMode covers mode 2 only.
     */
    final boolean isOnlineEngine() {
        return this.startMode == 0 || this.startMode == 2 || this.startMode == 3 || this.startMode == 4;
    }

    final boolean isDictationMode() {
        return this.startMode == 1 || this.startMode == 2;
    }

    final boolean isStreamingMode() {
        return this.startMode == 2;
    }

    /**
     * Takes the wake lock again and drops all queued event messages, so message 39 is not handled
     * after stale audio or results.
     */
    @Override
    public void retrySpeechRecognize() {
        if (this.eventHandler != null) {
            acquireWakeLock();
            this.eventHandler.clearMessages();
            this.eventHandler.sendEmptyMessage(39);
        }
    }

    /**
     * Clears the queue, then posts message 21 with the retry ASR mode in arg1. Unlike the overload
     * without arguments, it does not take the wake lock.
     */
    @Override
    public void retrySpeechRecognize(int retryAsrMode) {
        if (this.eventHandler != null) {
            if (Logging.isDebugLogging()) {
                Logging.i("IME_AsrInputImpl", "retrySpeechRecognize asrMode = " + retryAsrMode);
            }
            this.eventHandler.clearMessages();
            boolean res = this.eventHandler.sendMessage(this.eventHandler.obtainMessage(21, retryAsrMode, 0));
            if (Logging.isDebugLogging()) {
                Logging.i("IME_AsrInputImpl", "retrySpeechRecognize clear and sendMessage ret = " + res);
            }
        }
    }

    @Override
    public void stopSpeechRecognize() {
        if (Logging.isDebugLogging()) {
            Logging.d("IME_AsrInputImpl", "stopSpeechRecognize");
        }
        // Acts only once a session has fully started, meaning recognizer, handler and recorder all
        // exist. userStopped is set before the recorder stops, so the end-of-session path sees it.
        if (this.mscRecognizer != null && this.eventHandler != null && this.recorder != null) {
            this.userStopped = true;
            if (this.recorder != null) {
                this.recorder.stop(false);
            }
            if (this.speechLog != null) {
                this.speechLog.setEndTime(System.currentTimeMillis());
            }
            MscLog.appendLog("stopSpeechRecognize" + System.currentTimeMillis());
        }
    }

    /**
     * Pending event messages are dropped and message 30 is posted, with arg1 1 when finisher is
     * true and 0 otherwise.
     */
    @Override
    public void finishSpeechRecognize(boolean finisher) {
        if (Logging.isDebugLogging()) {
            Logging.d("IME_AsrInputImpl", "stopSpeechRecognize(), finisher is " + finisher);
        }
        if (this.eventHandler != null) {
            this.eventHandler.clearMessages();
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(30, finisher ? 1 : 0, 0));
            if (Logging.isDebugLogging()) {
                Logging.i("IME_AsrInputImpl", "stopSpeechRecognize clear and sendMessage");
            }
        }
    }

    /**
     * Sets abortMode first, releases the wake lock after 10000 ms, clears queued messages, then
     * posts message 20 with arg1 1 for a user cancel.
     */
    @Override
    public void abortSpeechRecognize(boolean cancel) {
        if (Logging.isDebugLogging()) {
            Logging.d("IME_AsrInputImpl", "abortSpeechRecognize(), isUserCancel is " + cancel);
        }
        if (this.eventHandler != null) {
            if (cancel) {
                this.abortMode = 1;
            } else if (isLongSpeechMode()) {
                this.abortMode = 2;
            } else {
                this.abortMode = 0;
            }
            releaseWakeLock(10000);
            this.eventHandler.clearMessages();
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(20, cancel ? 1 : 0, 0));
            MscLog.appendLog("abortSpeechRecognize" + System.currentTimeMillis());
            if (Logging.isDebugLogging()) {
                Logging.i("IME_AsrInputImpl", "abortSpeechRecognize clear and sendMessage");
            }
        }
    }

    @Override
    public void recycle() {
        if (this.audioBuffer != null && this.audioCached) {
            this.audioBuffer.clear();
        }
    }

    /**
     * Runs SyncTask on the event handler and waits for it, creating the handler if needed, before
     * the recognizer is called. Returns false when no recognizer exists.
     */
    @Override
    public boolean uploadContact(String[] data) {
        syncWithHandler();
        if (this.mscRecognizer == null) {
            return false;
        }
        boolean res = this.mscRecognizer.uploadContact(data);
        if (Logging.isDebugLogging()) {
            Logging.i("IME_AsrInputImpl", "upLoadContact result:" + res);
        }
        return res;
    }

    @Override
    public boolean uploadUserWord(String senceId, String[] data) {
        syncWithHandler();
        if (this.mscRecognizer == null) {
            return false;
        }
        boolean res = this.mscRecognizer.uploadUserWord(senceId, data);
        if (Logging.isDebugLogging()) {
            Logging.i("IME_AsrInputImpl", "uploadUserWord result:" + res);
        }
        return res;
    }

    /**
     * Empty items are ignored. A pending message 44 is removed, and the upload string is built
     * from the list before the new item is added. For example, with ["a","b"] and item "c" it
     * sends "a__b__c". The item stays in the list even without a recognizer.
     */
    @Override
    public void uploadUserCorrection(String item) {
        if (!TextUtils.isEmpty(item)) {
            if (this.eventHandler != null) {
                this.eventHandler.removeMessages(44);
            }
            if (this.userCorrections == null) {
                this.userCorrections = new ArrayList<>();
            }
            if (Logging.isDebugLogging()) {
                Logging.d("IME_AsrInputImpl", "add data to cache: " + item);
            }
            StringBuilder cacheBuilder = new StringBuilder();
            for (String current : this.userCorrections) {
                cacheBuilder.append(current);
                cacheBuilder.append("__");
            }
            this.userCorrections.add(item);
            cacheBuilder.append(item);
            if (this.mscRecognizer != null) {
                syncWithHandler();
                this.correctionState = 1;
                executeUpload(cacheBuilder.toString());
            }
        }
    }

    /**
     * UserCorrectionTask runs on AsyncExecutor, so the caller returns before the upload finishes.
     */
    private synchronized void executeUpload(String data) {
        AsyncExecutor.execute(new UserCorrectionTask(this, data));
    }

    @Override
    public boolean clearUserCorrection() {
        syncWithHandler();
        if (this.mscRecognizer == null) {
            return false;
        }
        return this.mscRecognizer.clearUserCorrection();
    }

    /**
     * Creates the event handler if it is missing, so callers that do not start a session can still
     * sync with it.
     */
    private void syncWithHandler() {
        if (this.eventHandler == null) {
            this.eventHandler = new SpeechEventHandler(this);
        }
        SpeechHelper.syncExecuteOnHnadlerThread(this.eventHandler, new SyncTask(this));
    }

    @Override
    public void onRecordStart() {
        if (this.eventHandler != null) {
            // Recorder callbacks become event messages: 16 for start, 17 for audio (obj is the
            // data, arg1 its length), 18 for stop and 31 for events.
            this.eventHandler.sendEmptyMessage(16);
        }
    }

    @Override
    public void onAudioData(byte[] audio, int length) {
        if (this.eventHandler != null) {
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(17, length, 0, audio));
        }
    }

    @Override
    public void onRecordStop() {
        if (this.eventHandler != null) {
            this.eventHandler.sendEmptyMessage(18);
        }
    }

    /**
     * Only the main handler is told (message 10); no event message is posted for speech end.
     */
    @Override
    public void onSpeechEnd() {
        if (this.mainHandler != null) {
            this.mainHandler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onRecordEvent(int event) {
        if (this.eventHandler != null) {
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(31, event, 0));
        }
    }

    /**
     * Both handlers are told: mainHandler gets 16, and eventHandler gets 33.
     */
    @Override
    public void onRecorderReady() {
        if (this.mainHandler != null) {
            this.mainHandler.sendEmptyMessage(16);
        }
        if (this.eventHandler != null) {
            this.eventHandler.sendEmptyMessage(33);
        }
    }

    /**
     * The block reason travels as arg1 of event message 32. mainHandler gets message 19 without
     * the reason.
     */
    @Override
    public void onRecorderBlock(int reason) {
        if (this.mainHandler != null) {
            this.mainHandler.sendEmptyMessage(19);
        }
        if (this.eventHandler != null) {
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(32, reason, 0));
        }
    }

    /**
     * mainHandler gets message 1 with the error in arg1 and -1 in arg2. Event messages are cleared
     * before message 19 is posted, so the error is not queued behind stale audio.
     */
    @Override
    public void onRecorderError(int error) {
        if (Logging.isDebugLogging()) {
            Logging.d("MscLog", "onRecorderError " + error);
        }
        if (this.mainHandler != null) {
            this.mainHandler.sendMessage(this.mainHandler.obtainMessage(1, error, -1));
        }
        if (this.eventHandler != null) {
            this.eventHandler.clearMessages();
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(19, error, 0));
        }
    }

    /**
     * Recorder volume goes to mainHandler as message 3, while audio level goes to eventHandler as
     * message 42.
     */
    @Override
    public void onVolumeUpdate(int volume) {
        if (this.mainHandler != null) {
            this.mainHandler.sendMessage(this.mainHandler.obtainMessage(3, volume, 0));
        }
    }

    @Override
    public void onAudioLevel(int level) {
        if (this.eventHandler != null) {
            this.eventHandler.sendMessage(this.eventHandler.obtainMessage(42, level, 0));
        }
    }

    /**
     * Both engine kinds return 60000 ms.
     */
    @Override
    public int getSilenceTimeout() {
        if (isOnlineEngine()) {
            return 60000;
        }
        return 60000;
    }

    @Override
    public int getEngineMode() {
        return this.config != null ? this.config.getRecordType() : 0;
    }

    @Override
    public boolean isAutoSpeech() {
        return this.config != null ? this.config.isVadEnabled() : false;
    }

    @Override
    public int getFrontTimeout() {
        return this.config != null ? this.config.getVadTimeout() : 0;
    }

    @Override
    public boolean isLongSpeechMode() {
        // Bit 1 of speechStatus is set by initSpeechStatus when the config asks for long speech.
        return 1 == (this.speechStatus & 1);
    }

    @Override
    public boolean isSentenceMode() {
        return this.startMode == 1;
    }

    @Override
    public boolean isEdgeSpeech() {
        // config is not null-checked, but the right-hand side runs only when startMode is 1.
        return this.startMode == 1 && this.config.getEngineType() == 10;
    }

    @Override
    public int getAudioSource() {
        return this.config != null ? this.config.getCodec() : 0;
    }

    @Override
    public boolean isShortSpeechAllowed() {
        // Start mode 3 is the only mode that disallows short speech.
        return this.startMode != 3;
    }

    @Override
    public boolean isHeadsetSupported() {
        return this.config != null ? this.config.isSupported() : false;
    }

    @Override
    public boolean isNetworkAllowed() {
        // An offline engine always passes. An online one needs a network subtype that NetworkUtils
        // rates as fast.
        return !isOnlineEngine() || NetworkUtils.NetworkType.isFastNetwork(NetworkUtils.getNetSubType(this.context));
    }

    @Override
    public boolean canRequest(String text) {
        // Without a semantic judge, no request is allowed.
        if (this.semanticJudge != null) {
            return this.semanticJudge.canRequest(text);
        }
        return false;
    }

    /**
     * Shown at most once, since RunConfig remembers it, and only when the local engine type is 10.
     */
    private void showEdgeToast() {
        if (!RunConfig.getEdgeEsrToastShowed() && SpeechHelper.checkAitalkType(this.context) == 10) {
            ToastUtils.show(this.context, SpeechStrings.speech_ed_toast, false);
            RunConfig.setEdgeEsrToastShowed(true);
        }
    }

    /**
     * The listener hears about the end first; the restart or stop decision comes after.
     */
    private void notifySessionEnd(String sid, int cancelType) {
        if (this.listener != null) {
            this.listener.onSessionEnd(sid);
        }
        handleSessionEnd(cancelType);
    }

    /**
     * Short mode: a user stop in state 0 or 3 posts main message 1 with 801021. Long mode: a
     * cancel type of 1 stops; a user stop stops only when there is no error. Otherwise, with no
     * error and a cancel type other than 2, the session restarts through the recorder or message
     * 29, and the listener is told. An error with no user stop does nothing more.
     */
    private void handleSessionEnd(int cancelType) {
        if (Logging.isDebugLogging()) {
            MscLog.appendLog("onSessionEnd cancel: " + cancelType + " userStop: " + this.userStopped + " errorCode: " + this.errorCode + " close: " + this.closeRequested);
        }
        if (!isLongSpeechMode()) {
            if (this.userStopped && (this.sessionState == 3 || this.sessionState == 0) && this.mainHandler != null) {
                this.mainHandler.sendMessage(this.mainHandler.obtainMessage(1, 801021, -1));
            }
        } else if (cancelType == 1) {
            stopLongSpeech();
        } else if (this.userStopped) {
            if (this.errorCode == 0) {
                stopLongSpeech();
            }
        } else if (this.errorCode == 0 && cancelType != 2) {
            if (this.closeRequested) {
                if (this.recorder != null) {
                    this.recorder.start(this.sampleRate);
                }
            } else {
                this.eventHandler.sendEmptyMessage(29);
            }
            if (this.listener != null) {
                this.listener.onSpeechRestart();
            }
        }
        // Reset on every path, so the next segment starts from state 0.
        this.sessionState = 0;
    }

    final void notifySpeechCancel() {
        if (this.listener != null) {
            this.listener.onSpeechCancel();
        }
    }

    final void notifySpeechPause() {
        if (this.listener != null) {
            this.listener.onSpeechPause();
        }
    }

    /**
     * Main message 17 ends the long speech, and clearing the event queue drops any message left
     * from the segment.
     */
    final void stopLongSpeech() {
        if (this.mainHandler != null) {
            this.mainHandler.sendEmptyMessage(17);
        }
        if (this.eventHandler != null) {
            this.eventHandler.clearMessages();
        }
    }

    /**
     * Does nothing unless environment and speechLog both exist. It fills network, engine,
     * start-source, speech-type, error and transport fields, then uploads the log. Each call
     * advances sessionCount, which is what tells the first long-speech segment from later ones.
     */
    protected void collectVoiceLog(String sid) {
        if (this.environment != null && this.speechLog != null) {
            this.speechLog.setEndTime(System.currentTimeMillis());
            this.speechLog.setAction("sendsms");
            this.speechLog.setApn(this.environment.getApn());
            this.speechLog.mNetworkClass = this.environment.getNetworkClass();
            if (this.speechLog.mNetworkClass == 1) {
                this.speechLog.mDBm = this.environment.getDbm();
            }
            this.speechLog.setNetStrength(this.environment.getNetStrength());
            this.speechLog.setVersion(this.environment.getVersion());
            this.speechLog.setDf(this.config != null ? this.config.getDf() : null);
            this.speechLog.setSessMode(this.sessMode);
            this.speechLog.setEngineType(this.startMode);
            this.speechLog.setMscSid(sid);
            this.speechLog.setSpeechAddressType(this.addressType);
            if (this.config != null) {
                int startFlags = this.config.getStartFlags();
                // The first matching start flag wins: 0x10000 gives 0, 0x20000 gives 1, 0x40000
                // gives 2 and 0x80000 gives 3. If none is set, the value from earlier stays
                // unchanged. Without a config, 0 is used.
                if ((65536 & startFlags) == 65536) {
                    this.speechLog.setStartFrom(0);
                } else if ((131072 & startFlags) == 131072) {
                    this.speechLog.setStartFrom(1);
                } else if ((262144 & startFlags) == 262144) {
                    this.speechLog.setStartFrom(2);
                } else if ((524288 & startFlags) == 524288) {
                    this.speechLog.setStartFrom(3);
                }
            } else {
                this.speechLog.setStartFrom(0);
            }
            this.sessionCount++;
            // Short speech is type 0. In long speech a user stop is 3, the first segment 1 and
            // later segments 2. For example, a third segment not stopped by the user gives 2.
            if (isLongSpeechMode()) {
                if (this.sessionCount == 1) {
                    if (this.userStopped) {
                        this.speechLog.setSpeechType(3);
                    } else {
                        this.speechLog.setSpeechType(1);
                    }
                } else if (this.userStopped) {
                    this.speechLog.setSpeechType(3);
                } else {
                    this.speechLog.setSpeechType(2);
                }
            } else {
                this.speechLog.setSpeechType(0);
            }
            if (this.config != null) {
                this.speechLog.setTopActivity(this.config.getTopActivity());
            }
            if (this.errorDetail != null) {
                // The error detail gets the address-type URL and the recognizer session params
                // appended, to help diagnose the failure.
                StringBuilder builder = new StringBuilder(this.errorDetail);
                if (this.config != null) {
                    builder.append(" , url=").append(this.config.getUrl(this.addressType, this.languageCode));
                }
                if (this.mscRecognizer != null) {
                    builder.append(" , sessionParam=").append(this.mscRecognizer.getSessionParams());
                }
                this.speechLog.setErrorDetail(builder.toString());
            }
            SpeechLog preSpeechLog = null;
            String engineType = this.mscRecognizer.getEngineName();
            // Transport statistics are read only for the engine names aix, aix-msc, cloud and
            // cloud-msc. Other engines keep the address type set above.
            if (engineType.equals("aix") || engineType.equals("aix-msc") || engineType.equals("cloud") || engineType.equals("cloud-msc")) {
                if (this.statistics != null) {
                    TransportInfo transportInfo = this.statistics.getTransportInfo();
                    if (transportInfo != null) {
                        this.speechLog.setDnsStartTime(transportInfo.getDnsStartTime());
                        this.speechLog.setDnsEndTime(transportInfo.getDnsEndTime());
                        this.speechLog.setSocketCreatedTime(transportInfo.getSocketCreatedTime());
                        this.speechLog.setTransportReadyTime(transportInfo.getReadyTime());
                        this.speechLog.setSessionId(this.statistics.getSessionId());
                        this.speechLog.setRawCode(this.statistics.getRetCode());
                        this.speechLog.setRawDesc(this.statistics.getRetDesc());
                        List addresses = transportInfo.getDnsAddresses();
                        this.speechLog.setDnsAddresses(StringUtils.simpleJoin(addresses, ",", this.inetAddressFormatter));
                        // The address list may also implement ITypedDnsAddress. When it does, the
                        // DNS steps, source, first exception, and HTTP and system DNS details are
                        // logged as JSON.
                        if (addresses instanceof ITypedDnsAddress) {
                            ITypedDnsAddress typedAddr = (ITypedDnsAddress) addresses;
                            this.speechLog.setDnsSteps(typedAddr.getSteps() != null ? typedAddr.getSteps().toString() : null);
                            this.speechLog.setDnsSource(typedAddr.getSource());
                            if (!(typedAddr.getExceptions() == null || typedAddr.getExceptions().isEmpty())) {
                                this.speechLog.setDnsException(((Exception) typedAddr.getExceptions().get(0)).toString());
                            }
                            this.speechLog.setHttpDnsInfo(dnsInfoToJson(typedAddr.getHttpDnsInfo()));
                            this.speechLog.setSystemDnsInfo(dnsInfoToJson(typedAddr.getSystemDnsInfo()));
                        }
                    }
                    this.speechLog.setAixFirstResultTime(this.statistics.getRespStartTime());
                    this.speechLog.setAixLastResultTime(this.statistics.getRespEndTime());
                    // A retried session adds a retry marker ("true"), its session id and the same
                    // DNS details under the retry fields.
                    Statistics retryStatistic = this.statistics.getRetriedStatistics();
                    if (retryStatistic != null) {
                        this.speechLog.setRetry(String.valueOf(true));
                        this.speechLog.setRetrySessionId(retryStatistic.getSessionId());
                        TransportInfo retryTransportInfo = retryStatistic.getTransportInfo();
                        if (retryTransportInfo != null) {
                            List retryAddresses = retryTransportInfo.getDnsAddresses();
                            this.speechLog.setRetryDnsAddresses(StringUtils.simpleJoin(retryAddresses, ",", this.inetAddressFormatter));
                            if (retryAddresses instanceof ITypedDnsAddress) {
                                ITypedDnsAddress retryTypedAddr = (ITypedDnsAddress) retryAddresses;
                                this.speechLog.setRetryDnsSteps(retryTypedAddr.getSteps() != null ? retryTypedAddr.getSteps().toString() : null);
                                this.speechLog.setRetryDnsSource(retryTypedAddr.getSource());
                                if (!(retryTypedAddr.getExceptions() == null || retryTypedAddr.getExceptions().isEmpty())) {
                                    this.speechLog.setRetryDnsException(((Exception) retryTypedAddr.getExceptions().get(0)).toString());
                                }
                                this.speechLog.setRetryHttpDnsInfo(dnsInfoToJson(retryTypedAddr.getHttpDnsInfo()));
                                this.speechLog.setRetrySystemDnsInfo(dnsInfoToJson(retryTypedAddr.getSystemDnsInfo()));
                            }
                        }
                    }
                }
                // the "-msc" variants also report a copy carrying the msc error code
                switch (engineType) {
                    case "aix":
                        this.speechLog.setSpeechAddressType(5);
                        break;
                    case "cloud":
                        this.speechLog.setSpeechAddressType(7);
                        break;
                    case "aix-msc":
                        preSpeechLog = new SpeechLog(this.speechLog);
                        preSpeechLog.setErrorCode(this.mscRecognizer.getErrorCode());
                        preSpeechLog.setSpeechAddressType(5);
                        break;
                    case "cloud-msc":
                        preSpeechLog = new SpeechLog(this.speechLog);
                        preSpeechLog.setErrorCode(this.mscRecognizer.getErrorCode());
                        preSpeechLog.setSpeechAddressType(7);
                        break;
                    default:
                        break;
                }
            }
            // The msc-coded copy is uploaded before the main log. Both need environment.
            if (!(preSpeechLog == null || this.environment == null)) {
                if (Logging.isDebugLogging()) {
                    Logging.d("IME_AsrInputImpl", "collectVoiceMonitorLog(), pre log is " + preSpeechLog);
                }
                this.environment.upload(preSpeechLog);
            }
            if (this.environment != null) {
                this.environment.upload(this.speechLog);
            }
            if (Logging.isDebugLogging()) {
                Logging.d("IME_AsrInputImpl", "collectVoiceMonitorLog(), log is " + this.speechLog.toString());
                RebuildLog.d("IME_AsrInputImpl", "Ime_Speech_Start", this.speechLog.getStartTime(), this.speechLog.toJson());
                RebuildLog.d("IME_AsrInputImpl", "Ime_Speech_End", System.nanoTime(), null);
            }
        }
    }

    /**
     * Picks the candidate with the strictly highest nScore and returns its first keyword; ties
     * keep the earlier candidate. For example, scores 3, 7, 7 return the second candidate's word.
     * A null or empty result, or scores all below 0, give "".
     */
    public static String extractTopWord(AsrResult result) {
        String keyword = "";
        if (!(result == null || result.result == null || result.result.size() <= 0)) {
            int maxScore = -1;
            for (CandidateKeyWord item : result.result) {
                if (item.nScore > maxScore) {
                    maxScore = item.nScore;
                    keyword = item.aKeyWord[0];
                }
            }
        }
        return keyword;
    }

    /**
     * Null is ignored, so an environment once set is kept.
     */
    public void setEnvironment(SpeechEnvironment environment) {
        if (environment != null) {
            this.environment = environment;
        }
    }

    /**
     * Without an environment, counters are silently dropped.
     */
    final void logAction(String action, int value) {
        if (this.environment != null) {
            this.environment.record(action, (long) value);
        }
    }

    /**
     * Chooses the address type: 0 in game with language 0; 4 when the local-engine-only switch
     * applies; 0 for scenes 103 and 104. When auth is not ready, or the user is not logged in and
     * the platform is not 1, it uses 1 for scene 31, 3 with switch 030005, and 0 otherwise. In
     * every other case it sets local mode, type 2 and the auth token. Nothing changes when
     * environment is null.
     */
    @Override
    public void updateAuthInfo() {
        if (this.mscRecognizer != null && this.config != null) {
            if (this.inGame && this.languageCode == 0) {
                this.mscRecognizer.setAddress(this.config.getUrl(0, this.languageCode), 0);
                this.localMode = false;
                this.addressType = 0;
                this.mscRecognizer.setAuthId((String) null);
            } else if (this.environment != null) {
                if (isUsingAitalkOnly()) {
                    this.localMode = false;
                    this.mscRecognizer.setAuthId((String) null);
                    this.addressType = 4;
                    this.mscRecognizer.setAddress(this.config.getUrl(4, this.languageCode), 4);
                } else if (this.config.getSceneType() == 103 || this.config.getSceneType() == 104) {
                    this.localMode = false;
                    this.mscRecognizer.setAuthId((String) null);
                    this.addressType = 0;
                    this.mscRecognizer.setAddress(this.config.getUrl(0, this.languageCode), 0);
                } else if (!isSpeechAuthReady() || this.config == null || !(this.environment.isLoggedIn() || this.environment.getPlatform() == 1)) {
                    this.localMode = false;
                    this.mscRecognizer.setAuthId((String) null);
                    if (this.config.getSceneType() == 31) {
                        this.addressType = 1;
                        this.mscRecognizer.setAddress(this.config.getUrl(1, this.languageCode), 1);
                    } else if (isFeature030005Enabled()) {
                        this.addressType = 3;
                        this.mscRecognizer.setAddress(this.config.getUrl(3, this.languageCode), 3);
                    } else {
                        this.addressType = 0;
                        this.mscRecognizer.setAddress(this.config.getUrl(0, this.languageCode), 0);
                    }
                } else {
                    this.localMode = true;
                    this.addressType = 2;
                    this.mscRecognizer.setAuthId(this.environment.getAuthToken(this.context));
                    this.mscRecognizer.setAddress(this.config.getUrl(2, this.languageCode), 2);
                }
            }
        }
    }

    /**
     * Accepted and ignored.
     */
    @Override
    public void setSpeechMode(int t) {
    }

    private boolean isFeature030005Enabled() {
        return this.environment.getSwitch("030005") == 1;
    }

    private boolean isFeature010052Enabled() {
        return this.environment.getSwitch("010052") == 1;
    }

    /**
     * True only when switch 010052 is on and the scene is online, 0 or 2.
     */
    private boolean isUsingAitalkOnly() {
        if (this.config != null) {
            int scene = getSessionType();
            if (AsrUtils.isOnlineScene(scene) || scene == 0 || scene == 2) {
                return isFeature010052Enabled();
            }
        }
        return false;
    }

    /**
     * updateAuthInfo runs first so localMode is current. The auth id it set is then replaced here
     * by the config's auth info for that mode. With engineInited false, input type and package are
     * cleared. Personal and dynamic words apply only to language 0 or 34, and dynamic words also
     * need local mode and the ASR feature switch.
     */
    private void applySessionParams(boolean engineInited) {
        boolean enabled = false;
        updateAuthInfo();
        if (this.mscRecognizer != null && this.config != null) {
            this.mscRecognizer.setAppId(this.config.getAppId());
            this.mscRecognizer.setAppKey(this.config.getAppKey());
            this.mscRecognizer.setAuthId(this.config.getAuthInfo(this.localMode));
            this.mscRecognizer.setDownloadFrom(this.config.getDf());
            if (engineInited) {
                this.mscRecognizer.setInputType(this.config.getHost(), this.config.getPort());
                this.mscRecognizer.setPackageName(this.config.getTopActivity());
            } else {
                this.mscRecognizer.setInputType(0, 0);
                this.mscRecognizer.setPackageName((String) null);
            }
            if (this.languageCode == 0 || this.languageCode == 34) {
                this.mscRecognizer.setPersonal(this.config.getRecognizerFlag(this.localMode));
                MscRecognizer recognizer = this.mscRecognizer;
                if (this.localMode && shouldEnableAsrFeature()) {
                    enabled = true;
                }
                recognizer.setDynamicWord(enabled);
                return;
            }
            this.mscRecognizer.setPersonal(false);
            this.mscRecognizer.setDynamicWord(false);
        }
    }

    @Override
    public String getCurrentEnt() {
        return AsrUtils.getEnt(this.languageCode, this.addressType);
    }

    @Override
    public int getAsrUrlType() {
        return this.addressType;
    }

    /**
     * noCommand (set from isOpen) forces 2. Otherwise 2 needs switch 010088, commands not turned
     * off and a logged-in user; any failure gives 3.
     */
    @Override
    public int getSpeechCommandStatus() {
        if (this.noCommand) {
            return 2;
        }
        if (this.environment == null || this.environment.getSwitch("010088") != 1) {
            return 3;
        }
        return (this.speechCommandOff || !this.environment.isLoggedIn()) ? 3 : 2;
    }

    /**
     * Ready only when the config requires auth and environment returns a non-empty token.
     */
    private boolean isSpeechAuthReady() {
        if (this.config == null || this.environment == null) {
            return false;
        }
        boolean authRequired = this.config.isAuthRequired();
        String token = this.environment.getAuthToken(this.context);
        if (authRequired && !TextUtils.isEmpty(token)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSpeechProgressive() {
        int scene = getSessionType();
        // Needs bit 1024, which initSpeechStatus sets only for auto-record outside keyboard,
        // no-speech and semantic scenes, and scene 0, 36 or 37.
        if ((this.speechStatus & 1024) == 1024 && (scene == 0 || scene == 36 || scene == 37)) {
            return true;
        }
        return false;
    }

    @Override
    public void clearSemanticHistory() {
        this.semanticCleared = false;
    }

    /**
     * Needs auth ready, individual-speech eligibility and an environment scene of "game" for the
     * top activity.
     */
    private boolean isGameMode() {
        if (this.environment == null || this.config == null || !isSpeechAuthReady() || !isIndividualSpeechEligible()) {
            return false;
        }
        return "game".equals(this.environment.getScene(this.config.getTopActivity()));
    }

    /**
     * Needs BLC config 010090 set to 1 and the environment to report a game scene for the top
     * activity. Both paths return true; debug builds also log it.
     */
    private boolean isGameEnvironment() {
        boolean gameScene;
        if (BlcConfig.getConfigValue("010090") == 1) {
            gameScene = true;
        } else {
            gameScene = false;
        }
        if (this.environment == null || this.config == null || !gameScene || !this.environment.isGameScene(this.config.getTopActivity())) {
            return false;
        }
        if (!Logging.isDebugLogging()) {
            return true;
        }
        Logging.i("IME_AsrInputImpl", "mIsRunningInGame = true");
        return true;
    }

    @Override
    public boolean isInGame() {
        return isGameMode() || isGameEnvironment();
    }

    private boolean isSceneEnabled() {
        return this.environment != null && this.config != null && this.environment.isSemanticScene(this.config.getTopActivity());
    }

    /**
     * Builds the bit set from scratch: 256 or 512 (automatic), 4 or 16 (no speech), 32 or 64
     * (keyboard), 1 or 2 (long speech), then 4096 or 1024. For example, automatic, speech, no
     * keyboard, short, non-semantic with auto record gives 256|16|64|2|1024 = 1362.
     */
    @Override
    public void initSpeechStatus(boolean speechNone, boolean isKeyboard, boolean isAutomatic, boolean isOpen) {
        this.speechCommandOff = isKeyboard;
        this.noCommand = isOpen;
        int i = isAutomatic ? 256 : 512;
        this.speechStatus = i;
        this.speechStatus = i | (speechNone ? 4 : 16);
        this.speechStatus |= isKeyboard ? 32 : 64;
        if (this.config == null || !this.config.isLongSpeech()) {
            this.speechStatus |= 2;
        } else {
            this.speechStatus |= 1;
        }
        if (speechNone || isKeyboard || isSceneEnabled()) {
            this.speechStatus |= 4096;
        } else if (this.config != null && this.config.isAutoRecord()) {
            this.speechStatus |= 1024;
        } else {
            this.speechStatus |= 4096;
        }
    }

    @Override
    public int getSpeechStatus() {
        return this.speechStatus;
    }

    @Override
    public boolean isAsrUserTextEmpty() {
        return this.asrUserTextEmpty;
    }

    @Override
    public void mscLogout() {
        if (this.mscRecognizer != null) {
            this.mscRecognizer.logout();
        }
    }

    @Override
    public void mscLogin() {
        if (this.mscRecognizer != null) {
            this.mscRecognizer.login();
        }
    }

    /**
     * 1 means no auth, 2 means individual model ready, 3 means auth but not ready.
     */
    @Override
    public int getSpeechIndividualStatus() {
        if (this.environment == null || !isSpeechAuthReady()) {
            return 1;
        }
        return this.environment.isIndividualReady() ? 2 : 3;
    }

    @Override
    public String getSpeechScene() {
        return this.speechScene;
    }

    /**
     * Needs an open environment and switch 110140 set to 1 or 2.
     */
    final boolean isSpeechRetryEnabled() {
        boolean enabled = false;
        if (this.environment == null || !this.environment.isOpen()) {
            return false;
        }
        int retry = this.environment.getSwitch("110140");
        if (retry == 1 || retry == 2) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Needs switch 010084 together with platform 1 and a premium user.
     */
    private boolean shouldEnableAsrFeature() {
        return this.environment != null && this.environment.getSwitch("010084") == 1 && isMetricsEnabled();
    }

    private boolean isMetricsEnabled() {
        return this.environment != null && 1 == this.environment.getPlatform() && this.environment.isPremium();
    }

    /**
     * Needs command status 2, no in-game scene 0, a scene that is neither online nor 2, and one of
     * the listed data types.
     */
    final boolean isAsrSceneEligible() {
        if (this.config == null || getSpeechCommandStatus() != 2) {
            return false;
        }
        int scene = getSessionType();
        if (this.inGame && scene == 0) {
            return false;
        }
        if (AsrUtils.isOnlineScene(scene) || scene == 2) {
            return false;
        }
        switch (this.mscType) {
            case whisper:
            case sms:
            case contact:
            case other:
            case graydouble:
            case keyword:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRecognitionEvent(int what) {
        // The recognition event code travels as arg1 of main message 45.
        if (this.mainHandler != null) {
            this.mainHandler.sendMessage(this.mainHandler.obtainMessage(45, what, 0));
        }
    }

    /**
     * Needs individual status 2 and a scene of 0, 19, 23 or 24.
     */
    final boolean isIndividualSpeechEligible() {
        if (this.config == null || getSpeechIndividualStatus() != 2) {
            return false;
        }
        switch (getSessionType()) {
            case 0:
            case 19:
            case 23:
            case 24:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns null for null input or a JSON failure. org.json drops a key whose value is null, so
     * "ex" is absent when there is no exception.
     */
    private String dnsInfoToJson(ITypedDnsAddress.DnsRequestInfo dnsInfo) {
        if (dnsInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ec", dnsInfo.mCode);
                jsonObject.put("ed", dnsInfo.mDesc);
                jsonObject.put("ex", dnsInfo.mException != null ? dnsInfo.mException.toString() : null);
                jsonObject.put("addr", dnsInfo.mAddresses);
                jsonObject.put("traceId", dnsInfo.mTraceId);
                jsonObject.put("srand", dnsInfo.mSRand);
                jsonObject.put("ttl", dnsInfo.mTTL);
                jsonObject.put("t_st", dnsInfo.mStartTime);
                jsonObject.put("t_et", dnsInfo.mEndTime);
                return jsonObject.toString();
            } catch (JSONException e) {
                if (Logging.isDebugLogging()) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
