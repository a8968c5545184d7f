/*
 * Installs WebView client, chrome client and download callbacks in the constructor that fan each
 * page event out to the registered listeners, and exposes registered components to JavaScript
 * through a bridge object each. The loadingError flag is shared by the client callbacks and
 * isLoadingError. Listeners and components may be added in any order after construction, and
 * onDestroy tears down components, then listeners, then the WebView itself, after which the core
 * is not to be used.
 */
package com.iflytek.mmp.core.webcore;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iflytek.mmp.core.componentsManager.Components;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The WebView of the web container: it hands the page events on to its BrowserCoreListeners and
 * exposes each registered Components to the page's JavaScript under its name.
 */
public class BrowserCore extends WebView {
    /**
     * Iteration works on a snapshot, so a listener added or removed during a callback does not
     * disturb the dispatch loop in progress; the change applies from the next event.
     */
    private final List<BrowserCoreListener> listeners = new CopyOnWriteArrayList<BrowserCoreListener>();
    /**
     * Keyed by the JavaScript name; onDestroy walks its values to destroy each component.
     */
    private final Map<String, Components> components = new ConcurrentHashMap<String, Components>();
    private ExternalDownloader externalDownloader;
    private boolean isHandleSslError;
    /**
     * Set by onReceivedError, cleared by onPageStarted, read by isLoadingError.
     */
    private boolean loadingError;

    public BrowserCore(Context context, boolean supportZoom) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // One flag both enables zoom and shows the built-in zoom controls.
        settings.setSupportZoom(supportZoom);
        settings.setBuiltInZoomControls(supportZoom);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load clears the error of the one before.
                loadingError = false;
                // Every listener gets onBefortePageStarted before any gets onPageStarted, which is
                // why these are two separate loops.
                for (BrowserCoreListener listener : listeners) {
                    listener.onBefortePageStarted(view, url);
                }
                for (BrowserCoreListener listener : listeners) {
                    listener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (BrowserCoreListener listener : listeners) {
                    listener.onPageFinished(view, url);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                for (BrowserCoreListener listener : listeners) {
                    listener.onLoadResource(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Set before the listeners run, so a listener calling isLoadingError inside its
                // callback already sees true.
                loadingError = true;
                for (BrowserCoreListener listener : listeners) {
                    listener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The page goes on despite the certificate only when the owner asked for it.
                if (isHandleSslError) {
                    handler.proceed();
                } else {
                    // The default WebViewClient behaviour cancels the load.
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                for (BrowserCoreListener listener : listeners) {
                    listener.onProgressChanged(view, newProgress);
                }
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                // The first listener returning true takes the download and ends dispatch; the
                // external downloader runs only when none did, and with no downloader set nothing
                // happens.
                for (BrowserCoreListener listener : listeners) {
                    if (listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)) {
                        return;
                    }
                }
                if (externalDownloader != null) {
                    externalDownloader.download(url, userAgent, contentDisposition, mimetype, contentLength);
                }
            }
        });
    }

    public void addListener(BrowserCoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(BrowserCoreListener listener) {
        listeners.remove(listener);
    }

    /**
     * Initialises the component with this core and exposes it to the page as window[name].
     */
    public void registerComponents(String name, Components component) {
        // init runs before the bridge is added, so the component is ready before the page can call
        // it; WebView exposes the new object to pages loaded after this call.
        component.init(getContext(), this);
        components.put(name, component);
        addJavascriptInterface(new BrowserCore$ComponentsBridge(component), name);
    }

    /**
     * Runs a piece of JavaScript in the current page, such as "onOutAnimationEnd()".
     */
    public void loadJavaScript(String script) {
        // evaluateJavascript exists from API 19; older versions run the script through a
        // javascript: URL.
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    /**
     * True when the last load has reported an error.
     */
    public boolean isLoadingError() {
        return loadingError;
    }

    public void setExternalDownloader(ExternalDownloader downloader) {
        this.externalDownloader = downloader;
    }

    public void setIsHandleSslError(boolean isHandleSslError) {
        this.isHandleSslError = isHandleSslError;
    }

    /**
     * Components are destroyed while the WebView is still alive, the collections are emptied so
     * later events reach no one, and destroy() comes last.
     */
    public void onDestroy() {
        for (Components component : components.values()) {
            component.onDestroy();
        }
        components.clear();
        listeners.clear();
        destroy();
    }
}
