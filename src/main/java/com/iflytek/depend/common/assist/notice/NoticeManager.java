package com.iflytek.depend.common.assist.notice;

import android.content.Intent;

/**
 * The notices the assist side holds, and the system notifications it posts for them.
 */
public interface NoticeManager {

    void cancelNotification(long id);

    void postNotification(long msgId, Intent cintent, Intent dintent,
            String titleStr, String contStr, boolean flag);

    void removeNoticeByMsgId(int msgId);
}
