package com.iflytek.mmp.core.webcore;

/**
 * Takes the downloads of a page that no BrowserCoreListener has taken.
 */
public interface ExternalDownloader {

    void download(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
