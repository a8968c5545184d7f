/*
 * Receives skin calls on the main-process side and turns each parcel into a call on ISkinBinder,
 * implemented by a subclass. asInterface gives a same-process caller the stub itself and wraps
 * other binders in a SkinBinderProxy. onTransact checks the token, reads arguments in written
 * order, calls the method and writes the no-exception header followed by any result. Listeners
 * come in as binders wrapped by ISkinOperationListener$Stub.asInterface, and SoundEggItem lists
 * cross as typed lists built with SoundEggItem.CREATOR.
 */
package com.iflytek.depend.mainapp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.SkinBinderProxy;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener$Stub;

import java.util.List;

/**
 * Themes, layouts and sound eggs of the main process.
 */
public abstract class ISkinBinder$Stub extends Binder implements ISkinBinder
{
    private static final String DESCRIPTOR = "com.iflytek.depend.mainapp.ISkinBinder";
    /**
     * Codes 1 to 12 are the wire identity of each method; the numbering here and on the sending
     * side must agree.
     */
    static final int TRANSACTION_regesterSkinOperationCallback = 1;
    static final int TRANSACTION_unregesterSkinOperationCallback = 2;
    static final int TRANSACTION_enableTheme = 3;
    static final int TRANSACTION_unistallTheme = 4;
    static final int TRANSACTION_enableLayout = 5;
    static final int TRANSACTION_setDefaultCaidanList = 6;
    static final int TRANSACTION_getDefaultCaidanList = 7;
    static final int TRANSACTION_getAssetThemeManifestPath = 8;
    static final int TRANSACTION_getAssetLayoutInfoPath = 9;
    static final int TRANSACTION_isCarouselFrequencyEditable = 10;
    static final int TRANSACTION_updateDrawableContent = 11;
    static final int TRANSACTION_updateCapital = 12;

    public ISkinBinder$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static ISkinBinder asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // Found only when this stub was attached in the calling process, so the local object is
        // returned and no parcels are built.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof ISkinBinder))
        {
            return (ISkinBinder) local;
        }
        return new SkinBinderProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_regesterSkinOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                // The listener's binder is wrapped before the call so the implementation receives
                // an ISkinOperationListener it can invoke.
                regesterSkinOperationCallback(ISkinOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unregesterSkinOperationCallback:
            {
                data.enforceInterface(DESCRIPTOR);
                unregesterSkinOperationCallback(ISkinOperationListener$Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_enableTheme:
            {
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read into locals one by one to fix the order: id, path, then the
                // two flags, each non-zero int meaning true, so 1 and 0 give true and false.
                String themeId = data.readString();
                String themePath = data.readString();
                boolean flag = data.readInt() != 0;
                boolean extraFlag = data.readInt() != 0;
                enableTheme(themeId, themePath, flag, extraFlag);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_unistallTheme:
            {
                data.enforceInterface(DESCRIPTOR);
                unistallTheme(data.readString());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_enableLayout:
            {
                data.enforceInterface(DESCRIPTOR);
                enableLayout(data.readInt());
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_setDefaultCaidanList:
            {
                data.enforceInterface(DESCRIPTOR);
                // createTypedArrayList rebuilds each SoundEggItem through its CREATOR; a negative
                // length on the wire gives null instead of a list.
                setDefaultCaidanList(data.createTypedArrayList(SoundEggItem.CREATOR));
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_getDefaultCaidanList:
            {
                data.enforceInterface(DESCRIPTOR);
                List<SoundEggItem> result = getDefaultCaidanList();
                reply.writeNoException();
                // writeTypedList writes the size and then each item, with a null list written as
                // -1, so a reader using createTypedArrayList gets back a list of the same length.
                reply.writeTypedList(result);
                return true;
            }
            case TRANSACTION_getAssetThemeManifestPath:
            {
                data.enforceInterface(DESCRIPTOR);
                String result = getAssetThemeManifestPath();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_getAssetLayoutInfoPath:
            {
                data.enforceInterface(DESCRIPTOR);
                String result = getAssetLayoutInfoPath();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case TRANSACTION_isCarouselFrequencyEditable:
            {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isCarouselFrequencyEditable();
                reply.writeNoException();
                // As with every boolean reply here, true goes out as 1 and false as 0.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case TRANSACTION_updateDrawableContent:
            {
                data.enforceInterface(DESCRIPTOR);
                // This call and updateCapital take no arguments, so they read only the token and
                // reply with only the no-exception header.
                updateDrawableContent();
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_updateCapital:
            {
                data.enforceInterface(DESCRIPTOR);
                updateCapital();
                reply.writeNoException();
                return true;
            }
        }
        // Any other code goes to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
