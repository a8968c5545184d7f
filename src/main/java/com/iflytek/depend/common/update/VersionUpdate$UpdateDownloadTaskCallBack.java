/*
 * Download callback bound to one VersionUpdate that acts only on status changes and drops them
 * once that update's mCancel flag is set; added, removed and progress events do nothing.
 */
package com.iflytek.depend.common.update;

import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Hands the status changes of the update's downloads to VersionUpdate on the main thread.
 */
public class VersionUpdate$UpdateDownloadTaskCallBack extends DownloadTaskCallBack
{
    final VersionUpdate versionUpdate;

    VersionUpdate$UpdateDownloadTaskCallBack(VersionUpdate update)
    {
        versionUpdate = update;
    }

    @Override
    public void onAdded(DownloadObserverInfo damo)
    {
    }

    @Override
    public void onRemoved(DownloadObserverInfo damo)
    {
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo damo)
    {
        // The flag is read on every event, so a cancel made while a download is running keeps all
        // later status changes from reaching handleDownloadStatusChanged.
        if (!versionUpdate.mCancel)
        {
            versionUpdate.handleDownloadStatusChanged(damo);
        }
    }

    @Override
    public void onProgress(DownloadObserverInfo damo)
    {
    }
}
