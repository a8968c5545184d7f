package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IPluginBinder;
import com.iflytek.depend.remote.RemoteCall;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * Client side of IPluginBinder: each call goes out under the code, and in the parcel order, that
 * IPluginBinder$Stub.onTransact reads.
 */
public class PluginBinderProxy implements IPluginBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.IPluginBinder";

    private final IBinder mRemote;

    public PluginBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public int getApkPluginInstallState(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> parcel.writeString(pluginId),
                Parcel::readInt);
    }

    @Override
    public void checkUpgradeForPlugin(String pluginId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> parcel.writeString(pluginId));
    }

    @Override
    public void startUpgradeForPlugin(String pluginId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeString(pluginId));
    }

    @Override
    public PluginSummary getPluginSummary(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 6, parcel -> parcel.writeString(pluginId),
                reply -> RemoteCall.readParcelable(reply, PluginSummary.CREATOR));
    }

    @Override
    public void enablePlugin(String pluginId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 7, parcel -> parcel.writeString(pluginId));
    }

    @Override
    public boolean isPluginInstall(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 8, parcel -> parcel.writeString(pluginId),
                RemoteCall::readBoolean);
    }

    @Override
    public boolean isPluginEnable(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 9, parcel -> parcel.writeString(pluginId),
                RemoteCall::readBoolean);
    }

    @Override
    public boolean isGpPluginInstall(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 10, parcel -> parcel.writeString(pluginId),
                RemoteCall::readBoolean);
    }

    @Override
    public boolean openPluginApp(String pluginId) throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 11, parcel -> parcel.writeString(pluginId),
                RemoteCall::readBoolean);
    }
}
