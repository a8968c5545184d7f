/*
 * Marshals each ISkinBinder method into a parcel from obtain(), writing the arguments in parameter
 * order. It sends the parcel under a fixed transaction code through whichever call helper matches
 * the return type. The codes run from 1 to 12 in method order, so adding or reordering a method
 * means the same change on the stub's side.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;
import com.iflytek.depend.mainapp.ISkinBinder;

import java.util.List;

/**
 * Client side of ISkinBinder: each call goes out under the code, and in the parcel order, that
 * ISkinBinder$Stub.onTransact reads.
 */
public class SkinBinderProxy extends TransactProxy implements ISkinBinder {
    public SkinBinderProxy(IBinder remote) {
        // The descriptor handed to TransactProxy has to equal the interface name that the remote
        // ISkinBinder side expects.
        super(remote, "com.iflytek.depend.mainapp.ISkinBinder");
    }

    @Override
    public void regesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        // The listener is written as an interface so that the remote side gets a binder it can
        // call back into.
        writeInterface(data, listener);
        callVoid(1, data);
    }

    @Override
    public void unregesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException {
        Parcel data = obtain();
        writeInterface(data, listener);
        callVoid(2, data);
    }

    @Override
    public void enableTheme(String themeId, String themePath, boolean flag, boolean extraFlag) throws RemoteException {
        Parcel data = obtain();
        data.writeString(themeId);
        data.writeString(themePath);
        // Booleans travel as ints, 1 for true and 0 for false. For example, flag true and
        // extraFlag false write 1 and then 0.
        data.writeInt(flag ? 1 : 0);
        data.writeInt(extraFlag ? 1 : 0);
        callVoid(3, data);
    }

    @Override
    public void unistallTheme(String themeId) throws RemoteException {
        Parcel data = obtain();
        data.writeString(themeId);
        callVoid(4, data);
    }

    @Override
    public void enableLayout(int layoutId) throws RemoteException {
        Parcel data = obtain();
        data.writeInt(layoutId);
        callVoid(5, data);
    }

    @Override
    public void setDefaultCaidanList(List<SoundEggItem> items) throws RemoteException {
        Parcel data = obtain();
        // writeTypedList writes the size and then each item, and a null list is written as -1, so
        // the remote side can tell null from empty.
        data.writeTypedList(items);
        callVoid(6, data);
    }

    @Override
    public List<SoundEggItem> getDefaultCaidanList() throws RemoteException {
        // The reply is read with SoundEggItem.CREATOR, so both sides must parcel SoundEggItem in
        // the same field order.
        return callTypedList(7, obtain(), SoundEggItem.CREATOR);
    }

    @Override
    public String getAssetThemeManifestPath() throws RemoteException {
        return callString(8, obtain());
    }

    @Override
    public String getAssetLayoutInfoPath() throws RemoteException {
        return callString(9, obtain());
    }

    @Override
    public boolean isCarouselFrequencyEditable() throws RemoteException {
        return callBoolean(10, obtain());
    }

    @Override
    public void updateDrawableContent() throws RemoteException {
        callVoid(11, obtain());
    }

    @Override
    public void updateCapital() throws RemoteException {
        callVoid(12, obtain());
    }
}
