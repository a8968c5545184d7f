/*
 * Lets another process deliver offline-recognizer events: asInterface gives callers this local
 * object or a proxy, and onTransact unpacks each incoming call into the matching abstract method.
 */
package com.iflytek.depend.common.aitalk.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AitalkListenerProxy;

import com.iflytek.depend.common.aitalk.entities.AitalkResult;

/**
 * Receiving side of IAitalkListener: each call arrives under its method's position in the
 * interface as code (onBind 1 … onError 10), with its arguments in AitalkListenerProxy's order.
 */
public abstract class IAitalkListener$Stub extends Binder implements IAitalkListener {

    static final String DESCRIPTOR = "com.iflytek.depend.common.aitalk.interfaces.IAitalkListener";

    public IAitalkListener$Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static IAitalkListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from the same process yields the local object itself, so calls skip parceling;
        // instanceof is false for null, which sends every other binder to the proxy.
        if (local instanceof IAitalkListener) {
            return (IAitalkListener) local;
        }
        return new AitalkListenerProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1..10 are not this interface's calls and go to Binder's default handling.
        if (code < 1 || code > 10) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        String mark = null;
        switch (code) {
            case 1: onBind(); break;
            case 2: onUnBind(); break;
            case 3: onInitFinish(data.readInt()); break;
            case 4: onDestroyFinish(); break;
            case 5:
            case 6: {
                // Codes 5 and 6 both carry two ints, code then count, read in that order before
                // the method is chosen.
                int first = data.readInt();
                int second = data.readInt();
                if (code == 5) {
                    onBuildFinish(first, second);
                } else {
                    onAddLexiconFinish(first, second);
                }
                break;
            }
            case 7: onBeginOfSpeech(); break;
            case 8: {
                // The result list is read before the status int, as the sender wrote them; for
                // code 8, a parcel holding results and then 3 gives onResults(results, 3).
                java.util.List<AitalkResult> results = data.createTypedArrayList(AitalkResult.CREATOR);
                onResults(results, data.readInt());
                break;
            }
            case 9: mark = onGetMark(); break;
            // Only code 10 reaches default, because the range check admits 1..10 and codes 1 to 9
            // have their own cases.
            default: onError(data.readInt()); break;
        }
        reply.writeNoException();
        // Only onGetMark returns a value, and it is written after the no-exception header so the
        // caller reads the status before the string.
        if (code == 9) {
            reply.writeString(mark);
        }
        return true;
    }
}
