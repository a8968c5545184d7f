package com.iflytek.depend.common.assist.download;

import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.util.List;

/**
 * A screen's hold on the assist side's download manager: it starts downloads into a folder and
 * hands each task's events to the callbacks bound to the task's type.
 */
public interface DownloadHelper {

    void setIRemoteDownloadManager(IRemoteDownloadManager manager);

    /**
     * Downloads url into the folder savePath; flag holds DownloadFlag bits.
     */
    void download(int type, String title, String desc, String url, String savePath, int flag);

    void download(int type, String title, String desc, String url, String savePath, DownloadExtraBundle extras,
            int flag);

    /**
     * As download with flag; the task's extras carry backupUrl, the address the server gives beside url.
     */
    void download(int type, String title, String desc, String url, String savePath, int flag, String backupUrl);

    void bindObserver(int type, DownloadTaskCallBack callBack);

    void unBindObserver(DownloadTaskCallBack callBack);

    DownloadObserverInfo getDownloadInfo(String url);

    List<DownloadObserverInfo> getDownloadInfo(int type);

    void remove(String url);

    /**
     * Hides the tasks of the bound types from the download notices.
     */
    void hideDownload();

    void destory();
}
