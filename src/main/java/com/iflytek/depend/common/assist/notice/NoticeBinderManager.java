package com.iflytek.depend.common.assist.notice;

import com.iflytek.depend.assistapp.INoticeBinder;

/**
 * The assist bundle's notices as other processes reach them: the INoticeBinder it registers.
 */
public interface NoticeBinderManager extends INoticeBinder {
}
