package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;
import com.iflytek.depend.mainapp.ISkinBinder;
import com.iflytek.depend.remote.RemoteCall;

import java.util.List;

/**
 * Client side of ISkinBinder: each call goes out under the code, and in the parcel order, that
 * ISkinBinder$Stub.onTransact reads.
 */
public class SkinBinderProxy implements ISkinBinder {
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ISkinBinder";

    private final IBinder mRemote;

    public SkinBinderProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    @Override
    public void regesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 1, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void unregesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 2, parcel -> RemoteCall.writeBinder(parcel, listener));
    }

    @Override
    public void enableTheme(String themeId, String themePath, boolean flag, boolean extraFlag) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 3, parcel -> {
            parcel.writeString(themeId);
            parcel.writeString(themePath);
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeInt(extraFlag ? 1 : 0);
        });
    }

    @Override
    public void unistallTheme(String themeId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 4, parcel -> parcel.writeString(themeId));
    }

    @Override
    public void enableLayout(int layoutId) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 5, parcel -> parcel.writeInt(layoutId));
    }

    @Override
    public void setDefaultCaidanList(List<SoundEggItem> items) throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 6, parcel -> parcel.writeTypedList(items));
    }

    @Override
    public List<SoundEggItem> getDefaultCaidanList() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 7, null,
                reply -> reply.createTypedArrayList(SoundEggItem.CREATOR));
    }

    @Override
    public String getAssetThemeManifestPath() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 8, null, Parcel::readString);
    }

    @Override
    public String getAssetLayoutInfoPath() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 9, null, Parcel::readString);
    }

    @Override
    public boolean isCarouselFrequencyEditable() throws RemoteException {
        return RemoteCall.call(mRemote, DESCRIPTOR, 10, null, RemoteCall::readBoolean);
    }

    @Override
    public void updateDrawableContent() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 11, null);
    }

    @Override
    public void updateCapital() throws RemoteException {
        RemoteCall.call(mRemote, DESCRIPTOR, 12, null);
    }
}
