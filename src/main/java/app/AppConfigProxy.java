/*
 * Reads the gray-config values of another process over a binder. Every getter is a blocking
 * transaction with an empty argument parcel, and the number it passes is the transaction code the
 * remote stub switches on. Codes run from 1 to 17 in declaration order and must stay equal to the
 * stub's, or a call returns another field's value.
 */
package app;

import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig;

/**
 * Client side of IIAppConfig: each getter sends its code with the interface token and reads the
 * one value of the reply after its exception header.
 */
public class AppConfigProxy extends TransactProxy implements IIAppConfig {

    public AppConfigProxy(IBinder remote) {
        // Must equal the stub's descriptor exactly, or the remote side's interface check fails.
        super(remote, "com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig");
    }

    @Override
    public String getNetSubName() throws RemoteException {
        return callString(1, obtain());
    }

    @Override
    public int getNetSubType() throws RemoteException {
        // Codes 2 and 6 are the only ones read as an int; all the others return a string.
        return callInt(2, obtain());
    }

    @Override
    public String getApnType() throws RemoteException {
        return callString(3, obtain());
    }

    @Override
    public String getAllApnType() throws RemoteException {
        return callString(4, obtain());
    }

    @Override
    public String getVersion() throws RemoteException {
        return callString(5, obtain());
    }

    @Override
    public int getVersionCode() throws RemoteException {
        return callInt(6, obtain());
    }

    @Override
    public String getIMSI() throws RemoteException {
        return callString(7, obtain());
    }

    @Override
    public String getIMEI() throws RemoteException {
        return callString(8, obtain());
    }

    @Override
    public String getUid() throws RemoteException {
        // Nothing is cached, so each call is a new transaction. A changed remote value shows at
        // the next call, and any call can throw RemoteException if the other process is gone.
        return callString(9, obtain());
    }

    @Override
    public String getCaller() throws RemoteException {
        return callString(10, obtain());
    }

    @Override
    public String getUserAgent() throws RemoteException {
        return callString(11, obtain());
    }

    @Override
    public String getSid() throws RemoteException {
        return callString(12, obtain());
    }

    @Override
    public String getLoginSid() throws RemoteException {
        return callString(13, obtain());
    }

    @Override
    public String getChannelId() throws RemoteException {
        return callString(14, obtain());
    }

    @Override
    public String getUserName() throws RemoteException {
        return callString(15, obtain());
    }

    @Override
    public String getUserId() throws RemoteException {
        return callString(16, obtain());
    }

    @Override
    public String getSymResolution() throws RemoteException {
        return callString(17, obtain());
    }
}
