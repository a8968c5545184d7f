package com.iflytek.depend.common.assist.notice;

import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

/**
 * Told of each notice the assist side stores: isNew is false when it replaced a stored notice of
 * the same message id.
 */
public interface OnNoticeListener {

    void onNotice(NoticeItem item, boolean isNew);
}
