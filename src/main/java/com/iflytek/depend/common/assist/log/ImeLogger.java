/*
 * Combines the business, input, monitor and new-user logger interfaces into one type, and adds
 * config refresh, per-type collection checks and release.
 */
package com.iflytek.depend.common.assist.log;

import com.iflytek.depend.common.assist.log.entity.BaseLog;

public abstract interface ImeLogger extends BizLogger, InputLogger, MonitorLogger, NewUserLogger
{
  public abstract void checkUpdateLogConfig();

  public abstract void collectLog(int type, BaseLog log);

  public abstract void handleDataControl(String data);

  public abstract boolean isCollect(int type);

  public abstract void release();
}
