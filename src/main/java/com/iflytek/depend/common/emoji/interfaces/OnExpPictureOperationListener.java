package com.iflytek.depend.common.emoji.interfaces;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;

import java.util.List;

/**
 * Listener, in the main process, of expression-picture changes: the in-process side of
 * IEmojiPictureOperationListener.
 */
public interface OnExpPictureOperationListener {

    void onExpPictureAdd(ExpPictureData data);

    void onExpPictureDelete(List<ExpPictureData> items, int type);

    void onExpPictureLoadFinish(List<ExpPictureData> items);
}
