/*
 * Declares the business-logging operations an implementation must provide: collecting logs keyed
 * by an int type, saving them, uploading them in several ways, and hooks for input-view,
 * settings-app and input-method-switch events.
 */
package com.iflytek.depend.common.assist.log;

import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

import java.util.Map;

public abstract interface BizLogger
{
  public abstract void collectCrashLog();

  public abstract void collectCrashLog(String log);

  /**
   * The collectLog overloads share the leading int type argument and differ only in payload, so
   * each call site picks one by its argument types.
   */
  public abstract void collectLog(int type, AsrUseLog log);

  public abstract void collectLog(int type, ErrorLog log);

  public abstract void collectLog(int type, String key, long value);

  public abstract void collectLog(int type, String key, String value);

  public abstract void collectLog(int type, Map map);

  public abstract void saveLog();

  public abstract void startInputView();

  public abstract void startSettingApp();

  public abstract void switchInputmethod(int method);

  public abstract void uploadActiveLog();

  public abstract void uploadErrorLog(String log);

  public abstract void uploadLog(boolean flag);

  public abstract void uploadLogByAsr();

  public abstract void uploadLogByType(int type);

  public abstract void uploadLogForce();

  public abstract void uploadRealTimeLog(int type, Map map);
}
