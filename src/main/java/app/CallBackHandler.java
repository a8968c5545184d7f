/*
 * Relays download events to a DownloadTaskCallBack on the main thread. The handler is bound to the
 * main looper, so the callback runs there whichever thread sends the message. The message's what
 * picks the event and its obj carries the DownloadObserverInfo.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Runs a DownloadTaskCallBack's events on the main thread.
 */
public class CallBackHandler extends Handler {

    final DownloadTaskCallBack callBack;

    public CallBackHandler(DownloadTaskCallBack downloadTaskCallBack) {
        super(Looper.getMainLooper());
        callBack = downloadTaskCallBack;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj must be a DownloadObserverInfo or null; an object of any other type fails this cast.
        DownloadObserverInfo info = (DownloadObserverInfo) msg.obj;
        // A what outside 1 to 4 matches no case, and the message is dropped silently.
        switch (msg.what) {
            case 1:
                callBack.onAdded(info);
                break;
            case 2:
                callBack.onRemoved(info);
                break;
            case 3:
                callBack.onStatusChanged(info);
                break;
            case 4:
                callBack.onProgress(info);
                break;
        }
    }
}
