package com.iflytek.depend.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The client half of one binder call, shared by the app.*Proxy classes: writes the interface token
 * and the arguments, sends the code and reads the reply after its exception header, in the order
 * the matching $Stub.onTransact reads and writes them.
 */
public final class RemoteCall {

    public interface Writer {
        void write(Parcel data);
    }

    public interface Reader<T> {
        T read(Parcel reply);
    }

    private RemoteCall() {
    }

    public static <T> T call(IBinder remote, String descriptor, int code, Writer writer, Reader<T> reader)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (writer != null) {
                writer.write(data);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reader == null ? null : reader.read(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static void call(IBinder remote, String descriptor, int code, Writer writer) throws RemoteException {
        call(remote, descriptor, code, writer, null);
    }

    public static boolean readBoolean(Parcel reply) {
        return reply.readInt() != 0;
    }

    /**
     * A parcelable argument or result travels as a flag (0 for null, else 1) followed by the object.
     */
    public static void writeParcelable(Parcel data, Parcelable value, int flags) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, flags);
        } else {
            data.writeInt(0);
        }
    }

    public static <T> T readParcelable(Parcel reply, Parcelable.Creator<T> creator) {
        return reply.readInt() != 0 ? creator.createFromParcel(reply) : null;
    }

    public static void writeBinder(Parcel data, IInterface value) {
        data.writeStrongBinder(value != null ? value.asBinder() : null);
    }
}
