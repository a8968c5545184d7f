/*
 * Any message sent to it, whatever it holds, rewrites the view's text from the view's current
 * progress and max.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.assist.download.DownloadProgressView;

/**
 * Refreshes a DownloadProgressView's number ("progress/max") on the main thread.
 */
public class ProgressUpdateHandler extends Handler {

    final DownloadProgressView view;

    public ProgressUpdateHandler(DownloadProgressView progressView) {
        // Bound to the main looper, so the label is changed on the UI thread whichever thread
        // sends.
        super(Looper.getMainLooper());
        view = progressView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Skips when the view has no number label. Otherwise progress 30 with max 100 shows
        // "30/100".
        if (view.mProgressNumber != null) {
            view.mProgressNumber.setText(view.getProgress() + "/" + view.getMax());
        }
    }
}
