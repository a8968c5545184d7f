package com.iflytek.inputmethod.speechengine.msc.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.RecognitionResult;
import app.RecognizerCallback;

import com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl$Stub;
import com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer;
import com.iflytek.common.lib.speech.msc.impl.MscService;
import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.msc.constants.MscErrorCode;
import com.iflytek.inputmethod.speech.api.interfaces.INewSemanticSolveCallback;

import java.nio.charset.StandardCharsets;

/**
 * The voice input's online recognizer: a client of the cloud speech service (MscService, in a
 * process of its own), bound when it is initialized. The settings are kept and handed to the service
 * as each session begins; the session's begin, results, errors and end come back to the
 * RecognizerCallback on the service's thread, and the recorder's, VAD's and display's times of the
 * session go to the service's session info.
 */
public class MscRecognizer implements ServiceConnection {

    private static final String TAG = "MscRecognizer";
    /** The user-word table that holds the user's corrections. */
    private static final String CORRECTION_GRAMMAR = "usercorrection";

    private final Context mContext;
    private final RecognizerCallback mCallback;
    private final INewSemanticSolveCallback mSemanticJudge;
    private volatile IMscRecognizer mService;
    private boolean mBound;
    private String mAppId;
    private int mInitTimeout;
    private String mUrl;
    private int mAddressType;
    private String mAuthId;
    private String mAppKey;
    private String mDf;
    private int mInputType;
    private int mInputSource;
    private String mPackageName;
    private boolean mPersonal;
    private boolean mDynamicWord;
    private String mUid;
    private int mVadEos;
    private int mLanguage;
    private int mAudioBytes;
    private String mSessionParams;
    private volatile String mSid;
    private volatile int mErrorCode;
    private volatile boolean mInSession;

    private final IMscListenerAidl$Stub mListener = new IMscListenerAidl$Stub() {
        @Override
        public void onSessionBegin() {
            mCallback.onBeginOfSpeech();
        }

        @Override
        public void onResult(byte[] result, boolean isLast) {
            RecognitionResult text = new RecognitionResult(
                    result == null ? "" : new String(result, StandardCharsets.UTF_8), isLast);
            if (isLast) {
                mCallback.onRecognized(text);
            } else {
                mCallback.onPartialResult(text);
            }
        }

        @Override
        public boolean onGetResultMaybeTimeOut() {
            return false;
        }

        @Override
        public void onError(int errorCode) {
            mErrorCode = errorCode;
            mCallback.onError(errorCode);
        }

        @Override
        public void onContactGrammarID(String grammarId) {
        }

        @Override
        public void setLastTrafficFlow(int up, int down) {
        }

        @Override
        public void onSessionEnd(String sid) {
            mInSession = false;
            mSid = sid;
            mCallback.onStop();
        }
    };

    public MscRecognizer(Context context, RecognizerCallback callback, INewSemanticSolveCallback semanticJudge) {
        mContext = context;
        mCallback = callback;
        mSemanticJudge = semanticJudge;
    }

    /**
     * Initializes with the app id and the init timeout: binds the service, which then initializes.
     */
    public synchronized void initialize(String appId, int initTimeout) {
        mAppId = appId;
        mInitTimeout = initTimeout;
        if (!mBound) {
            mBound = mContext.bindService(new Intent(mContext, MscService.class), this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        mService = IMscRecognizer.Stub.asInterface(binder);
        login();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mService = null;
        // the service's process went away during a session: the session ends with an error
        if (mInSession) {
            mInSession = false;
            mErrorCode = MscErrorCode.ASRRECOGNIZER_IS_NULL;
            mCallback.onError(mErrorCode);
            mCallback.onStop();
        }
    }

    /**
     * Lets go of the service.
     */
    public synchronized void release() {
        if (mBound) {
            mBound = false;
            mContext.unbindService(this);
        }
        mService = null;
    }

    /**
     * Begins a session of that type at that sample rate with the settings kept so far; without the
     * service the session fails with ASRRECOGNIZER_IS_NULL.
     */
    public synchronized boolean beginRecognize(MscType type, int sampleRate) {
        IMscRecognizer service = mService;
        mAudioBytes = 0;
        mSid = null;
        mErrorCode = 0;
        mSessionParams = type + ",rate=" + sampleRate + ",url=" + mUrl + ",addr=" + mAddressType;
        if (service == null) {
            mErrorCode = MscErrorCode.ASRRECOGNIZER_IS_NULL;
            mCallback.onError(mErrorCode);
            return false;
        }
        try {
            if (mUrl != null) {
                service.setDefMspAddr(mUrl, mAddressType);
            }
            service.setAuthId(mAuthId);
            service.setDownloadFromID(mDf);
            service.setInputType(mInputType, mInputSource);
            service.setInputPackageName(mPackageName);
            service.setIsPersonal(mPersonal);
            service.setDynamicWord(mDynamicWord);
            service.setUid(mUid);
            if (mVadEos > 0) {
                service.setVadEos(mVadEos);
            }
            service.setLanguage(mLanguage);
            mInSession = service.beginRecognize(type.name(), "", sampleRate);
            return mInSession;
        } catch (RemoteException e) {
            Logging.d(TAG, "beginRecognize", e);
            return false;
        }
    }

    public synchronized void putAudio(byte[] data, int length) {
        IMscRecognizer service = mService;
        if (service != null) {
            mAudioBytes += length;
            try {
                service.putRecordData(data, length);
            } catch (RemoteException e) {
                Logging.d(TAG, "putAudio", e);
            }
        }
    }

    /**
     * Ends the session's audio; a session that heard nothing has nothing to recognize and is
     * aborted.
     */
    public synchronized void endAudio() {
        if (mAudioBytes == 0) {
            abortRecognize();
            return;
        }
        IMscRecognizer service = mService;
        if (service != null) {
            try {
                service.stopRecognize();
            } catch (RemoteException e) {
                Logging.d(TAG, "endAudio", e);
            }
        }
    }

    public synchronized void abortRecognize() {
        IMscRecognizer service = mService;
        if (service != null) {
            try {
                service.abortRecognize();
            } catch (RemoteException e) {
                Logging.d(TAG, "abortRecognize", e);
            }
        }
    }

    /** A call to the service's session info; without the service it is dropped. */
    private interface SessionInfoCall {
        void run(IMscRecognizer service) throws RemoteException;
    }

    private void notifyService(SessionInfoCall call) {
        IMscRecognizer service = mService;
        if (service != null) {
            try {
                call.run(service);
            } catch (RemoteException e) {
                Logging.d(TAG, "session info", e);
            }
        }
    }

    public void notifyRecordOpen() {
        notifyService(IMscRecognizer::notifyRecordOpen);
    }

    public void notifyRecordReady() {
        notifyService(IMscRecognizer::notifyRecordReady);
    }

    public void notifyRecordData() {
        notifyService(IMscRecognizer::notifyRecordData);
    }

    public void notifyRecordClose() {
        notifyService(IMscRecognizer::notifyRecordClose);
    }

    /**
     * The recorder stopped by itself, for the reason given.
     */
    public void notifyRecordStop(int reason) {
        notifyService(service -> service.notifyRecordStop(reason));
    }

    /**
     * Speech went to the VAD (its level given).
     */
    public void notifyVadAppend(int level) {
        notifyService(service -> service.notifyVadAppend(level));
    }

    /**
     * The VAD found an end point (the length given).
     */
    public void notifyVadOut(int length) {
        notifyService(service -> service.notifyVadOut(length));
    }

    /**
     * A result was shown, the session's last one or not.
     */
    public void notifyResultShown(boolean last) {
        notifyService(last ? IMscRecognizer::notifyUiLastShow : IMscRecognizer::notifyUiFirstShow);
    }

    /**
     * Uploads contacts.
     */
    public boolean uploadContact(String[] contacts) {
        IMscRecognizer service = mService;
        try {
            return service != null && service.uploadContact(contacts);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Uploads user words to the named table.
     */
    public boolean uploadUserWord(String grammar, String[] words) {
        IMscRecognizer service = mService;
        try {
            return service != null && service.uploadUserWord(grammar, words);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Uploads the user's corrections, joined with "__", as the correction table.
     */
    public boolean uploadUserCorrection(String corrections) {
        return uploadUserWord(CORRECTION_GRAMMAR, corrections.split("__"));
    }

    /**
     * Clears the user's corrections: uploads an empty correction table.
     */
    public boolean clearUserCorrection() {
        return uploadUserWord(CORRECTION_GRAMMAR, new String[0]);
    }

    /**
     * The engine's name: the cloud speech service.
     */
    public String getEngineName() {
        return "msc";
    }

    /**
     * The last error of the session, 0 without one.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * The parameters of the last session.
     */
    public String getSessionParams() {
        return mSessionParams;
    }

    public String getSid() {
        return mSid;
    }

    /**
     * The service's address and its type.
     */
    public synchronized void setAddress(String url, int addressType) {
        mUrl = url;
        mAddressType = addressType;
    }

    /**
     * The authorization id, null for none.
     */
    public synchronized void setAuthId(String authId) {
        mAuthId = authId;
    }

    public synchronized void setAppId(String appId) {
        mAppId = appId;
    }

    public synchronized void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    /**
     * The user's id, the end-of-speech silence in ms (0 keeps the service's own) and the language.
     */
    public synchronized void setSessionParams(String uid, int vadEos, int language) {
        mUid = uid;
        mVadEos = vadEos;
        mLanguage = language;
    }

    /**
     * Where the app was downloaded from.
     */
    public synchronized void setDownloadFrom(String df) {
        mDf = df;
    }

    /**
     * The input type and source of the sessions.
     */
    public synchronized void setInputType(int inputType, int source) {
        mInputType = inputType;
        mInputSource = source;
    }

    /**
     * The package the user is typing in.
     */
    public synchronized void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * Whether sessions are personal.
     */
    public synchronized void setPersonal(boolean personal) {
        mPersonal = personal;
    }

    /**
     * Whether the user's dynamic words are used.
     */
    public synchronized void setDynamicWord(boolean dynamicWord) {
        mDynamicWord = dynamicWord;
    }

    /**
     * Logs out of the service.
     */
    public void logout() {
        IMscRecognizer service = mService;
        try {
            if (service != null) {
                service.uninitialize();
            }
        } catch (RemoteException e) {
            Logging.d(TAG, "logout", e);
        }
    }

    /**
     * Logs in: initializes the service with this recognizer's listener.
     */
    public void login() {
        IMscRecognizer service = mService;
        try {
            if (service != null) {
                service.initialize(mListener, mAppId, mInitTimeout);
            }
        } catch (RemoteException e) {
            Logging.d(TAG, "login", e);
        }
    }
}
