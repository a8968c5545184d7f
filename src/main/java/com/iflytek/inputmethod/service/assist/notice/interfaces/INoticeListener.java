package com.iflytek.inputmethod.service.assist.notice.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

/**
 * Remote listener that INoticeBinder.registerNoticeListener adds. The item may be null; the flag
 * travels as an int after it.
 */
public interface INoticeListener extends IInterface
{
    public abstract void onNotice(NoticeItem item, boolean flag) throws RemoteException;
}
