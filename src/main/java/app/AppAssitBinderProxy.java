/*
 * Fetches the assist process's sub-binders through IAppAssitBinder. Each getter sends an empty
 * parcel under one of codes 1 to 14 and reads one IBinder back with callBinder. kill, under code
 * 13, is the only call that returns nothing.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.assistapp.IAppAssitBinder;
import com.iflytek.depend.assistapp.IAppConfigBinder;
import com.iflytek.depend.assistapp.IAppConfigBinder$Stub;
import com.iflytek.depend.assistapp.IAssistSettingsBinder;
import com.iflytek.depend.assistapp.IAssistSettingsBinder$Stub;
import com.iflytek.depend.assistapp.IBizLogBinder;
import com.iflytek.depend.assistapp.IBizLogBinder$Stub;
import com.iflytek.depend.assistapp.IBlcBinder;
import com.iflytek.depend.assistapp.IBlcBinder$Stub;
import com.iflytek.depend.assistapp.IBundleUpdateBinder;
import com.iflytek.depend.assistapp.IContactBinder;
import com.iflytek.depend.assistapp.IDownloadBinder;
import com.iflytek.depend.assistapp.IGrayConfigBinder;
import com.iflytek.depend.assistapp.IILogBinder;
import com.iflytek.depend.assistapp.IILogBinder$Stub;
import com.iflytek.depend.assistapp.IMonitorLogBinder;
import com.iflytek.depend.assistapp.IMonitorLogBinder$Stub;
import com.iflytek.depend.assistapp.INewUserLogBinder;
import com.iflytek.depend.assistapp.INewUserLogBinder$Stub;
import com.iflytek.depend.assistapp.INoticeBinder;
import com.iflytek.depend.assistapp.INoticeBinder$Stub;
import com.iflytek.depend.assistapp.IUrlAddressBinder;
import com.iflytek.depend.assistapp.IUrlAddressBinder$Stub;

/**
 * Client side of IAppAssitBinder: each getter reads the sub-binder the assist process returns and
 * wraps it with its own stub's asInterface. The bundle-update, download, contact and gray-config
 * binders have no stub yet: in-process they come back as the object itself, otherwise as an
 * interface that only carries the binder.
 */
public class AppAssitBinderProxy extends TransactProxy implements IAppAssitBinder
{
    public AppAssitBinderProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.assistapp.IAppAssitBinder");
    }

    @Override
    public IBundleUpdateBinder getBundleUpdate() throws RemoteException
    {
        IBinder binder = callBinder(1, obtain());
        // A null reply stays null. A binder object that itself implements IBundleUpdateBinder, as
        // a local one would, is cast and returned. Any other binder, such as a proxy from another
        // process, is wrapped in a lambda whose single method returns that binder.
        return binder == null || binder instanceof IBundleUpdateBinder ? (IBundleUpdateBinder) binder : () -> binder;
    }

    @Override
    public IDownloadBinder getDownload() throws RemoteException
    {
        IBinder binder = callBinder(2, obtain());
        return binder == null || binder instanceof IDownloadBinder ? (IDownloadBinder) binder : () -> binder;
    }

    @Override
    public IBlcBinder getBlc() throws RemoteException
    {
        // The reply goes straight to the stub's asInterface, and nothing here checks the result.
        return IBlcBinder$Stub.asInterface(callBinder(3, obtain()));
    }

    @Override
    public IAssistSettingsBinder getSettings() throws RemoteException
    {
        return IAssistSettingsBinder$Stub.asInterface(callBinder(4, obtain()));
    }

    @Override
    public INoticeBinder getNotice() throws RemoteException
    {
        return INoticeBinder$Stub.asInterface(callBinder(5, obtain()));
    }

    @Override
    public IAppConfigBinder getAppConfig() throws RemoteException
    {
        return IAppConfigBinder$Stub.asInterface(callBinder(6, obtain()));
    }

    @Override
    public IBizLogBinder getBizLogger() throws RemoteException
    {
        return IBizLogBinder$Stub.asInterface(callBinder(7, obtain()));
    }

    @Override
    public INewUserLogBinder getNewUserLogger() throws RemoteException
    {
        return INewUserLogBinder$Stub.asInterface(callBinder(8, obtain()));
    }

    @Override
    public IILogBinder getIILogger() throws RemoteException
    {
        return IILogBinder$Stub.asInterface(callBinder(9, obtain()));
    }

    @Override
    public IContactBinder getContact() throws RemoteException
    {
        IBinder binder = callBinder(10, obtain());
        // This is the same cast-or-wrap as getBundleUpdate, so a cross-process IContactBinder
        // offers only its binder and none of its other calls.
        return binder == null || binder instanceof IContactBinder ? (IContactBinder) binder : () -> binder;
    }

    @Override
    public IGrayConfigBinder getGrayConfig() throws RemoteException
    {
        IBinder binder = callBinder(11, obtain());
        return binder == null || binder instanceof IGrayConfigBinder ? (IGrayConfigBinder) binder : () -> binder;
    }

    @Override
    public IUrlAddressBinder getUrlAddress() throws RemoteException
    {
        return IUrlAddressBinder$Stub.asInterface(callBinder(12, obtain()));
    }

    @Override
    public void kill() throws RemoteException
    {
        callVoid(13, obtain());
    }

    @Override
    public IMonitorLogBinder getMonitorLogger() throws RemoteException
    {
        // Code 14 comes after kill's 13, although this getter is a logger lookup like codes 7 to
        // 9. The number must match the serving side, not this method's place in the file.
        return IMonitorLogBinder$Stub.asInterface(callBinder(14, obtain()));
    }
}
