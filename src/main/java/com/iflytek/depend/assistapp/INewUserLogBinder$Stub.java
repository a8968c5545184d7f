/*
 * Receives Binder calls for INewUserLogBinder. Code 1 delivers a map and a flag to collectLog, and
 * code 2 asks isCollect and returns its answer as an int. asInterface gives callers a local object
 * or a NewUserLogBinderProxy.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import app.NewUserLogBinderProxy;

public abstract class INewUserLogBinder$Stub extends Binder implements INewUserLogBinder {

    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.INewUserLogBinder";

    /**
     * Codes 1 and 2 follow the interface's declaration order.
     */
    static final int TRANSACTION_collectLog = 1;

    static final int TRANSACTION_isCollect = 2;


    public INewUserLogBinder$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null gives null, a local implementation is returned directly, and other binders are wrapped
     * in a proxy.
     */
    public static INewUserLogBinder asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof INewUserLogBinder) {
                return (INewUserLogBinder) iin;
            } else {
                return new NewUserLogBinderProxy(obj);
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_collectLog: {
                data.enforceInterface(DESCRIPTOR);
                Map _arg0;
                // readHashMap rebuilds a HashMap. It uses this stub's class loader for any values
                // whose classes need loading.
                _arg0 = data.readHashMap(getClass().getClassLoader());
                boolean _arg1;
                // The boolean travels as an int, and nonzero means true.
                _arg1 = (0 != data.readInt());
                this.collectLog(_arg0, _arg1);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isCollect: {
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isCollect();
                reply.writeNoException();
                // isCollect's result follows the status header as 1 for true or 0 for false.
                reply.writeInt(((_result == true) ? 1 : 0));
                return true;
            }
        }
        // Other codes fall to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
