/*
 * Receives Binder transactions for a typed key-value settings contract and dispatches each to an
 * abstract method that a subclass implements. There are four getters and four setters for boolean,
 * String, long and int values keyed by a String, plus saveSettings, syncSettingsComplete and
 * isOemNotShowPromptDialog. asInterface picks either a direct local object or an
 * AssistSettingsBinderProxy wrapper. onTransact checks the interface token, reads arguments in the
 * order the caller wrote them, and writes the no-exception header before any result.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AssistSettingsBinderProxy;

public abstract class IAssistSettingsBinder$Stub extends Binder implements IAssistSettingsBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IAssistSettingsBinder";
    /**
     * Codes 1 to 11 must match what the proxy sends; getters use 1 to 4 and setters 5 to 8, in the
     * same type order.
     */
    static final int TRANSACTION_getBoolean = 1;
    static final int TRANSACTION_getString = 2;
    static final int TRANSACTION_getLong = 3;
    static final int TRANSACTION_getInt = 4;
    static final int TRANSACTION_setBoolean = 5;
    static final int TRANSACTION_setString = 6;
    static final int TRANSACTION_setLong = 7;
    static final int TRANSACTION_setInt = 8;
    static final int TRANSACTION_saveSettings = 9;
    static final int TRANSACTION_syncSettingsComplete = 10;
    static final int TRANSACTION_isOemNotShowPromptDialog = 11;

    /**
     * Registering under the token lets queryLocalInterface in the same process return this object
     * instead of a proxy.
     */
    public IAssistSettingsBinder$Stub()
    {
        this.attachInterface(this, "com.iflytek.depend.assistapp.IAssistSettingsBinder");
    }

    /**
     * Same lookup as the config stub: null in gives null out, a local object is returned as is,
     * and a remote binder is wrapped in AssistSettingsBinderProxy.
     */
    public static IAssistSettingsBinder asInterface(IBinder iBinder)
    {
        Object iAssistSettingsBinder;
        if (iBinder == null) {
            iAssistSettingsBinder = null;
        } else {
            final IInterface iInterface = iBinder.queryLocalInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
            if (iInterface != null && iInterface instanceof IAssistSettingsBinder)
                iAssistSettingsBinder = (IAssistSettingsBinder) iInterface;
            else
                iAssistSettingsBinder = new AssistSettingsBinderProxy(iBinder);
        }
        return ((IAssistSettingsBinder) iAssistSettingsBinder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        boolean _result = true;
        switch (code)
        {
            case TRANSACTION_getBoolean:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                // Reads the key, then an int that becomes the second boolean argument (non-zero
                // means true); the result goes back as 1 or 0.
                final boolean booleanValue = this.getBoolean(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt((booleanValue ? 1 : 0));
                break;
            case TRANSACTION_getString:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                final String stringValue = this.getString(data.readString());
                reply.writeNoException();
                reply.writeString(stringValue);
                break;
            case TRANSACTION_getLong:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                // Longs are written with writeLong and read with readLong as 64-bit values;
                // reading an int here would shift every later read.
                final long longValue = this.getLong(data.readString());
                reply.writeNoException();
                reply.writeLong(longValue);
                break;
            case TRANSACTION_getInt:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                final int intValue = this.getInt(data.readString());
                reply.writeNoException();
                reply.writeInt(intValue);
                break;
            case TRANSACTION_setBoolean:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                this.setBoolean(data.readString(), data.readInt() != 0);
                reply.writeNoException();
                break;
            case TRANSACTION_setString:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                // Reads two strings in order, key first and then value; either may arrive as null.
                this.setString(data.readString(), data.readString());
                reply.writeNoException();
                break;
            case TRANSACTION_setLong:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                this.setLong(data.readString(), data.readLong());
                reply.writeNoException();
                break;
            case TRANSACTION_setInt:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                this.setInt(data.readString(), data.readInt());
                reply.writeNoException();
                break;
            case TRANSACTION_saveSettings:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                // saveSettings and syncSettingsComplete take no arguments and return nothing, so
                // their reply holds only the no-exception header.
                this.saveSettings();
                reply.writeNoException();
                break;
            case TRANSACTION_syncSettingsComplete:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                this.syncSettingsComplete();
                reply.writeNoException();
                break;
            case TRANSACTION_isOemNotShowPromptDialog:
                data.enforceInterface("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                final boolean oemNotShowPromptDialog = this.isOemNotShowPromptDialog();
                reply.writeNoException();
                reply.writeInt((oemNotShowPromptDialog ? 1 : 0));
                break;
            // Replies with only the token, which lets a remote side confirm which interface this
            // binder serves.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.iflytek.depend.assistapp.IAssistSettingsBinder");
                break;
            default:
                // Unknown codes fall through to Binder.onTransact, whose result becomes the return
                // value.
                _result = super.onTransact(code, data, reply, flags);
                break;
        }
        return _result;
    }
}
