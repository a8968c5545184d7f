package com.iflytek.depend.common.assist.download;

import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Told when a downloaded update of the input method itself is complete and can be installed.
 */
public interface ImeInstallListener {

    void onImeDownloaded(DownloadObserverInfo info);
}
