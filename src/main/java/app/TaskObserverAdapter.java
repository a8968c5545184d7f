/*
 * Forwards download observer events to a DownloadTaskCallBack by posting them to its mHandler. The
 * events are handled on that handler's thread rather than on the thread that reports them, in the
 * order they were sent. In each message, what tells the event apart and obj carries the
 * DownloadObserverInfo untouched.
 */
package app;

import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * A DownloadTaskCallBack's observer: each event goes as a message (1 added, 2 removed, 3 status,
 * 4 progress) to the callback's handler on the main thread.
 */
public class TaskObserverAdapter implements OnDownloadTaskListener {

    /**
     * Each event reads callBack.mHandler, so the handler must already be set when the first event
     * arrives.
     */
    final DownloadTaskCallBack callBack;

    public TaskObserverAdapter(DownloadTaskCallBack downloadTaskCallBack) {
        callBack = downloadTaskCallBack;
    }

    @Override
    public void onAdded(DownloadObserverInfo info) {
        callBack.mHandler.obtainMessage(1, info).sendToTarget();
    }

    @Override
    public void onRemoved(DownloadObserverInfo info) {
        callBack.mHandler.obtainMessage(2, info).sendToTarget();
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo info) {
        callBack.mHandler.obtainMessage(3, info).sendToTarget();
    }

    @Override
    public void onProgress(DownloadObserverInfo info) {
        callBack.mHandler.obtainMessage(4, info).sendToTarget();
    }
}
