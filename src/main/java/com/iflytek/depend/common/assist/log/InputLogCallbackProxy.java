/*
 * Exposes a local InputLogCallback to another process by extending IILCb$Stub and answering each
 * stub method with the matching InputLogCallback getter. When no callback is set, whether
 * setInputLogCallback was never called or was given null, every method returns a fixed fallback:
 * false for booleans, -1 for ints and null for objects.
 */
package com.iflytek.depend.common.assist.log;

import android.graphics.Rect;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.log.interfaces.IILCb$Stub;

public class InputLogCallbackProxy extends IILCb$Stub
{
  /**
   * Starts as null; every method checks it before delegating.
   */
  private InputLogCallback mCallback;

  @Override
  public boolean canUseUserId()
  {
    return this.mCallback == null ? false : this.mCallback.canUseUserId();
  }

  @Override
  public int gcdct()
  {
    // On the calling side, InputLogCallbackWrapper turns a failed call into 0, so a -1
    // specifically signals that this proxy had no callback set.
    return this.mCallback == null ? -1 : this.mCallback.getClassifyDictCount();
  }

  @Override
  public int gcr()
  {
    return this.mCallback == null ? -1 : this.mCallback.getCursor();
  }

  @Override
  public EditorInfo gei()
  {
    return this.mCallback == null ? null : this.mCallback.getEditorInfo();
  }

  @Override
  public String gevn()
  {
    return this.mCallback == null ? null : this.mCallback.getEngineVersion();
  }

  @Override
  public Rect ghaa()
  {
    return this.mCallback == null ? null : this.mCallback.getHcrArea();
  }

  @Override
  public int ghme()
  {
    return this.mCallback == null ? -1 : this.mCallback.getHcrMode();
  }

  @Override
  public int ghsy()
  {
    return this.mCallback == null ? -1 : this.mCallback.getHcrSensitivity();
  }

  @Override
  public int gethtmt()
  {
    return this.mCallback == null ? -1 : this.mCallback.getHcrTimeoutSetting();
  }

  @Override
  public int gsfy()
  {
    return this.mCallback == null ? -1 : this.mCallback.getSmartFuzzy();
  }

  @Override
  public int gslg()
  {
    return this.mCallback == null ? -1 : this.mCallback.getSmartLang();
  }

  @Override
  public int gsme()
  {
    return this.mCallback == null ? -1 : this.mCallback.getSpeechMode();
  }

  /**
   * The pairing crosses here: gsme forwards to getSpeechMode and gsmd forwards to getSmartMethod.
   * The wrapper maps them the same way, so both ends must change together.
   */
  @Override
  public int gsmd()
  {
    return this.mCallback == null ? -1 : this.mCallback.getSmartMethod();
  }

  @Override
  public int gsvd()
  {
    return this.mCallback == null ? -1 : this.mCallback.getSpeechVad();
  }

  @Override
  public String gnte()
  {
    return this.mCallback == null ? null : this.mCallback.getNetworkType();
  }

  @Override
  public String gslt()
  {
    return this.mCallback == null ? null : this.mCallback.getSkinLayout();
  }

  @Override
  public String gtt()
  {
    return this.mCallback == null ? null : this.mCallback.getText();
  }

  @Override
  public int gvlt()
  {
    return this.mCallback == null ? -1 : this.mCallback.getViewLayout();
  }

  @Override
  public int icee()
  {
    return this.mCallback == null ? -1 : this.mCallback.isCorrectEnable();
  }

  @Override
  public boolean isrel()
  {
    return this.mCallback == null ? false : this.mCallback.isRnnEngineLoaded();
  }

  /**
   * Can be called again to replace or clear the target. The stub object itself stays the same, so
   * a remote holder keeps working with the new target.
   */
  public void setInputLogCallback(InputLogCallback callback)
  {
    this.mCallback = callback;
  }
}
