package com.iflytek.mmp.core.webcore;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * The page events that BrowserCore hands on to each of its listeners.
 */
public interface BrowserCoreListener {

    /**
     * Called just before onPageStarted, while the old page still shows.
     */
    void onBefortePageStarted(WebView webView, String url);

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void onLoadResource(WebView webView, String url);

    /**
     * @return true if the listener has taken the download
     */
    boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength);
}
