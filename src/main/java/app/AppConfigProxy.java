package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig;

/**
 * Client side of IIAppConfig: each getter sends its code with the interface token and reads the
 * one value of the reply after its exception header.
 */
public class AppConfigProxy implements IIAppConfig {

    private static final String DESCRIPTOR = "com.iflytek.depend.common.assist.grayconfig.interfaces.IIAppConfig";

    private final IBinder mRemote;

    public AppConfigProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * @return the reply, read past its exception header; the caller recycles it
     */
    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        try {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }

    private String callString(int code) throws RemoteException {
        Parcel reply = call(code);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    private int callInt(int code) throws RemoteException {
        Parcel reply = call(code);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getNetSubName() throws RemoteException {
        return callString(1);
    }

    @Override
    public int getNetSubType() throws RemoteException {
        return callInt(2);
    }

    @Override
    public String getApnType() throws RemoteException {
        return callString(3);
    }

    @Override
    public String getAllApnType() throws RemoteException {
        return callString(4);
    }

    @Override
    public String getVersion() throws RemoteException {
        return callString(5);
    }

    @Override
    public int getVersionCode() throws RemoteException {
        return callInt(6);
    }

    @Override
    public String getIMSI() throws RemoteException {
        return callString(7);
    }

    @Override
    public String getIMEI() throws RemoteException {
        return callString(8);
    }

    @Override
    public String getUid() throws RemoteException {
        return callString(9);
    }

    @Override
    public String getCaller() throws RemoteException {
        return callString(10);
    }

    @Override
    public String getUserAgent() throws RemoteException {
        return callString(11);
    }

    @Override
    public String getSid() throws RemoteException {
        return callString(12);
    }

    @Override
    public String getLoginSid() throws RemoteException {
        return callString(13);
    }

    @Override
    public String getChannelId() throws RemoteException {
        return callString(14);
    }

    @Override
    public String getUserName() throws RemoteException {
        return callString(15);
    }

    @Override
    public String getUserId() throws RemoteException {
        return callString(16);
    }

    @Override
    public String getSymResolution() throws RemoteException {
        return callString(17);
    }
}
