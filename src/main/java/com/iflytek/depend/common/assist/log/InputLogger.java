/*
 * Lists the events a caller can report for input logging, from editor and cursor changes, key
 * input and candidate choice to prediction, pinyin cloud, Hcr cloud and speech session events,
 * plus a collection switch and the registration and removal of one callback.
 */
package com.iflytek.depend.common.assist.log;

/**
 * 数据监测工具接口
 */
public interface InputLogger {
    public void inputEditorChange(String context, int candStart, int candEnd);
    /**
     * The only method here with a result; every other method is void, so callers get no sign of
     * whether an event was delivered.
     */
    public boolean isInputLogCollected();
    public void inputCursorChange(int candStart, int candEnd, String text);
    public void setInputCallback(InputLogCallback inputLogCallback);
    public void removeInputCallback();
    public void input(String key, int candStart);
    public void input(int point, int i, long l, int j);
    public void input(int point, int i, int j);
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll);
    public void showPredict();
    public void hasPinyinCloudResult(String result, long timeDiff);
    public void pinyinCloudStart(String input, int inputType, String showCandidate, long timeDiff);
    public void pinyinCloudEnd(String netFlow);
    public void pinyinCloudError(int errorCode, String errorDesc);
    /**
     * InputLogWrapper names these parameters input, needSwithcNext and time; only types and order
     * bind, so the names here and there need not match.
     */
    public void showPinyinCloudResult(String netFlow, boolean isShowAhoCorasick, int delayShowTime);
    public void addUserWord(String word);
    public void stopSpeechSession(String source);
    public void finishSession();
    public void startSendHcrPointCloud(long startTime);
    public void endSendHcrPointCloud();
    public void hasHcrResultCloud();
    public void showHcrResultCloud(String netFlow, int point, int pointCount);
    public void cancelHcrCloud();
    public void hcrRequestError(int errorCode);
    public void getHcrResultCloud();
    public void hcrGetLocalResult(long time);
    public void input(int keycode, int row, int column, int plug, int count);
    public void choose(int candidateId, String compositionAfter, int appendCount, String candidateAll, String candidateNetflow, String compositionCursorFlow, String compositionCursorFlowAll, String candDebugPos);
    public void predict(String fromInput);
    public void setKeyboardParam(int plug, int row, int voice_row, int xmlW, int dpi, int dpiWidth, int deviceWidth, int keyExpand, int dockHeight);
}
