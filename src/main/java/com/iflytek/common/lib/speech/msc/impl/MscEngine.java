/*
 * Wraps the native MSC speech calls in one stateful object that handles session setup, speech
 * recognition sessions and data uploads. Configuration setters write into MscConfig, which builds
 * the parameter strings that initialize, sessionBegin and the upload methods send to MSC. The
 * flags mInitOK, mNeedReinit and mNeedInitAgain decide when doInit and reInitialize repeat setup,
 * and every upload calls doInit first. A recognition run goes sessionBegin, then putAudioData and
 * getResultStatus repeatedly, then endPutData, then sessionEnd. These calls share mSessionID and
 * the single mOutParams holder, whose error code each call copies into mErrorCode.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.dependency.msc.MscLog;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MscEngine {
    private static final String TAG = "MscEngine";

    private static final String MSP_SID = "sid";

    private static final String MSC_DIR = "/msc/";

    /**
     * Default server address given to MscConfig.getInitParam; setDefMspAddr raises mNeedReinit
     * when it changes.
     */
    private String mDefMspAddr = null;
    private String mGrayMspAddr = null;
    /**
     * One output holder reused by every native call, so its errorcode, buffer and status fields
     * reflect only the latest call that received it.
     */
    private MSCSessionInfo mOutParams;
    private MscConfig mMscConfig;
    private String mAppId;
    private int mTimeout;

    private boolean mInitOK;
    /**
     * Set when initialize ran while MscConfig had no uid, so reInitialize can repeat setup once a
     * uid appears.
     */
    private boolean mNeedInitAgain;

    /**
     * Handle of the open recognition session; null when none is open, which turns the
     * session-bound methods into no-ops.
     */
    private char[] mSessionID;
    private int mErrorCode;

    /**
     * Set once the final write has been sent, so endPutData sends it only once per session.
     */
    private boolean mIsPutDataDone;
    private byte[] mResult;
    /**
     * Starts true so the first doInit performs setup.
     */
    private boolean mNeedReinit = true;
    private Context mContext;

    /**
     * Default for mTimeout until preInitialize or initialize replaces it.
     */
    public static final int INIT_ENGINE_TIMEOUT = 15 * 1000;
    public static final int GET_RESULT_TIMEOUT = 15 * 1000;
    /**
     * Holds only a "\0" terminator until the deprecated string upload succeeds.
     */
    private String ContactGrammar;

    public MscEngine(Context context) {
        mOutParams = new MSCSessionInfo();
        mInitOK = false;
        mSessionID = null;
        mErrorCode = 0;
        mIsPutDataDone = false;

        mResult = null;
        ContactGrammar = "\0";
        mMscConfig = new MscConfig(context);
        mAppId = null;
        mTimeout = INIT_ENGINE_TIMEOUT;
        mNeedInitAgain = false;
        // The application context is kept rather than the caller's context.
        mContext = context.getApplicationContext();
    }

    public void setVadEos(int vadEos) {
        mMscConfig.setVadEos(vadEos);
    }

    public synchronized void setLanguage(int lanType) {
        // doInit repeats setup only when mNeedReinit is set, so a language change alone does not
        // trigger it after the first setup.
        mMscConfig.setLanguage(lanType);
        doInit();
    }

    public void setFeatureAue(boolean isAue) {
        mMscConfig.setFeatureAue(isAue);
    }

    public void setSpeechMultiCand(boolean isMulti) {
        mMscConfig.setSpeechMultiCand(isMulti);
    }

    public void setDynamicWord(boolean isDynamic) {
        mMscConfig.setDynamicWord(isDynamic);
    }

    public void setAcp(boolean isAcp) {
        mMscConfig.setAcp(isAcp);
    }

    public synchronized void preInitialize(String appId, int timeout) {
        // Only records the values and clears mInitOK without calling logout, so the next
        // reInitialize runs initialize with them.
        this.mInitOK = false;
        mAppId = appId;
        mTimeout = timeout;
    }

    private boolean initialize(String appId, int timeout) {
        mInitOK = false;
        mAppId = appId;
        mTimeout = timeout;
        // The init string is built from the current default address, so setDefMspAddr must run
        // before this call for a new address to take effect.
        String config = mMscConfig.getInitParam(appId, timeout, mDefMspAddr);
        // Remembers whether the uid was empty at this point; reInitialize uses it to redo setup
        // once a uid has been set.
        if (TextUtils.isEmpty(mMscConfig.getUid())) {
            mNeedInitAgain = true;
        } else {
            mNeedInitAgain = false;
        }
        mErrorCode = MSC.a(config.getBytes(), mContext, Logging.isDebugLogging());
        MscLog.appendLog("MSClogin,Err=" + mErrorCode);

        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "MSClogin Err = " + mErrorCode);
        }
        // Only a zero return code counts as success; any other value leaves mInitOK false.
        if (mErrorCode == 0) {
            mInitOK = true;
        }
        return mInitOK;
    }

    public synchronized void unInitialize() {
        logout();
    }

    public synchronized boolean reInitialize() {
        // Not initialized: run initialize with the stored app id and timeout and report its
        // outcome.
        if (!mInitOK) {
            if (!initialize(mAppId, mTimeout)) {
                MscLog.appendLog("InitAgainErr=" + mErrorCode);
                return false;
            }
        } else {
            //如果uid为空，而且没有赋过值，下次进行会初始化
            if (mNeedInitAgain && !TextUtils.isEmpty(mMscConfig.getUid())) {
                // unInitialize clears mInitOK, so the recursive call takes the first branch and
                // ends after a single initialize.
                unInitialize();
                return reInitialize();
            }
        }
        return true;
    }

    private void doInit() {
        if (mNeedReinit) {
            // Runs the full cycle: logout if initialized, then initialize.
            unInitialize();
            reInitialize();
            // The flag is cleared whatever reInitialize returned, so later calls skip setup until
            // setDefMspAddr raises it again.
            mNeedReinit = false;
        }
    }

    public boolean sessionBegin(String srrInfo, String grammar, int engType,
                                int audSrc) {

        boolean ret = false;

        String param = mMscConfig.getSessionParam(srrInfo, engType, mTimeout,
                audSrc);
        grammar = mMscConfig.getSessionGrammar(srrInfo);

        // A new session starts with the final write not yet sent.
        mIsPutDataDone = false;

        int language = mMscConfig.getLanguage();
        // Language codes 19, 20, 23 and 24 get "prot_ver" set to 1, and all others get 50, before
        // the session opens.
        if (language == 19
                || language == 20
                || language == 23
                || language == 24)
            MSC.QMSPSetParam("prot_ver".getBytes(), "1".getBytes());
        else
            MSC.QMSPSetParam("prot_ver".getBytes(), "50".getBytes());

        mSessionID = MSC.QISRSessionBegin(grammar.getBytes(), param.getBytes(),
                mOutParams);
        mErrorCode = mOutParams.errorcode;

        // A session counts as open only with a zero error code and a non-null handle.
        if ((mErrorCode != 0) || (mSessionID == null)) {
            MscLog.appendLog("SessBeginErr=" + mErrorCode);
        } else {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "SessBeginSessId=" + new String(mSessionID));
            }
            MscLog.appendLog("SessBeginSessId=" + new String(mSessionID));
            ret = true;
        }
        return ret;
    }

    public boolean registerCallBack(String aifile, String libname,
                                    String callbackname, Object userdata) {
        boolean ret = true;
        // Registers on the session currently held in mSessionID.
        mErrorCode = MSC.QISRRegisterNotify(mSessionID, aifile, libname,
                callbackname, userdata);
        if (mErrorCode != 0) {
            ret = false;
            MscLog.appendLog("QISRRegisterNotifyErr=" + mErrorCode);
        }
        return ret;
    }

    public String sessionEnd(String hints) {
        String msid = null;
        if (null != mSessionID) {
            // The server sid is read before QISRSessionEnd because getMspSid needs the live
            // handle.
            msid = getMspSid();
            MscLog.appendLog("MspSid = " + msid);
            MscLog.appendLog("SessEndBegin" + System.currentTimeMillis());
            // hints must be non-null because getBytes is called on it.
            MSC.QISRSessionEnd(mSessionID, hints.getBytes());
            MscLog.appendLog("SessEndEnd" + System.currentTimeMillis());
            // Clearing the handle makes a second sessionEnd return null without another native
            // call.
            mSessionID = null;
        }
        return msid;
    }

    @Deprecated
    public boolean uploadContact(String contacts) {
        byte[] result = null;
        boolean isUploadOk = false;
        String sessionCfg = "aue=speex-wb,ssm=1,auf=audio/L16;rate=16000\0";

        doInit();
        String grammar = "\0";
        // Opens a separate temporary session with its own handle; mSessionID is left untouched.
        char[] sessionID = MSC.QISRSessionBegin(grammar.getBytes(),
                sessionCfg.getBytes(), mOutParams);
        if (mOutParams.errorcode == 0 && sessionID != null) {
            try {
                // The text gets a "\0" terminator and is encoded as gb2312 before the upload.
                contacts = contacts + "\0";
                byte[] data = contacts.getBytes("gb2312");
                result = MSC.QISRUploadData(sessionID, "contact".getBytes(),
                        data, data.length, "keylist".getBytes(), mOutParams);
            } catch (UnsupportedEncodingException e) {
            }

            // If encoding failed, result is still null and this falls through to the else branch,
            // so the temporary session is ended on every path after it opened.
            if (result != null && mOutParams.errorcode == 0) {
                ContactGrammar = new String(result);
                ContactGrammar = ContactGrammar + "\0";
                MSC.QISRSessionEnd(sessionID, "".getBytes());
                isUploadOk = true;
            } else {
                MSC.QISRSessionEnd(sessionID, "".getBytes());
                isUploadOk = false;
            }

        } else {
            isUploadOk = false;
        }

        return isUploadOk;
    }

    public boolean uploadContact(String[] contacts) {
        boolean isUploadOk = false;
        String param = mMscConfig.getUploadSessionParam("uup",
                "contact");
        if (Logging.isDebugLogging()) {
            Logging.i(TAG, "upload contact enter contacts : "
                    + Arrays.toString(contacts) + ", param = " + param);
        }
        StringBuffer text = new StringBuffer();
        // Each entry ends with CRLF, e.g. {"A","B"} becomes "A\r\nB\r\n"; an empty array produces
        // an empty buffer, which the next step replaces.
        for (String line : contacts) {
            text.append(line);
            text.append("\r\n");
        }
        try {
            String dataType = "contacts";
            // text为空就传一个空格
            byte[] data = text.length() > 0 ? text.toString().getBytes("utf-8")
                    : " ".getBytes("utf-8");
            isUploadOk = uploadData(dataType, data, param);
        } catch (UnsupportedEncodingException e) {
        }
        return isUploadOk;
    }

    public boolean uploadUserWord(String wordName, String[] userWord) {
        if (Logging.isDebugLogging()) {
            Logging.i(TAG, "upload userword enter userWord : "
                    + Arrays.toString(userWord));
        }
        boolean isUploadOk = false;
        String param = mMscConfig.getUploadSessionParam("uup",
                "userword");
        try {
            // All words go under one UserWord named wordName and are serialized as a one-element
            // JSON list.
            UserWord word = new UserWord(wordName, Arrays.asList(userWord));
            List<UserWord> words = new ArrayList<UserWord>();
            words.add(word);
            String dataType = "userword";
            byte[] data = UserWord.getJson(words).getBytes("utf-8");
            isUploadOk = uploadData(dataType, data, param);
        } catch (UnsupportedEncodingException e) {
        }
        return isUploadOk;
    }

    public boolean uploadDigData(String digData) {
        if (Logging.isDebugLogging()) {
            Logging.i(TAG, "uploadDigData : " + digData);
        }
        boolean isUploadOk = false;
        // Uses "nup" and "newword" where the contact and user-word uploads use "uup".
        String param = mMscConfig.getUploadSessionParam("nup",
                "newword");
        try {
            String dataType = "newword";
            byte[] data = digData.getBytes("utf-8");
            isUploadOk = uploadData(dataType, data, param);
        } catch (UnsupportedEncodingException e) {
        }
        return isUploadOk;
    }

    @Deprecated
    private boolean login(String uid, String surl) {
        boolean isLoginOk = true;
        if (!mInitOK) {
            String loginParam = mMscConfig.getLoginParam(mTimeout);
            if (Logging.isDebugLogging()) {
                Logging.i(TAG, "login enter config : " + loginParam);
            }
            try {
                int ret = MSC.a(loginParam.getBytes("utf-8"), mContext, Logging.isDebugLogging());
                if (Logging.isDebugLogging()) {
                    Logging.i(TAG, "login result : " + ret);
                }
                isLoginOk = (ret == 0);
                mInitOK = isLoginOk;
            } catch (UnsupportedEncodingException e) {
            }
            // On an encoding failure mInitOK keeps its earlier value, so false is returned.
            isLoginOk = mInitOK;
        }
        return isLoginOk;
    }

    private boolean logout() {
        boolean isLoginOk = true;
        // Does nothing when not initialized; otherwise mInitOK is cleared even if the return code
        // is non-zero.
        if (mInitOK) {
            int ret = MSC.a();
            if (Logging.isDebugLogging()) {
                Logging.i(TAG, "logout result : " + ret);
            }
            mInitOK = false;
            isLoginOk = (ret == 0);
        }
        return isLoginOk;
    }

    private boolean uploadData(String dataType, byte[] data, String param) {
        boolean isUploadOk = false;

        // Setup may run here first; without a successful setup the upload is skipped and false is
        // returned.
        doInit();
        if (mInitOK) {
            try {
                byte[] ret = MSC.QMSPUploadData(dataType.getBytes("utf-8"),
                        data, data.length, param.getBytes("utf-8"), mOutParams);
                MscLog.appendLog("Msc QmspUploadData");

                int errorCode = mOutParams.errorcode;
                if (Logging.isDebugLogging()) {
                    Logging.i(TAG, "uploadData errorCode : " + errorCode
                            + " ret : " + ret);
                }

                // Success needs both a zero error code and a non-null reply.
                if (errorCode == 0 && ret != null) {
                    isUploadOk = true;
                }
            } catch (UnsupportedEncodingException e) {
            }
        }
        return isUploadOk;
    }

    public String getContactGrammarID() {
        return ContactGrammar;
    }

    public boolean putAudioData(byte[] data, int status) {
        // A null buffer with 0 ends the input through endPutData; everything else is written with
        // audio status 2.
        if (data == null && status == 0) {
            return endPutData();
        }
        return putData(data, status, 2);
    }

    public boolean endPutData() {
        boolean ret = true;
        if (!mIsPutDataDone) {
            // The final write sends an empty buffer with length 0 and audio status 4.
            byte[] data = new byte[0];
            int status = 4;
            mIsPutDataDone = true;
            ret = putData(data, 0, status);
        }
        return ret;

    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns false with no open session; mErrorCode is refreshed from mOutParams, but success
     * depends only on the return value.
     */
    private boolean putData(byte[] audio, int len, int audStat) {
        int ret = -1;
        boolean isPutDataOk = false;

        if (null != mSessionID) {
            ret = MSC.QISRAudioWrite(mSessionID, audio, len, audStat,
                    mOutParams);
            mErrorCode = mOutParams.errorcode;
            if (ret == 0) {
                isPutDataOk = true;
            }
        }
        return isPutDataOk;
    }

    /**
     * Maps outcomes: error code 0 and rsltstatus 0 with a result gives 0, with a null result gives
     * 2; rsltstatus 2 gives 2; rsltstatus 5 gives 5; any error or other status gives -1.
     */
    private int getResultAndStatus() {
        int subrusult = 0;
        // mResult is replaced on every call, including with null.
        mResult = MSC.QISRGetResult(mSessionID, mOutParams);
        mErrorCode = mOutParams.errorcode;
        if ((mErrorCode == 0)) {
            int rslstatus = mOutParams.rsltstatus;
            if (Logging.isDebugLogging()) {
                Logging.i(TAG, "Result = " + Arrays.toString(mResult)
                        + ", RsltStatus is " + rslstatus);
            }
            switch (rslstatus) {
                case 0: {
                    if (mResult == null) {
                        subrusult = 2;
                        if (Logging.isDebugLogging()) {
                            Logging.i(TAG, "Result: noResult errorcode is "
                                    + mErrorCode);
                        }
                    }
                    return subrusult;
                }
                case 2: {
                    subrusult = 2;
                    return subrusult;
                }
                case 5: {
                    return 5;
                }
            }
        }
        MscLog.appendLog("GetResultErr=" + mErrorCode);
        subrusult = -1;
        return subrusult;
    }

    public int getUpTrafficFlow() {

        return getTrafficFlow("upflow\0");
    }

    public int getDownTrafficFlow() {

        return getTrafficFlow("downflow\0");
    }

    /**
     * Returns 0 when there is no session, the query fails, the buffer is null or empty, or its
     * trimmed text is not an integer; e.g. a buffer of " 1024 " gives 1024.
     */
    private int getTrafficFlow(String key) {
        int flow = 0;
        if (mSessionID != null) {
            int result = MSC.QISRGetParam(mSessionID, key.getBytes(),
                    mOutParams);
            if (result == 0) {
                if (mOutParams.buffer != null) {
                    String flowStr = new String(mOutParams.buffer)
                            .trim();
                    if (!TextUtils.isEmpty(flowStr)) {
                        try {
                            flow = Integer.parseInt(flowStr);
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        }
        return flow;
    }

    public int getResultStatus() {
        int state = 2;
        // Until the final write is sent, a non-zero sesstatus in the shared mOutParams returns 2
        // without a native query.
        if (!mIsPutDataDone) {
            if (mOutParams.sesstatus != 0) {
                state = 2;
            } else {
                if (Logging.isDebugLogging()) {
                    Logging.i(TAG, "putData getResult");
                }
                state = getResultAndStatus();
            }
        } else {
            // After the final write, the native result is always queried.
            state = getResultAndStatus();
        }
        return state;
    }

    public void setResult(byte[] result) {
        mResult = result;
    }

    public byte[] getResult() {
        return mResult;
    }

    public void setSessionParams(String key, String value) {
        if (mSessionID != null) {
            MSC.QISRSetParam(mSessionID, key.getBytes(), value.getBytes());
        }
    }

    public String getSid() {
        String sid = null;
        if (null != mSessionID) {
            // String.valueOf on a char array gives its characters as text, not an object
            // description.
            sid = String.valueOf(mSessionID);
        }
        return sid;
    }

    public String getMspSid() {
        String msid = null;
        if (null != mSessionID) {
            // Reads the server-side sid of the open session, as distinct from the local handle
            // getSid returns.
            int ret = MSC.QISRGetParam(mSessionID, MSP_SID.getBytes(),
                    mOutParams);
            if (ret == 0) {
                if (mOutParams.buffer != null) {
                    msid = new String(mOutParams.buffer)
                            .trim();
                }
            }
        }
        return msid;
    }

    public void deleteMscDir() {

        // Deletes the "/msc/" folder under external storage.
        FileUtils.deleteFile(SdCardUtils.getExternalStorageDirectory()
                + MSC_DIR);
    }

    public void setUid(String uid) {
        mMscConfig.setUid(uid);
    }

    public void setCaller(String caller) {
        mMscConfig.setCaller(caller);
    }

    public void setIsPersonal(boolean isPersonal) {
        mMscConfig.setIsPersonal(isPersonal);
    }

    public void setDownloadFromID(String type) {
        mMscConfig.setDownloadFromID(type);
    }

    public void setDefMspAddr(String defMspAddr, int resverved) {
        // Reinit is needed only on a real change: null to "x" or "x" to "" sets it, while "x" to
        // "x" or "" to null does not.
        if (!TextUtils.isEmpty(defMspAddr)) {
            if (!defMspAddr.equals(mDefMspAddr)) {
                mNeedReinit = true;
            }
        } else {
            if (!TextUtils.isEmpty(mDefMspAddr)) {
                mNeedReinit = true;
            }
        }
        mDefMspAddr = defMspAddr;
        // The second argument goes to MscConfig as the URL address type without affecting the
        // reinit check.
        mMscConfig.setUrlAddressType(resverved);
    }

    public synchronized void setGrayMspAddr(String grayMspAddr) {
        mGrayMspAddr = grayMspAddr;
    }

    public void setAuthId(String authId) {
        mMscConfig.setAuthId(authId);
    }

    public void setInputType(int inputType, int inputCateId) {
        mMscConfig.setInputType(inputType, inputCateId);
    }

    public void setInputPackageName(String pkg) {
        mMscConfig.setInputPackageName(pkg);
    }

}
