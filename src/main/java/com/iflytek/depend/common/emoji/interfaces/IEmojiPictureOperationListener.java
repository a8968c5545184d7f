/*
 * Binder callback contract for sticker changes, passing ExpPictureData, a Parcelable, between
 * processes; an add reports one item, while a delete and the end of loading report whole lists.
 */
package com.iflytek.depend.common.emoji.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.List;

/**
 * Expression-picture changes, told across processes.
 */
public interface IEmojiPictureOperationListener extends IInterface
{
    public abstract void onExpPictureAdd(ExpPictureData data) throws RemoteException;

    public abstract void onExpPictureDelete(List<ExpPictureData> items, int type) throws RemoteException;

    public abstract void onExpPictureLoadFinish(List<ExpPictureData> items) throws RemoteException;
}
