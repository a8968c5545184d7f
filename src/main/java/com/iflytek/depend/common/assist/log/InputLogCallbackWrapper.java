/*
 * Adapts a remote IILCb into the local InputLogCallback interface, so logging code can query input
 * state without handling RemoteException. Each getter makes the matching IILCb call. If that call
 * throws RemoteException, the getter swallows it and returns a default of false, 0 or null.
 * InputLogProxy.sick builds one of these around the IILCb it receives and hands it to the logger.
 */
package com.iflytek.depend.common.assist.log;

import android.graphics.Rect;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.log.interfaces.IILCb;

public class InputLogCallbackWrapper
  implements InputLogCallback
{
  /**
   * Fixed at construction; every getter calls through it.
   */
  private IILCb mCallback;

  public InputLogCallbackWrapper(IILCb callback)
  {
    this.mCallback = callback;
  }

  @Override
  public boolean canUseUserId()
  {
    // The default is assigned before the call so that it is still in place when the call throws
    // and the catch block leaves result untouched.
    boolean result = false;
    try
    {
      result = this.mCallback.canUseUserId();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getClassifyDictCount()
  {
    // A failure yields 0, while an InputLogCallbackProxy on the far side sends -1 when it has no
    // callback. A 0 here can be either a real count or a failed call.
    int result = 0;
    try
    {
      result = this.mCallback.gcdct();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getCursor()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gcr();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public EditorInfo getEditorInfo()
  {
    EditorInfo result = null;
    try
    {
      // null can mean either that the remote side returned null or that the call failed; the two
      // cases are not distinguished.
      result = this.mCallback.gei();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public String getEngineVersion()
  {
    String result = null;
    try
    {
      result = this.mCallback.gevn();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public Rect getHcrArea()
  {
    Rect result = null;
    try
    {
      result = this.mCallback.ghaa();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getHcrMode()
  {
    int result = 0;
    try
    {
      result = this.mCallback.ghme();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getHcrSensitivity()
  {
    int result = 0;
    try
    {
      result = this.mCallback.ghsy();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getHcrTimeoutSetting()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gethtmt();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getSmartFuzzy()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gsfy();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getSmartLang()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gslg();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getSmartMethod()
  {
    int result = 0;
    try
    {
      // getSmartMethod maps to gsmd and getSpeechMode below maps to gsme; check this crossed
      // pairing when editing either method.
      result = this.mCallback.gsmd();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getSpeechMode()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gsme();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getSpeechVad()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gsvd();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public String getNetworkType()
  {
    String result = null;
    // Only RemoteException is caught; a runtime exception from the IILCb call still propagates to
    // the caller.
    try
    {
      result = this.mCallback.gnte();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public String getSkinLayout()
  {
    String result = null;
    try
    {
      result = this.mCallback.gslt();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public String getText()
  {
    String result = null;
    try
    {
      result = this.mCallback.gtt();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int getViewLayout()
  {
    int result = 0;
    try
    {
      result = this.mCallback.gvlt();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public int isCorrectEnable()
  {
    int result = 0;
    try
    {
      // isCorrectEnable reports through an int, so a failed call returns 0, the same value a
      // remote side could send on purpose.
      result = this.mCallback.icee();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }

  @Override
  public boolean isRnnEngineLoaded()
  {
    boolean result = false;
    try
    {
      // A failure reports the RNN engine as not loaded, which is indistinguishable from a real
      // false.
      result = this.mCallback.isrel();
    }
    catch (RemoteException e)
    {
    }
    return result;
  }
}
