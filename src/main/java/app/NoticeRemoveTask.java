/*
 * Runnable that deletes one notice from the assist service's NoticeManager by message id.
 * handleCandidateAction runs it through AsyncExecutor after removing the notice candidate. It does
 * nothing if the service, the manager or the notice is null.
 */
package app;

import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

class NoticeRemoveTask implements Runnable {
    final CandidateNoticeController owner;
    final NoticeItem notice;

    NoticeRemoveTask(final CandidateNoticeController candidateNoticeController, final NoticeItem mNoticeItem) {
        this.owner = candidateNoticeController;
        this.notice = mNoticeItem;
    }

    @Override
    public void run() {
        if (this.owner.assistService != null) {
            final NoticeManager noticeManager = this.owner.assistService.getNoticeManager();
            if (noticeManager != null && this.notice != null) {
                noticeManager.removeNoticeByMsgId(this.notice.mMsgId);
            }
        }
    }
}
