package com.iflytek.depend.aitalk.services;

import android.os.RemoteException;

import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;

/**
 * The offline (AiTalk) recognizer: loads its engine, initializes it with a resource file, takes the
 * user's lexicon and runs sessions (startTalk, audio in, endData), reporting through the
 * IAitalkListener. The aitalk bundle registers it under this interface's name.
 */
public interface OnAitalkRecognizer {

    int getPid();

    boolean loadLibrary(String path);

    void createEngine(int type, String resPath, int mode);

    void initEngine(int type, String resPath, int mode, IAitalkListener listener) throws RemoteException;

    boolean isInited();

    int getAitalkSubVer();

    void setAitalkListener(IAitalkListener listener);

    void destroy();

    boolean startTalk(IAitalkListener listener, String grammar) throws RemoteException;

    void stopTalk();

    int appendData(byte[] data, int length);

    int endData();

    void setAitalkParam(int param, int value);

    int setAitalkRecoMode(int mode);

    int addLexicon(String[] words);
}
