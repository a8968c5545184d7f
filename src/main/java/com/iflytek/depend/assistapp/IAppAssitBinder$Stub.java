/*
 * Server side of the IAppAssitBinder Binder interface. onTransact maps each transaction code to
 * one abstract method, runs it, and writes its result to the reply. Most methods return another
 * Binder-backed interface, sent as a strong binder so the caller can make further calls on it.
 * asInterface goes the other way on the client side: it returns the object itself when it lives in
 * the same process and otherwise wraps the IBinder in AppAssitBinderProxy. A subclass supplies the
 * fourteen methods, and the constructor must run so the descriptor is attached.
 */
package com.iflytek.depend.assistapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.AppAssitBinderProxy;

public abstract class IAppAssitBinder$Stub extends Binder implements IAppAssitBinder{
    /**
     * Interface token: the constructor registers it, asInterface looks up the local object by it,
     * and every case checks the caller's token against it.
     */
    private static final String DESCRIPTOR = "com.iflytek.depend.assistapp.IAppAssitBinder";
    /**
     * These fourteen codes cover 1 to 14, each used once, and they are the wire protocol. A client
     * still sending an old number after a change falls to the default branch. A new method needs
     * an unused code and its own case.
     */
    static final int TRANSACTION_getAppConfig = 6;
    static final int TRANSACTION_getBizLogger = 7;
    static final int TRANSACTION_getBlc = 3;
    static final int TRANSACTION_getBundleUpdate = 1;
    static final int TRANSACTION_getContact = 10;
    static final int TRANSACTION_getDownload = 2;
    static final int TRANSACTION_getGrayConfig = 11;
    static final int TRANSACTION_getIILogger = 9;
    static final int TRANSACTION_getMonitorLogger = 14;
    static final int TRANSACTION_getNewUserLogger = 8;
    static final int TRANSACTION_getNotice = 5;
    static final int TRANSACTION_getSettings = 4;
    static final int TRANSACTION_getUrlAddress = 12;
    static final int TRANSACTION_kill = 13;

    /**
     * A null binder gives null. A binder created in this process returns itself through
     * queryLocalInterface, so calls stay plain Java calls with no parceling. Any other binder is
     * wrapped in a proxy.
     */
    public static IAppAssitBinder asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }

        IInterface iinterface = ibinder.queryLocalInterface(DESCRIPTOR);
        // The instanceof check keeps an unrelated object registered under the same descriptor from
        // being cast.
        if (iinterface != null && (iinterface instanceof IAppAssitBinder))
        {
            return (IAppAssitBinder) iinterface;
        }
        else
        {
            return new AppAssitBinderProxy(ibinder);
        }
    }

    public IBinder asBinder()
    {
        return this;
    }

    /**
     * attachInterface is what lets queryLocalInterface in asInterface find this object by
     * DESCRIPTOR.
     */
    public IAppAssitBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Each case checks the token, calls the abstract method, then writes the no-exception header
     * before the payload, because the client reads the header first. Unknown codes go to Binder's
     * own handling.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            default:
                return super.onTransact(code, data, reply, flags);
            // The reply carries only the descriptor string, with no token check and no
            // no-exception header.
            case 1598968902:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_getBundleUpdate: // '\001'
                // enforceInterface throws SecurityException when the request's token differs from
                // DESCRIPTOR, so the getter never runs.
                data.enforceInterface(DESCRIPTOR);
                IBundleUpdateBinder ibundleupdatebinder = getBundleUpdate();
                reply.writeNoException();
                // A null result is written as a null binder, so the client receives null rather
                // than an error.
                reply.writeStrongBinder(ibundleupdatebinder == null ? null : ibundleupdatebinder.asBinder());
                return true;

            case TRANSACTION_getDownload: // '\002'
                data.enforceInterface(DESCRIPTOR);
                IDownloadBinder idownloadbinder = getDownload();
                reply.writeNoException();
                reply.writeStrongBinder(idownloadbinder == null ? null : idownloadbinder.asBinder());
                return true;

            case TRANSACTION_getBlc: // '\003'
                data.enforceInterface(DESCRIPTOR);
                IBlcBinder iblcbinder = getBlc();
                reply.writeNoException();
                reply.writeStrongBinder(iblcbinder == null ? null : iblcbinder.asBinder());
                return true;

            case TRANSACTION_getSettings: // '\004'
                data.enforceInterface(DESCRIPTOR);
                IAssistSettingsBinder iassistsettingsbinder = getSettings();
                reply.writeNoException();
                reply.writeStrongBinder(iassistsettingsbinder == null ? null : iassistsettingsbinder.asBinder());
                return true;

            case TRANSACTION_getNotice: // '\005'
                data.enforceInterface(DESCRIPTOR);
                INoticeBinder inoticebinder = getNotice();
                reply.writeNoException();
                reply.writeStrongBinder(inoticebinder == null ? null : inoticebinder.asBinder());
                return true;

            case TRANSACTION_getAppConfig: // '\006'
                data.enforceInterface(DESCRIPTOR);
                IAppConfigBinder iappconfigbinder = getAppConfig();
                reply.writeNoException();
                reply.writeStrongBinder(iappconfigbinder == null ? null : iappconfigbinder.asBinder());
                return true;

            case TRANSACTION_getBizLogger: // '\007'
                data.enforceInterface(DESCRIPTOR);
                IBizLogBinder ibizlogbinder = getBizLogger();
                reply.writeNoException();
                reply.writeStrongBinder(ibizlogbinder == null ? null : ibizlogbinder.asBinder());
                return true;

            // Same pattern as above: the returned object's binder, or null, follows the header.
            case TRANSACTION_getNewUserLogger: // '\b'
                data.enforceInterface(DESCRIPTOR);
                INewUserLogBinder inewuserlogbinder = getNewUserLogger();

                reply.writeNoException();
                reply.writeStrongBinder(inewuserlogbinder == null ? null : inewuserlogbinder.asBinder());
                return true;

            // IILogBinder is passed back like every other sub-interface, as a binder.
            case TRANSACTION_getIILogger: // '\t'
                data.enforceInterface(DESCRIPTOR);
                IILogBinder iilogbinder = getIILogger();

                reply.writeNoException();
                reply.writeStrongBinder(iilogbinder == null ? null : iilogbinder.asBinder());
                return true;

            // The contact sub-interface follows the same check, call, header and binder order.
            case TRANSACTION_getContact: // '\n'
                data.enforceInterface(DESCRIPTOR);

                IContactBinder icontactbinder = getContact();
                reply.writeNoException();
                reply.writeStrongBinder(icontactbinder == null ? null : icontactbinder.asBinder());
                return true;

            // Codes 11 and 12 are handled exactly like codes 1 through 10.
            case TRANSACTION_getGrayConfig:
                data.enforceInterface(DESCRIPTOR);
                IGrayConfigBinder igrayconfigbinder = getGrayConfig();

                reply.writeNoException();
                reply.writeStrongBinder(igrayconfigbinder == null ? null : igrayconfigbinder.asBinder());
                return true;

            case TRANSACTION_getUrlAddress:
                data.enforceInterface(DESCRIPTOR);
                IUrlAddressBinder iurladdressbinder = getUrlAddress();

                reply.writeNoException();
                reply.writeStrongBinder(iurladdressbinder == null ? null : iurladdressbinder.asBinder());
                return true;

            // kill is the only case without a payload: the reply holds just the no-exception
            // header, written after kill returns.
            case TRANSACTION_kill:
                data.enforceInterface(DESCRIPTOR);
                kill();

                reply.writeNoException();
                return true;

            // Code 14 is the highest; it returns the monitor logger's binder like the other
            // getters.
            case TRANSACTION_getMonitorLogger:
                data.enforceInterface(DESCRIPTOR);
                IMonitorLogBinder imonitorlogbinder = getMonitorLogger();

                reply.writeNoException();
                reply.writeStrongBinder(imonitorlogbinder == null ? null : imonitorlogbinder.asBinder());
                return true;

        }
    }
}
