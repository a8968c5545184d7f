/*
 * Binder callback contract for emoji package changes: one call per added, updated or deleted
 * package and one when loading ends, each of which may throw RemoteException.
 */
package com.iflytek.depend.common.emoji.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

/**
 * Emoji package changes, told across processes.
 */
public interface IEmojiOperationListener extends IInterface
{
    public abstract void onEmojiAdd(EmojiConfigItem item) throws RemoteException;

    public abstract void onEmojiUpdate(EmojiConfigItem item) throws RemoteException;

    public abstract void onLoadFinish() throws RemoteException;

    /**
     * Unlike add and update, a deletion names the package by its content string and type id rather
     * than by an EmojiConfigItem.
     */
    public abstract void onEmojiDelete(String content, int typeId) throws RemoteException;
}
