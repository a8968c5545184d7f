/*
 * Lists the skin calls the main process serves: enabling a theme by id and path with two flags,
 * uninstalling a theme, and enabling a layout by int id. It also sets and reads the default Caidan
 * list of SoundEggItem, reads the asset paths for the theme manifest and layout info, and offers
 * refresh calls with no arguments. ISkinOperationListener objects are added and removed through
 * the register and unregister pair.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;

import java.util.List;

/**
 * Themes, layouts and sound eggs of the main process.
 */
public interface ISkinBinder extends IInterface
{
    public abstract void regesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException;

    public abstract void unregesterSkinOperationCallback(ISkinOperationListener listener) throws RemoteException;

    public abstract void enableTheme(String themeId, String themePath, boolean flag, boolean extraFlag) throws RemoteException;

    public abstract void unistallTheme(String themeId) throws RemoteException;

    public abstract void enableLayout(int layoutId) throws RemoteException;

    public abstract void setDefaultCaidanList(List<SoundEggItem> items) throws RemoteException;

    public abstract List<SoundEggItem> getDefaultCaidanList() throws RemoteException;

    public abstract String getAssetThemeManifestPath() throws RemoteException;

    public abstract String getAssetLayoutInfoPath() throws RemoteException;

    public abstract boolean isCarouselFrequencyEditable() throws RemoteException;

    public abstract void updateDrawableContent() throws RemoteException;

    public abstract void updateCapital() throws RemoteException;
}
