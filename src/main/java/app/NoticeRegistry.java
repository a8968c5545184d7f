package app;

import com.iflytek.depend.common.assist.notice.OnNoticeListener;

/**
 * The notices the operation server has sent, and the listener told of them. Keeping and matching
 * notices comes with notices.
 */
public class NoticeRegistry {

    private OnNoticeListener mListener;

    public void setNoticeListener(OnNoticeListener listener) {
        mListener = listener;
    }
}
