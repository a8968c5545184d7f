/*
 * Receives Binder transactions for a logging contract and turns each into a call on an abstract
 * method. The calls cover upload requests, collection of string, long, map, crash, error and usage
 * entries, and a few calls with no log payload, such as startInputView and switchInputmethod. Each
 * numbered call replies with only the no-exception header, since none returns a value. Two calls
 * carry Parcelable entries, ErrorLog and AsrUseLog, each preceded by a presence flag, and two
 * carry maps read with this class's loader. asInterface chooses between a local object and a
 * BizLogBinderProxy wrapper.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.BizLogBinderProxy;

import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;

public abstract class IBizLogBinder$Stub extends Binder implements IBizLogBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IBizLogBinder";
    /**
     * Codes 1 to 16; the proxy must use the same number for each method, and changing one breaks
     * callers that still send the old value.
     */
    static final int TRANSACTION_uploadErrorLog = 1;
    static final int TRANSACTION_uploadLog = 2;
    static final int TRANSACTION_collectCrashLog = 3;
    static final int TRANSACTION_startInputView = 4;
    static final int TRANSACTION_startSettingApp = 5;
    static final int TRANSACTION_collectPluginCrashLog = 6;
    static final int TRANSACTION_collectStringLog = 7;
    static final int TRANSACTION_collectLongLog = 8;
    static final int TRANSACTION_collectMapLog = 9;
    static final int TRANSACTION_collectErrorLog = 10;
    static final int TRANSACTION_collectUseLog = 11;
    static final int TRANSACTION_uploadLogByAsr = 12;
    static final int TRANSACTION_uploadLogByType = 13;
    static final int TRANSACTION_saveLog = 14;
    static final int TRANSACTION_switchInputmethod = 15;
    static final int TRANSACTION_uploadRealTimeLog = 16;

    public IBizLogBinder$Stub()
    {
        this.attachInterface(this, "com.iflytek.depend.assistapp.IBizLogBinder");
    }

    /**
     * Returns null for a null binder, the local object when it implements the contract, and a
     * BizLogBinderProxy wrapper otherwise.
     */
    public static IBizLogBinder asInterface(IBinder iBinder)
    {
        Object iBizLogBinder;
        if (iBinder == null) {
            iBizLogBinder = null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.iflytek.depend.assistapp.IBizLogBinder");
            if (iInterface != null && iInterface instanceof IBizLogBinder)
                iBizLogBinder = (IBizLogBinder) iInterface;
            else
                iBizLogBinder = new BizLogBinderProxy(iBinder);
        }
        return ((IBizLogBinder) iBizLogBinder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        boolean _result = true;
        // The labelled block gives every case a break dispatch that leaves straight for the
        // return, which acts the same as a plain break out of the switch.
        dispatch:
        {
            switch (code)
            {
                case TRANSACTION_uploadErrorLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.uploadErrorLog(data.readString());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_uploadLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // The upload flag arrives as an int, and any non-zero value means true.
                    this.uploadLog(data.readInt() != 0);
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectCrashLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.collectCrashLog();
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_startInputView:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.startInputView();
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_startSettingApp:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.startSettingApp();
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectPluginCrashLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.collectPluginCrashLog(data.readString());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectStringLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // Reads an int, then two strings, in that order; the caller must write them
                    // the same way.
                    this.collectStringLog(data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectLongLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // The third argument is read with readLong, so the caller must write a 64-bit
                    // long there, not an int.
                    this.collectLongLog(data.readInt(), data.readString(), data.readLong());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectMapLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // readHashMap needs a class loader to rebuild values whose types Parcel does
                    // not know; this class's loader is used, so such types must be visible to it.
                    // A null map comes back as null.
                    this.collectMapLog(data.readInt(), data.readHashMap(this.getClass().getClassLoader()));
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectErrorLog:
                    // errorLog stays null unless the presence flag is non-zero. For example, a
                    // parcel holding 0 and then 1 gives collectErrorLog(null, true): the 0 skips
                    // createFromParcel and the 1 becomes the boolean.
                    ErrorLog errorLog = null;
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    if (data.readInt() != 0) {
                        errorLog = ErrorLog.CREATOR.createFromParcel(data);
                    }
                    this.collectErrorLog(errorLog, data.readInt() != 0);
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_collectUseLog:
                    AsrUseLog useLog = null;
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // Here the log type is read before the presence flag, the reverse of
                    // collectErrorLog's layout. For example, 3, then 1, then the AsrUseLog fields
                    // give collectUseLog(3, log).
                    int logType = data.readInt();
                    if (data.readInt() != 0) {
                        useLog = AsrUseLog.CREATOR.createFromParcel(data);
                    }
                    this.collectUseLog(logType, useLog);
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_uploadLogByAsr:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.uploadLogByAsr();
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_uploadLogByType:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.uploadLogByType(data.readInt());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_saveLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.saveLog();
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_switchInputmethod:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    this.switchInputmethod(data.readInt());
                    reply.writeNoException();
                    break dispatch;
                case TRANSACTION_uploadRealTimeLog:
                    data.enforceInterface("com.iflytek.depend.assistapp.IBizLogBinder");
                    // Same map decoding as collectMapLog, with the int read first.
                    this.uploadRealTimeLog(data.readInt(), data.readHashMap(this.getClass().getClassLoader()));
                    reply.writeNoException();
                    break dispatch;
                case IBinder.INTERFACE_TRANSACTION:
                    // Replies with only the token, so a remote side can ask which interface this
                    // binder serves.
                    reply.writeString("com.iflytek.depend.assistapp.IBizLogBinder");
                    break dispatch;
                default:
                    // Codes not listed above are left to Binder.onTransact, whose result is
                    // returned.
                    _result = super.onTransact(code, data, reply, flags);
                    break dispatch;
            }
        }
        return _result;
    }
}
