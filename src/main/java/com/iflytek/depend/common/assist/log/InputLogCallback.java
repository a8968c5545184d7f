/*
 * Declares the read-only queries a logger uses to pull current input state on demand, such as
 * cursor, text, editor info, network type and engine version.
 */
package com.iflytek.depend.common.assist.log;

import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;

public abstract interface InputLogCallback
{
  public abstract boolean canUseUserId();

  public abstract int getClassifyDictCount();

  public abstract int getCursor();

  /**
   * The cross-process wrapper returns null here when the remote call fails, so callers should
   * handle null.
   */
  public abstract EditorInfo getEditorInfo();

  public abstract String getEngineVersion();

  public abstract Rect getHcrArea();

  public abstract int getHcrMode();

  public abstract int getHcrSensitivity();

  public abstract int getHcrTimeoutSetting();

  public abstract String getNetworkType();

  public abstract String getSkinLayout();

  public abstract int getSmartFuzzy();

  public abstract int getSmartLang();

  public abstract int getSmartMethod();

  public abstract int getSpeechMode();

  public abstract int getSpeechVad();

  public abstract String getText();

  public abstract int getViewLayout();

  public abstract int isCorrectEnable();

  public abstract boolean isRnnEngineLoaded();
}
