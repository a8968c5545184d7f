package app;

import com.iflytek.depend.common.assist.download.DownloadHelper;
import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Watches the mini program download and hands the downloaded file to the model.
 */
class MiniProgramDownloadCallback extends DownloadTaskCallBack
{
    final MiniProgramResListener outer;
    final DownloadHelper helper;

    MiniProgramDownloadCallback(MiniProgramResListener listener, DownloadHelper downloadHelper)
    {
        super();
        outer = listener;
        helper = downloadHelper;
    }

    @Override
    public void onStatusChanged(DownloadObserverInfo info)
    {
        if(info != null)
        {
            int i = info.getStatus();
            // Status 4 passes the file path to the model, then unbinds this observer so the
            // install runs once; a failed download (status 6) unbinds it and ends the update, so
            // the config already installed is loaded. Other statuses leave the observer bound.
            if(i == 4)
            {
                outer.model.installOnlineNoFriend(info.getFilePath());
                helper.unBindObserver(this);
            } else
            if(i == 6)
            {
                helper.unBindObserver(this);
                outer.model.onUpdateFinish();
                return;
            }
        }
    }

    @Override
    public void onProgress(DownloadObserverInfo info)
    {
    }

    @Override
    public void onAdded(DownloadObserverInfo info)
    {
    }

    @Override
    public void onRemoved(DownloadObserverInfo info)
    {
    }
}
