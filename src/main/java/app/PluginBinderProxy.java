/*
 * Implements each IPluginBinder method by writing its arguments into a parcel from obtain() and
 * sending it through TransactProxy under a fixed code from 1 to 11. The reply is read as void,
 * int, boolean or parcelable, depending on the method's return type. Both listener calls write the
 * listener as a binder interface. Every other call sends only the plugin id string.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.mainapp.IPluginBinder;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

/**
 * Client side of IPluginBinder: each call goes out under the code, and in the parcel order, that
 * IPluginBinder$Stub.onTransact reads.
 */
public class PluginBinderProxy extends TransactProxy implements IPluginBinder {
    public PluginBinderProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.mainapp.IPluginBinder");
    }

    @Override
    public void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        // Codes 1 and 2 carry the same single argument, so only the code tells registering apart
        // from unregistering.
        callVoid(1, data);
    }

    @Override
    public void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public int getApkPluginInstallState(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        // The install state comes back as a raw int read from the reply.
        return callInt(3, data);
    }

    @Override
    public void checkUpgradeForPlugin(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        callVoid(4, data);
    }

    @Override
    public void startUpgradeForPlugin(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        callVoid(5, data);
    }

    @Override
    public PluginSummary getPluginSummary(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        // The reply is rebuilt into a PluginSummary through its CREATOR.
        return callParcelable(6, data, PluginSummary.CREATOR);
    }

    @Override
    public void enablePlugin(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        callVoid(7, data);
    }

    @Override
    public boolean isPluginInstall(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        // Codes 8 to 11 build identical parcels and differ only in the code. A boolean is read
        // back from each reply.
        return callBoolean(8, data);
    }

    @Override
    public boolean isPluginEnable(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        return callBoolean(9, data);
    }

    @Override
    public boolean isGpPluginInstall(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        return callBoolean(10, data);
    }

    @Override
    public boolean openPluginApp(String pluginId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(pluginId);
        return callBoolean(11, data);
    }
}
