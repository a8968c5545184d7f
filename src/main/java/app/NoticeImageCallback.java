/*
 * Image-load listener bound to one candidate item. On success it stores the bitmap as the
 * controller's shared noticeDrawable, sets it on that item and posts message 8. On failure it
 * posts message 20 with arg2 4 and the item as payload, the same request loadNoticeCandidate uses
 * to drop the notice candidate.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.iflytek.depend.common.view.widget.drawable.MyBitmapDrawable;

class NoticeImageCallback implements OnImageLoadResultListener {
    final CandidateNoticeController owner;
    final CustomCandItemData candidate;

    NoticeImageCallback(final CandidateNoticeController candidateNoticeController, final CustomCandItemData mCustomCandItemData) {
        this.owner = candidateNoticeController;
        this.candidate = mCustomCandItemData;
    }

    @Override
    public void onFinish(final String s, final Bitmap bitmap) {
        // Writing the controller's field lets later loadNoticeCandidate calls reuse this drawable
        // instead of loading it again.
        this.owner.noticeDrawable = new MyBitmapDrawable(new BitmapDrawable(bitmap));
        this.candidate.setDrawable(this.owner.noticeDrawable);
        this.owner.handler.sendEmptyMessage(8);
    }

    @Override
    public void onError(final String s, final int code, final Exception ex) {
        final MessageArgs data = new MessageArgs<>();
        data.listener = this.owner;
        data.payload = this.candidate;
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(20, -1, 4, data));
    }
}
