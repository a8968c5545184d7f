package com.iflytek.depend.common.assist.download.interfaces;

import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Told of each change to the download tasks: added, removed, status changed, progress.
 */
public interface OnDownloadTaskListener {

    void onAdded(DownloadObserverInfo info);

    void onRemoved(DownloadObserverInfo info);

    void onStatusChanged(DownloadObserverInfo info);

    void onProgress(DownloadObserverInfo info);
}
