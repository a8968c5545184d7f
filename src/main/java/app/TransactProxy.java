package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.iflytek.depend.remote.RemoteCall;

import java.util.List;

/**
 * Client side shared by the binder proxies. Each call writes the stub's descriptor as interface
 * token, then its arguments in the order the stub's onTransact reads them, transacts with the
 * remote binder and reads the exception header before any result. An exception the remote side
 * wrote in the reply is rethrown by readException.
 */
public abstract class TransactProxy implements IInterface
{
    private final IBinder mRemote;
    private final String mDescriptor;

    protected TransactProxy(IBinder remote, String descriptor)
    {
        mRemote = remote;
        mDescriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return mRemote;
    }

    public String getInterfaceDescriptor()
    {
        return mDescriptor;
    }

    /**
     * A request parcel that already holds the interface token.
     */
    protected Parcel obtain()
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mDescriptor);
        return data;
    }

    /**
     * A request parcel that holds the interface token and then those ints.
     */
    protected Parcel obtain(int... values)
    {
        Parcel data = obtain();
        for (int value : values)
        {
            data.writeInt(value);
        }
        return data;
    }

    /**
     * Sends data under code, reads the reply past its exception header with reader (none for a
     * void call) and recycles both parcels.
     */
    private <T> T call(int code, Parcel data, Reader<T> reader) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
            return reader != null ? reader.read(reply) : null;
        }
        finally
        {
            reply.recycle();
            data.recycle();
        }
    }

    private interface Reader<T>
    {
        T read(Parcel reply);
    }

    protected void callVoid(int code, Parcel data) throws RemoteException
    {
        call(code, data, null);
    }

    /**
     * Booleans come back as an int, and any nonzero value is true.
     */
    protected boolean callBoolean(int code, Parcel data) throws RemoteException
    {
        return callInt(code, data) != 0;
    }

    protected int callInt(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::readInt);
    }

    protected long callLong(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::readLong);
    }

    protected float callFloat(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::readFloat);
    }

    protected String callString(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::readString);
    }

    protected IBinder callBinder(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::readStrongBinder);
    }

    protected byte[] callByteArray(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::createByteArray);
    }

    /**
     * A Parcelable result: a lone 0 for null, else 1 followed by the object.
     */
    protected <T> T callParcelable(int code, Parcel data, Parcelable.Creator<T> creator) throws RemoteException
    {
        return call(code, data, reply -> RemoteCall.readParcelable(reply, creator));
    }

    /**
     * A typed list result; a length of -1 gives null.
     */
    protected <T> List<T> callTypedList(int code, Parcel data, Parcelable.Creator<T> creator) throws RemoteException
    {
        return call(code, data, reply -> reply.createTypedArrayList(creator));
    }

    protected List<String> callStringList(int code, Parcel data) throws RemoteException
    {
        return call(code, data, Parcel::createStringArrayList);
    }

    /**
     * A Parcelable argument: 0 for null, else 1 followed by the object, as the stubs read it.
     */
    protected static void writeParcelable(Parcel data, Parcelable value)
    {
        RemoteCall.writeParcelable(data, value, 0);
    }

    /**
     * A callback argument crosses as its binder, or a null binder for null.
     */
    protected static void writeInterface(Parcel data, IInterface value)
    {
        data.writeStrongBinder(value != null ? value.asBinder() : null);
    }
}
