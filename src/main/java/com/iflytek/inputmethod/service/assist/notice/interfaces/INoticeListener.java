package com.iflytek.inputmethod.service.assist.notice.interfaces;

import android.os.IInterface;

/**
 * Remote listener for notices. Its call takes a NoticeItem, which the notices issue brings in.
 */
public interface INoticeListener extends IInterface
{
}
