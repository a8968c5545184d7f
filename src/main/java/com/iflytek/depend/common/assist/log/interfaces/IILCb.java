package com.iflytek.depend.common.assist.log.interfaces;

import android.graphics.Rect;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

/**
 * Input-state queries the input-log binder calls back into the input process for. Short names
 * match InputLogCallback: each method is one of its getters. Codes 1 to 20 follow this order.
 */
public interface IILCb extends IInterface
{
    /** Tells whether the user id may be used. */
    public abstract boolean canUseUserId() throws RemoteException;

    /** The classify dictionary count. */
    public abstract int gcdct() throws RemoteException;

    /** The cursor position. */
    public abstract int gcr() throws RemoteException;

    /** The editor info of the current field. */
    public abstract EditorInfo gei() throws RemoteException;

    /** The engine version. */
    public abstract String gevn() throws RemoteException;

    /** The handwriting area. */
    public abstract Rect ghaa() throws RemoteException;

    /** The handwriting mode. */
    public abstract int ghme() throws RemoteException;

    /** The handwriting sensitivity. */
    public abstract int ghsy() throws RemoteException;

    /** The handwriting timeout setting. */
    public abstract int gethtmt() throws RemoteException;

    /** The smart fuzzy setting. */
    public abstract int gsfy() throws RemoteException;

    /** The smart language. */
    public abstract int gslg() throws RemoteException;

    /** The speech mode. */
    public abstract int gsme() throws RemoteException;

    /** The smart method. */
    public abstract int gsmd() throws RemoteException;

    /** The speech VAD setting. */
    public abstract int gsvd() throws RemoteException;

    /** The network type. */
    public abstract String gnte() throws RemoteException;

    /** The skin layout. */
    public abstract String gslt() throws RemoteException;

    /** The current text. */
    public abstract String gtt() throws RemoteException;

    /** The view layout. */
    public abstract int gvlt() throws RemoteException;

    /** Whether correction is enabled, as an int. */
    public abstract int icee() throws RemoteException;

    /** Tells whether the RNN engine is loaded. */
    public abstract boolean isrel() throws RemoteException;
}
