/*
 * Turns incoming binder transactions into calls on the abstract IILCb getters that a subclass in
 * the input process implements. A caller gets an IILCb through asInterface: in the same process it
 * gets the stub itself and calls go direct, otherwise an IILCbProxy sends a token and a code.
 * onTransact checks the token and runs the getter matching the code. It then writes the
 * no-exception header and the value, so the proxy can read them back in that order.
 */
package com.iflytek.depend.common.assist.log.interfaces;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.remote.RemoteCall;

import app.IILCbProxy;

/**
 * Receiving side of IILCb, in the input process. Every call takes no argument and writes its
 * answer after the no-exception header; Parcelable answers carry a 1/0 presence marker.
 */
public abstract class IILCb$Stub extends Binder implements IILCb
{
    /**
     * Interface token: the proxy must write exactly this string, or enforceInterface rejects the
     * call with a SecurityException.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.log.interfaces.IILCb";

    /**
     * Codes start at 1, Binder's first call code, and each must equal the code the proxy sends for
     * the same method; renumbering one side alone routes calls to the wrong getter.
     */
    static final int TRANSACTION_canUseUserId = 1;
    static final int TRANSACTION_gcdct = 2;
    static final int TRANSACTION_gcr = 3;
    static final int TRANSACTION_gei = 4;
    static final int TRANSACTION_gevn = 5;
    static final int TRANSACTION_ghaa = 6;
    static final int TRANSACTION_ghme = 7;
    static final int TRANSACTION_ghsy = 8;
    static final int TRANSACTION_gethtmt = 9;
    static final int TRANSACTION_gsfy = 10;
    static final int TRANSACTION_gslg = 11;
    static final int TRANSACTION_gsme = 12;
    static final int TRANSACTION_gsmd = 13;
    static final int TRANSACTION_gsvd = 14;
    static final int TRANSACTION_gnte = 15;
    static final int TRANSACTION_gslt = 16;
    static final int TRANSACTION_gtt = 17;
    static final int TRANSACTION_gvlt = 18;
    static final int TRANSACTION_icee = 19;
    static final int TRANSACTION_isrel = 20;

    public IILCb$Stub()
    {
        // Registers this object under DESCRIPTOR so queryLocalInterface finds it for callers in
        // the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder gives null, a same-process object is returned as is, and any other binder is
     * wrapped in an IILCbProxy.
     */
    public static IILCb asInterface(IBinder binder)
    {
        if (binder == null)
            return null;
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        // The instanceof test keeps a local object of another type, registered under this
        // descriptor, from being cast.
        if (localInterface != null && localInterface instanceof IILCb)
            return (IILCb) localInterface;
        return new IILCbProxy(binder);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            // Answers the framework's descriptor query; that request carries no interface token,
            // so nothing is enforced.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_canUseUserId:
            {
                // Checks the token before the getter runs, so a caller with the wrong token never
                // reaches it.
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.canUseUserId();
                // The header goes first because the proxy reads it before the value.
                reply.writeNoException();
                // A boolean goes over as an int, 1 for true and 0 for false.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
            case TRANSACTION_gcdct:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gcdct();
                reply.writeNoException();
                // Plain int answers are written as they are, with no marker.
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gcr:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gcr();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gei:
            {
                data.enforceInterface(DESCRIPTOR);
                EditorInfo _result = this.gei();
                reply.writeNoException();
                // The return-value flag tells the EditorInfo it is being written as a result.
                RemoteCall.writeParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_gevn:
            {
                data.enforceInterface(DESCRIPTOR);
                String _result = this.gevn();
                reply.writeNoException();
                // writeString accepts null, so a getter returning null arrives as null.
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_ghaa:
            {
                data.enforceInterface(DESCRIPTOR);
                Rect _result = this.ghaa();
                reply.writeNoException();
                // The Rect goes the same way as EditorInfo, through RemoteCall.writeParcelable
                // with the return-value flag.
                RemoteCall.writeParcelable(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_ghme:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.ghme();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_ghsy:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.ghsy();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gethtmt:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gethtmt();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gsfy:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gsfy();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gslg:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gslg();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gsme:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gsme();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gsmd:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gsmd();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gsvd:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gsvd();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_gnte:
            {
                data.enforceInterface(DESCRIPTOR);
                String _result = this.gnte();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_gslt:
            {
                data.enforceInterface(DESCRIPTOR);
                String _result = this.gslt();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_gtt:
            {
                data.enforceInterface(DESCRIPTOR);
                String _result = this.gtt();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_gvlt:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.gvlt();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_icee:
            {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.icee();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            case TRANSACTION_isrel:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isrel();
                reply.writeNoException();
                // Same 1/0 form as canUseUserId.
                reply.writeInt(_result ? 1 : 0);
                return true;
            }
        }
        // Unknown codes fall to Binder, which handles its own system codes and otherwise returns
        // false.
        return super.onTransact(code, data, reply, flags);
    }
}
