package com.iflytek.depend.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a parcelable argument or result travels, shared by the $Stub classes and app.TransactProxy:
 * a flag (0 for null, else 1) followed by the object.
 */
public final class RemoteCall {

    private RemoteCall() {
    }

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
}
