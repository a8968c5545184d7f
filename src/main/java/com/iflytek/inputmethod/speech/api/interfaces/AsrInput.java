/*
 * Declares the voice input operations the input method calls. These cover the offline recognizer's
 * resources, listener and lexicon, and the online session lifecycle of start, retry, stop, finish
 * and abort. They also cover uploads of contacts, user words and corrections, the login state, and
 * speech status queries. Session events reach the AsrInputListenner given to setListener.
 */
package com.iflytek.inputmethod.speech.api.interfaces;

import com.iflytek.common.lib.speech.msc.impl.MscType;

/**
 * Voice input as the input method uses it: online sessions through the cloud speech service, the
 * offline (AiTalk) recognizer, uploads of user data and the speech settings of a session.
 */
public interface AsrInput {

    void initialize();

    void initBusiness();

    int checkAitalkResource(String path, int type, int subType);

    void setAitalkInputListener(AitalkInputListener listener);

    void createAitalkRecognize(AitalkInputListener listener);

    boolean isAitalkInited();

    void setAitalkParam(int param, int value);

    int getAitalkSubVer();

    void addLexicon(String[] cands);

    void releaseAitalkRecognize();

    void release();

    void recycleReference();

    void setListener(AsrInputListenner listener);

    void setSemanticJudge(INewSemanticSolveCallback judge);

    void startSpeechRecognize(MscType dataType);

    /**
     * The short overload passes no source and no hint text.
     */
    void startSpeechRecognize(MscType dataType, int asrSource, String hintText);

    void retrySpeechRecognize();

    void retrySpeechRecognize(int retryAsrMode);

    void stopSpeechRecognize();

    void finishSpeechRecognize(boolean finisher);

    void abortSpeechRecognize(boolean cancel);

    void recycle();

    boolean uploadContact(String[] data);

    boolean uploadUserWord(String senceId, String[] data);

    void uploadUserCorrection(String item);

    boolean clearUserCorrection();

    void updateAuthInfo();

    void setSpeechMode(int t);

    String getCurrentEnt();

    int getAsrUrlType();

    int getSpeechCommandStatus();

    boolean isSpeechProgressive();

    void clearSemanticHistory();

    boolean isInGame();

    /**
     * All four parameters are booleans, so arguments given in the wrong order still compile; keep
     * the order speechNone, isKeyboard, isAutomatic, isOpen.
     */
    void initSpeechStatus(boolean speechNone, boolean isKeyboard, boolean isAutomatic, boolean isOpen);

    int getSpeechStatus();

    boolean isAsrUserTextEmpty();

    void mscLogout();

    void mscLogin();

    int getSpeechIndividualStatus();

    String getSpeechScene();
}
