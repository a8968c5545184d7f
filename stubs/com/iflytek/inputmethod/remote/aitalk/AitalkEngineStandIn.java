package com.iflytek.inputmethod.remote.aitalk;

import android.os.Process;
import android.os.RemoteException;

import com.iflytek.aitalk.AitalkConstants;
import com.iflytek.aitalk.AitalkError;
import com.iflytek.aitalk.AitalkResource;
import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.entities.AitalkResult;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the native offline (AiTalk) speech engine and its library, which are not rebuilt; the
 * AiTalk process loads it by name. It initializes from the resource file, which must be whole and of
 * the engine type's version, and reads a session's lexicons from it: each item named in the grammar
 * ("sms.irf", …) holds UTF-8 words, one a line, ended by a NUL byte. With no acoustic model it
 * recognizes nothing: at the end of a session's audio it answers with every word of the session's
 * vocabulary (the words added with addLexicon first, then the grammar's), each one keyword with the
 * milliseconds of 16 kHz 16-bit audio it heard as confidence.
 */
public class AitalkEngineStandIn implements OnAitalkRecognizer {

    private static final int READ_BLOCK = 256;

    private IAitalkListener mListener;
    private AitalkResource mResource;
    private int mSubVersion = -1;
    private String[] mLexicon = new String[0];
    private final List<String> mVocabulary = new ArrayList<String>();
    private boolean mTalking;
    private int mAudioBytes;

    @Override
    public int getPid() {
        return Process.myPid();
    }

    /**
     * Nothing to load: this class is the library.
     */
    @Override
    public boolean loadLibrary(String path) {
        return true;
    }

    @Override
    public void createEngine(int type, String resPath, int mode) {
    }

    @Override
    public synchronized void initEngine(int type, String resPath, int mode, IAitalkListener listener)
            throws RemoteException {
        mListener = listener;
        close();
        AitalkResource resource = new AitalkResource();
        int subVersion = resource.checkResourceFile(resPath, type);
        if (subVersion == AitalkError.ERROR_AITALK_RES) {
            resource.close();
            listener.onInitFinish(AitalkError.ERROR_AITALK_RES);
            return;
        }
        mResource = resource;
        mSubVersion = subVersion;
        listener.onInitFinish(0);
    }

    private void close() {
        if (mResource != null) {
            mResource.close();
            mResource = null;
            mSubVersion = -1;
        }
    }

    @Override
    public synchronized boolean isInited() {
        return mResource != null;
    }

    @Override
    public synchronized int getAitalkSubVer() {
        return mSubVersion;
    }

    @Override
    public synchronized void setAitalkListener(IAitalkListener listener) {
        mListener = listener;
    }

    @Override
    public synchronized void destroy() {
        close();
        mTalking = false;
        try {
            if (mListener != null) {
                mListener.onDestroyFinish();
            }
        } catch (RemoteException e) {
            // the listener's process is gone
        }
    }

    @Override
    public synchronized boolean startTalk(IAitalkListener listener, String grammar) throws RemoteException {
        mListener = listener;
        if (mResource == null || mTalking) {
            listener.onError(mResource == null ? AitalkError.ERROR_AITALK : AitalkError.ERROR_AITALK_BUSY);
            return false;
        }
        mVocabulary.clear();
        mVocabulary.addAll(Arrays.asList(mLexicon));
        for (String name : grammar.split(",")) {
            int handle = mResource.openFile(name);
            if (handle == 0) {
                listener.onError(AitalkError.ERROR_AITALK_RES);
                return false;
            }
            try {
                mVocabulary.addAll(readWords(handle));
            } catch (IOException e) {
                listener.onError(AitalkError.ERROR_AITALK_RES);
                return false;
            }
        }
        mAudioBytes = 0;
        mTalking = true;
        return true;
    }

    private List<String> readWords(int handle) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int offset = 0; ; offset += READ_BLOCK) {
            byte[] block = mResource.readFile(handle, offset, READ_BLOCK);
            int end = 0;
            while (end < block.length && block[end] != 0) {
                end++;
            }
            text.append(new String(block, 0, end, StandardCharsets.UTF_8));
            if (end < block.length) {
                break;
            }
        }
        List<String> words = new ArrayList<String>();
        for (String word : text.toString().split("\n")) {
            if (!word.trim().isEmpty()) {
                words.add(word.trim());
            }
        }
        return words;
    }

    @Override
    public synchronized void stopTalk() {
        mTalking = false;
    }

    @Override
    public synchronized int appendData(byte[] data, int length) {
        if (!mTalking) {
            return -1;
        }
        try {
            if (mAudioBytes == 0 && length > 0) {
                mListener.onBeginOfSpeech();
            }
        } catch (RemoteException e) {
            return -1;
        }
        mAudioBytes += length;
        return 0;
    }

    @Override
    public synchronized int endData() {
        if (!mTalking) {
            return -1;
        }
        mTalking = false;
        int heardMs = mAudioBytes / 32;
        List<AitalkResult> results = new ArrayList<AitalkResult>();
        for (String word : mVocabulary) {
            results.add(new AitalkResult(heardMs, new String[] {word}));
        }
        try {
            mListener.onResults(results, AitalkConstants.RESULT_STATUS_END);
        } catch (RemoteException e) {
            return -1;
        }
        return 0;
    }

    @Override
    public void setAitalkParam(int param, int value) {
    }

    @Override
    public int setAitalkRecoMode(int mode) {
        return 0;
    }

    @Override
    public synchronized int addLexicon(String[] words) {
        mLexicon = words.clone();
        try {
            if (mListener != null) {
                mListener.onAddLexiconFinish(0, words.length);
            }
        } catch (RemoteException e) {
            return -1;
        }
        return 0;
    }
}
