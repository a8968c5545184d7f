/*
 * Receives input-logging events from another process and relays each one to a single ImeLogger.
 * Most methods pass their arguments through and return nothing. iilc and isCollect return the
 * logger's answer to the remote caller. sick changes its argument: it wraps the incoming IILCb so
 * the logger can query input state back across the process boundary.
 */
package com.iflytek.depend.common.assist.log;

import com.iflytek.depend.assistapp.IILogBinder$Stub;
import com.iflytek.depend.common.assist.log.interfaces.IILCb;

/**
 * Serves IILogBinder: forwards each call unchanged to the ImeLogger given at construction. Callers
 * use these short method names and this parameter order, so renaming or reordering them breaks
 * those calls.
 */
public class InputLogProxy extends IILogBinder$Stub
{
  /**
   * The only state here; this class adds no synchronization, so handling of concurrent calls is
   * left to the ImeLogger.
   */
  private ImeLogger mLogger;

  public InputLogProxy(ImeLogger logger)
  {
    this.mLogger = logger;
  }

  public void auwd(String word)
  {
    this.mLogger.addUserWord(word);
  }

  public void chcd()
  {
    this.mLogger.cancelHcrCloud();
  }

  public void chse(int index, String text, int type, String info)
  {
    this.mLogger.choose(index, text, type, info);
  }

  /**
   * The four extra strings follow the same first four arguments as chse and go to the
   * eight-argument choose overload.
   */
  public void chseext(int index, String text, int type, String info, String extra1, String extra2, String extra3, String extra4)
  {
    this.mLogger.choose(index, text, type, info, extra1, extra2, extra3, extra4);
  }

  public void eshpcd()
  {
    this.mLogger.endSendHcrPointCloud();
  }

  public void fsn()
  {
    this.mLogger.finishSession();
  }

  public boolean iilc()
  {
    return this.mLogger.isInputLogCollected();
  }

  public boolean isCollect(int type)
  {
    return this.mLogger.isCollect(type);
  }

  /**
   * ickt, ic, it and ip all reach overloads of input, told apart by their argument lists: five
   * ints; three ints; a string and an int; or int, int, long, int.
   */
  public void ickt(int keyCode, int action, int x, int y, int type)
  {
    this.mLogger.input(keyCode, action, x, y, type);
  }

  public void icce(int oldCursor, int newCursor, String text)
  {
    this.mLogger.inputCursorChange(oldCursor, newCursor, text);
  }

  public void iece(String packageName, int inputType, int imeOptions)
  {
    this.mLogger.inputEditorChange(packageName, inputType, imeOptions);
  }

  public void ic(int code, int x, int y)
  {
    this.mLogger.input(code, x, y);
  }

  public void it(String text, int type)
  {
    this.mLogger.input(text, type);
  }

  public void ip(int code, int type, long time, int count)
  {
    this.mLogger.input(code, type, time, count);
  }

  public void hhrcd()
  {
    this.mLogger.hasHcrResultCloud();
  }

  public void hpcrt(String text, long time)
  {
    this.mLogger.hasPinyinCloudResult(text, time);
  }

  /**
   * Any value that getHcrResultCloud returns is dropped here because hrcdre is void.
   */
  public void hrcdre()
  {
    this.mLogger.getHcrResultCloud();
  }

  public void hrer(int errorCode)
  {
    this.mLogger.hcrRequestError(errorCode);
  }

  public void hrlocres(long time)
  {
    this.mLogger.hcrGetLocalResult(time);
  }

  public void pced(String text)
  {
    this.mLogger.pinyinCloudEnd(text);
  }

  public void pcer(int errorCode, String text)
  {
    this.mLogger.pinyinCloudError(errorCode, text);
  }

  public void pret(String text)
  {
    this.mLogger.predict(text);
  }

  public void rick()
  {
    this.mLogger.removeInputCallback();
  }

  public void shrcd(String result, int index, int count)
  {
    this.mLogger.showHcrResultCloud(result, index, count);
  }

  public void spcrt(String result, boolean flag, int position)
  {
    this.mLogger.showPinyinCloudResult(result, flag, position);
  }

  public void shpt()
  {
    this.mLogger.showPredict();
  }

  public void sick(IILCb callback)
  {
    // Each call hands the logger a fresh wrapper. Remote failures then surface to the logger as
    // default values, not as RemoteException.
    this.mLogger.setInputCallback(new InputLogCallbackWrapper(callback));
  }

  /**
   * All nine ints are passed by position, so swapping any two still compiles but silently changes
   * their meaning.
   */
  public void skp(int type, int width, int height, int left, int top, int right, int bottom, int mode, int layout)
  {
    this.mLogger.setKeyboardParam(type, width, height, left, top, right, bottom, mode, layout);
  }

  public void pcst(String text, int type, String sessionId, long time)
  {
    this.mLogger.pinyinCloudStart(text, type, sessionId, time);
  }

  public void sshpcd(long time)
  {
    this.mLogger.startSendHcrPointCloud(time);
  }

  public void sssn(String sessionId)
  {
    this.mLogger.stopSpeechSession(sessionId);
  }
}
