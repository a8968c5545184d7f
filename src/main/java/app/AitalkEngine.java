package app;

import android.content.Context;
import android.os.RemoteException;

import com.iflytek.aitalk.AitalkConstants;
import com.iflytek.aitalk.AitalkResource;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.entities.AitalkResult;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener$Stub;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.depend.input.aitalk.interfaces.IAitalkListener;
import com.iflytek.inputmethod.speech.api.entity.AsrResult;
import com.iflytek.inputmethod.speech.api.entity.CandidateKeyWord;
import com.iflytek.inputmethod.speech.api.util.SpeechAitalkEntity;

import java.io.File;
import java.util.List;

/**
 * The voice input's offline recognizer: binds the aitalk bundle's OnAitalkRecognizer and listens to
 * it, turning the engine's reports into the voice input's IAitalkListener calls. Once the engine's
 * service is there the listener is told onBind; it then creates the recognizer, which initializes
 * the engine with the resource file. Each session (startTalk … endData) has a sid of its own.
 */
class AitalkEngine extends IAitalkListener$Stub implements BundleServiceListener {

    private static final String TAG = "AitalkEngine";
    /** The engine type run, which the resource file's version must name. */
    static final int ENGINE_TYPE = AitalkConstants.TYPE_AITALK5_3;
    /** The resource file, in the app's files folder. */
    static final String RESOURCE_FILE = "aitalk" + File.separator + "aitalk.res";

    private final BundleContext mBundleContext;
    private volatile IAitalkListener mListener;
    private volatile OnAitalkRecognizer mRecognizer;
    private volatile boolean mInited;
    private volatile String mSid;
    private volatile boolean mTalking;
    private int mSessionCount;

    AitalkEngine(BundleContext bundleContext, IAitalkListener listener) {
        mBundleContext = bundleContext;
        bind(listener);
    }

    void bind(IAitalkListener listener) {
        mListener = listener;
        mBundleContext.bindService(OnAitalkRecognizer.class.getName(), this);
    }

    /**
     * Whether the engine's service is there and the engine initialized.
     */
    boolean isBound() {
        return mRecognizer != null && mInited;
    }

    static String getResourcePath(Context context) {
        return new File(context.getFilesDir(), RESOURCE_FILE).getPath();
    }

    /**
     * The resource file's sub-version when it is a whole file for the engine type, else
     * AitalkError.ERROR_AITALK_RES.
     */
    static int checkResource(String path, int type) {
        AitalkResource resource = new AitalkResource();
        int result = resource.checkResourceFile(path, type);
        resource.close();
        return result;
    }

    @Override
    public void onServiceConnected(String name, Object service, int flag) {
        mRecognizer = (OnAitalkRecognizer) service;
        mRecognizer.setAitalkListener(this);
    }

    @Override
    public void onServiceDisconnected(String name, int flag) {
        mRecognizer = null;
        mInited = false;
    }

    /**
     * Initializes the engine with the resource file at resPath (the app's own one for null),
     * reporting to listener.
     */
    void createRecognizer(BundleContext bundleContext, String resPath, IAitalkListener listener) {
        mListener = listener;
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null) {
            try {
                recognizer.initEngine(ENGINE_TYPE,
                        resPath != null ? resPath : getResourcePath(bundleContext.getApplicationContext()), 0, this);
            } catch (RemoteException e) {
                Logging.d(TAG, "initEngine", e);
            }
        }
    }

    /**
     * Initializes the engine again when it is there but not initialized.
     */
    void init(BundleContext bundleContext) {
        if (mRecognizer != null && !mInited) {
            createRecognizer(bundleContext, null, mListener);
        }
    }

    void setParam(int param, int value) {
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null) {
            recognizer.setAitalkParam(param, value);
        }
    }

    int getSubVer() {
        OnAitalkRecognizer recognizer = mRecognizer;
        return recognizer != null ? recognizer.getAitalkSubVer() : -1;
    }

    void addWords(String[] words) {
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null && words != null) {
            recognizer.addLexicon(words);
        }
    }

    /**
     * Destroys the engine and lets go of its service.
     */
    void release() {
        OnAitalkRecognizer recognizer = mRecognizer;
        mBundleContext.unBindService(this);
        mRecognizer = null;
        mInited = false;
        if (recognizer != null) {
            recognizer.destroy();
        }
    }

    /**
     * Begins a session with the lexicons named by grammar; false when the engine cannot.
     */
    boolean startTalk(String grammar) {
        OnAitalkRecognizer recognizer = mRecognizer;
        mSid = "aitalk" + (++mSessionCount);
        try {
            mTalking = recognizer != null && recognizer.startTalk(this, grammar);
            return mTalking;
        } catch (RemoteException e) {
            Logging.d(TAG, "startTalk", e);
            return false;
        }
    }

    void appendData(byte[] data, int length) {
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null) {
            recognizer.appendData(data, length);
        }
    }

    void endData() {
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null) {
            recognizer.endData();
        }
    }

    void stopTalk() {
        OnAitalkRecognizer recognizer = mRecognizer;
        if (recognizer != null) {
            recognizer.stopTalk();
        }
    }

    @Override
    public void onBind() throws RemoteException {
        IAitalkListener listener = mListener;
        if (listener != null) {
            listener.onBind();
        }
    }

    @Override
    public void onUnBind() {
        mInited = false;
        // the engine went away during a session: not ready (800017), as the bundle's recognizer answers
        if (mTalking) {
            onError(800017);
        }
    }

    @Override
    public void onInitFinish(int code) {
        mInited = code == 0;
        if (mInited) {
            SpeechAitalkEntity.setAitalkType(ENGINE_TYPE);
        } else if (mListener != null) {
            mListener.onError(code, 0, null);
        }
    }

    @Override
    public void onDestroyFinish() {
    }

    @Override
    public void onBuildFinish(int code, int count) {
    }

    @Override
    public void onAddLexiconFinish(int code, int count) {
        if (code != 0 && mListener != null) {
            mListener.onError(code, count, mSid);
        }
    }

    @Override
    public void onBeginOfSpeech() {
        if (mListener != null) {
            mListener.onBeginOfSpeech();
        }
    }

    /**
     * Hands the candidates on as an AsrResult; the end status ends the session.
     */
    @Override
    public void onResults(List<AitalkResult> results, int status) {
        AsrResult result = new AsrResult();
        for (AitalkResult item : results) {
            result.result.add(new CandidateKeyWord(item.mConfidence, item.mKeywords));
        }
        IAitalkListener listener = mListener;
        if (listener != null) {
            boolean last = status == AitalkConstants.RESULT_STATUS_END;
            listener.onTextResult(result, mSid, last);
            if (last) {
                mTalking = false;
                listener.onEndOfSpeech();
                listener.onEnd(mSid);
            }
        }
    }

    @Override
    public String onGetMark() {
        return mSid;
    }

    /**
     * An engine error during a session ends it.
     */
    @Override
    public void onError(int errorCode) {
        IAitalkListener listener = mListener;
        boolean talking = mTalking;
        mTalking = false;
        if (listener != null) {
            listener.onError(errorCode, 0, mSid);
            if (talking) {
                listener.onEnd(mSid);
            }
        }
    }
}
