/*
 * Receives plugin calls on the main-process side and turns each parcel into a call on
 * IPluginBinder, implemented by a subclass. asInterface hands a same-process caller the stub
 * itself and wraps any other binder in a PluginBinderProxy. In onTransact, each call other than
 * register and unregister reads one String plugin id. Register and unregister instead read a
 * binder and wrap it with OnRemoteUpgradeListerner$Stub.asInterface. Results go back as an int, a
 * boolean coded 1 or 0, or a PluginSummary written through RemoteCall.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.PluginBinderProxy;

import com.iflytek.depend.remote.RemoteCall;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner$Stub;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * Plugin queries and actions of the main process, each by plugin id.
 */
public abstract class IPluginBinder$Stub extends Binder implements IPluginBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IPluginBinder";
    /**
     * Codes 1 to 11 name the methods on the wire; the caller must send the same code for the same
     * method.
     */
    static final int TRANSACTION_regesterUpgradePluginCallback = 1;
    static final int TRANSACTION_unregesterUpgradePluginCallback = 2;
    static final int TRANSACTION_getApkPluginInstallState = 3;
    static final int TRANSACTION_checkUpgradeForPlugin = 4;
    static final int TRANSACTION_startUpgradeForPlugin = 5;
    static final int TRANSACTION_getPluginSummary = 6;
    static final int TRANSACTION_enablePlugin = 7;
    static final int TRANSACTION_isPluginInstall = 8;
    static final int TRANSACTION_isPluginEnable = 9;
    static final int TRANSACTION_isGpPluginInstall = 10;
    static final int TRANSACTION_openPluginApp = 11;

    public IPluginBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IPluginBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // A hit means the binder came from this process's own stub, so calls run directly without
        // parcels.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IPluginBinder))
        {
            return (IPluginBinder) local;
        }
        return new PluginBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_regesterUpgradePluginCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // The listener arrives as a binder and is turned into an OnRemoteUpgradeListerner
                // by that stub's asInterface before being passed on.
                regesterUpgradePluginCallback(OnRemoteUpgradeListerner$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterUpgradePluginCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterUpgradePluginCallback(OnRemoteUpgradeListerner$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getApkPluginInstallState:
            {
                data.enforceInterface(DESCRIPTOR);
                // The install state comes back as a raw int; its meaning is set by the
                // implementation, not by this dispatcher.
                int result = getApkPluginInstallState(data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case TRANSACTION_checkUpgradeForPlugin:
            {
                data.enforceInterface(DESCRIPTOR);
                checkUpgradeForPlugin(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_startUpgradeForPlugin:
            {
                data.enforceInterface(DESCRIPTOR);
                startUpgradeForPlugin(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getPluginSummary:
            {
                data.enforceInterface(DESCRIPTOR);
                PluginSummary result = getPluginSummary(data.readString());
                reply.writeNoException();
                // PARCELABLE_WRITE_RETURN_VALUE marks the parcelable as a return value, which lets
                // a writer release resources it holds once written; writing the summary, including
                // a null one, is left to RemoteCall.writeParcelable.
                RemoteCall.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
            case TRANSACTION_enablePlugin:
            {
                data.enforceInterface(DESCRIPTOR);
                enablePlugin(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_isPluginInstall:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isPluginInstall(data.readString());
                reply.writeNoException();
                // Each boolean result is sent after the no-exception header as 1 for true and 0
                // for false, so the reader checks the header before reading the value.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isPluginEnable:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isPluginEnable(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_isGpPluginInstall:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isGpPluginInstall(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_openPluginApp:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = openPluginApp(data.readString());
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
        // Codes other than 1 to 11 and INTERFACE_TRANSACTION fall through to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
