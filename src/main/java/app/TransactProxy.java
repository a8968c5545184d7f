package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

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
     * Sends data under code and recycles it. Returns the reply read past its exception header; the
     * caller reads the result and recycles it.
     */
    protected Parcel call(int code, Parcel data) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            mRemote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        }
        catch (RemoteException | RuntimeException e)
        {
            reply.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
    }

    protected void callVoid(int code, Parcel data) throws RemoteException
    {
        call(code, data).recycle();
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
        Parcel reply = call(code, data);
        try
        {
            return reply.readInt();
        }
        finally
        {
            reply.recycle();
        }
    }

    protected long callLong(int code, Parcel data) throws RemoteException
    {
        Parcel reply = call(code, data);
        try
        {
            return reply.readLong();
        }
        finally
        {
            reply.recycle();
        }
    }

    protected String callString(int code, Parcel data) throws RemoteException
    {
        Parcel reply = call(code, data);
        try
        {
            return reply.readString();
        }
        finally
        {
            reply.recycle();
        }
    }

    protected IBinder callBinder(int code, Parcel data) throws RemoteException
    {
        Parcel reply = call(code, data);
        try
        {
            return reply.readStrongBinder();
        }
        finally
        {
            reply.recycle();
        }
    }

    /**
     * A Parcelable result: a lone 0 for null, else 1 followed by the object.
     */
    protected <T> T callParcelable(int code, Parcel data, Parcelable.Creator<T> creator) throws RemoteException
    {
        Parcel reply = call(code, data);
        try
        {
            return reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
        }
        finally
        {
            reply.recycle();
        }
    }

    /**
     * A typed list result; a length of -1 gives null.
     */
    protected <T> List<T> callTypedList(int code, Parcel data, Parcelable.Creator<T> creator) throws RemoteException
    {
        Parcel reply = call(code, data);
        try
        {
            return reply.createTypedArrayList(creator);
        }
        finally
        {
            reply.recycle();
        }
    }

    /**
     * A Parcelable argument: 0 for null, else 1 followed by the object, as the stubs read it.
     */
    protected static void writeParcelable(Parcel data, Parcelable value)
    {
        if (value != null)
        {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
        else
        {
            data.writeInt(0);
        }
    }

    /**
     * A callback argument crosses as its binder, or a null binder for null.
     */
    protected static void writeInterface(Parcel data, IInterface value)
    {
        data.writeStrongBinder(value != null ? value.asBinder() : null);
    }
}
