/*
 * Receives Binder calls for IMonitorLogBinder and gives callers the local object or an
 * IMonitorLogBinderProxy. Each of the two codes carries one parcelable log object, preceded by a
 * presence flag. The stub rebuilds the object through its CREATOR and passes it to the subclass's
 * method.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.IMonitorLogBinderProxy;

import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

public abstract class IMonitorLogBinder$Stub extends Binder implements IMonitorLogBinder {
    /**
     * Token registered by the constructor and checked by enforceInterface on both log calls.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IMonitorLogBinder";

    /**
     * Codes 1 and 2 match the two interface methods in declaration order.
     */
    static final int TRANSACTION_collectVoiceMonitorLog = 1;
    static final int TRANSACTION_collectInterfaceMonitorLog = 2;


    public IMonitorLogBinder$Stub() {
        this.attachInterface(this, DESCRIPTOR);
    }


    /**
     * Null gives null, a local implementation is returned directly, and any other binder is
     * wrapped in a proxy.
     */
    public static IMonitorLogBinder asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof IMonitorLogBinder) {
            return (IMonitorLogBinder) iin;
        }
        return new IMonitorLogBinderProxy(obj);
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
            case TRANSACTION_collectVoiceMonitorLog: {
                data.enforceInterface(DESCRIPTOR);
                VoiceMonitorLog _arg0;
                // A leading int flags presence. A value of 0 means the log is null, so
                // implementations must accept null. Otherwise the object's fields follow and
                // CREATOR reads them.
                if ((0 != data.readInt())) {
                    _arg0 = VoiceMonitorLog.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.collectVoiceMonitorLog(_arg0);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_collectInterfaceMonitorLog: {
                data.enforceInterface(DESCRIPTOR);
                InterfaceMonitorLog _arg0;
                if ((0 != data.readInt())) {
                    _arg0 = InterfaceMonitorLog.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.collectInterfaceMonitorLog(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}
