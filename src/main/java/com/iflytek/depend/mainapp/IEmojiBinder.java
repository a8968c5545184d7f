/*
 * Declares the calls another process can make into the main process to manage emoji packages and
 * expression pictures. Emoji are looked up by id or installed from a file path, and pictures are
 * installed from a path with a download bundle. Each of the two kinds has a register and
 * unregister pair for its listener and a load call. Every method can throw RemoteException, which
 * the caller sees when the call across the binder fails.
 */
package com.iflytek.depend.mainapp;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import java.util.List;

/**
 * Emoji packages and expression pictures of the main process, with the listeners told of their
 * changes.
 */
public interface IEmojiBinder extends IInterface
{
    public abstract boolean isEmojiInstall(String id) throws RemoteException;

    public abstract void regesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException;

    public abstract void unregesterEmojiOperationCallback(IEmojiOperationListener listener) throws RemoteException;

    public abstract void loadEmoji() throws RemoteException;

    public abstract boolean syncInstallEmoji(String path) throws RemoteException;

    public abstract void updateEmoji(List<EmojiConfigItem> items) throws RemoteException;

    public abstract void uninstallEmoji(String id) throws RemoteException;

    /**
     * Takes the whole list in one call, so a batch removal crosses the process boundary once
     * instead of once per item as with uninstallEmoji(id).
     */
    public abstract void uninstallEmojiByList(List<EmojiConfigItem> items) throws RemoteException;

    public abstract void installExpPicture(String path, String id, DownloadExtraBundle extraBundle) throws RemoteException;

    public abstract void regesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException;

    public abstract void unregesterEmojiPictureOperationCallback(IEmojiPictureOperationListener listener) throws RemoteException;

    public abstract void loadEmojiPicture() throws RemoteException;

    public abstract void uninstallEmojiPictureByList(List<ExpPictureData> items) throws RemoteException;
}
