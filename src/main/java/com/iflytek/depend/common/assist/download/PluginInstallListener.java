package com.iflytek.depend.common.assist.download;

import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

/**
 * Installs a plugin whose download is complete.
 */
public interface PluginInstallListener {

    /**
     * @return 0 when the plugin was installed, else the reason it was not
     */
    int onPluginDownloaded(DownloadObserverInfo info);
}
