/*
 * Wraps a BrowserCore in a FrameLayout with a cover layer and a centred progress spinner, adding
 * page-change animations and loading feedback. Before a page starts loading, a snapshot of the
 * current page is copied into the cover; when a local (non-http) page finishes, the cover animates
 * out while the core animates in, with the direction chosen by remembering which URL pairs were
 * opened forward. The spinner is shown when an http page that is not in history starts (or when
 * retrying) and is hidden on finish, error or destroy. Components registered on the core let page
 * scripts run these UI actions and set the animations.
 */
package com.iflytek.mmp.core.webcore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.iflytek.mmp.core.webcore.animation.PageWidget;
import com.iflytek.mmp.core.webcore.animation.WebPageAnimationComponents;
import com.iflytek.util.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

/**
 * BrowserContainer. 一个包装了BrowserCore和加载页面动画封装的容器，位于core和客户端中间
 */
public class BrowserContainer extends FrameLayout implements BrowserCoreListener {
    /**
     * Also used as the log tag by the two helper listener classes.
     */
    static final String tag = BrowserContainer.class.getSimpleName();
    /**
     * Package-private so the NativeUI and animation listener classes in this package can read and
     * change them.
     */
    WebPageAnimationComponents webPageAnimation;
    BrowserCore browserCore;
    FrameLayout coverLayout;
    boolean isRetring;
    private PageWidget mPageWidget;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private BrowserContainer$WebPageAnimationListener animListener;
    private String currentUrl;
    /**
     * Keys join the URL the page came from with the URL it went to; a stored false marks a pair as
     * the way back from a forward move.
     */
    private ConcurrentHashMap urlTrackMap;
    private Context context;
    /**
     * 标志 页面加载完毕时是否关闭进度框
     */
    private boolean canProgressBarDissmiss = true;

    public BrowserContainer(Context context) {
        super(context);
        init(context, true);
    }

    public BrowserContainer(Context context, boolean supportZoom) {
        super(context);
        init(context, supportZoom);
    }

    public void addBrowscoreListener(BrowserCoreListener browserCoreListener) {
        this.browserCore.addListener(browserCoreListener);
    }

    /**
     * Picks the clipboard class by API level: the content ClipboardManager above 11, the older
     * text one otherwise.
     */
    final void copyData(String copyData) {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel > 11) {
            android.content.ClipboardManager cbm = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cbm.setText(copyData);
        } else {
            android.text.ClipboardManager cbm = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cbm.setText(copyData);
        }
    }

    private void copyView() {
        if (!this.browserCore.isDrawingCacheEnabled()) {
            this.browserCore.setDrawingCacheEnabled(true);
        }
        // The old cache is destroyed first so getDrawingCache draws a fresh image of the current
        // page, not the last snapshot.
        this.browserCore.destroyDrawingCache();
        Bitmap getDrawingCache = this.browserCore.getDrawingCache();
        // With no snapshot the cover keeps its previous background.
        if (null == getDrawingCache) {
            LogUtil.w(tag, "getDrawingCache is null");
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getDrawingCache);
        // startFlipAnimation depends on this background being a BitmapDrawable.
        this.coverLayout.setBackgroundDrawable(drawable);
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(tag, "copyView to coverLayout, current url is " + this.currentUrl);
        }
    }

    public void dismissProgressDialog() {
        // Only the spinner is hidden; onPageFinished, onReceivedError, onDestroy and the NativeUI
        // action all come through here.
        this.progressBar.setVisibility(View.GONE);
    }

    public BrowserCore getBrowserCore() {
        return this.browserCore;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void init(Context context, boolean supportZoom) {
        // Fills the parent with weight 1, which assumes the parent is a LinearLayout.
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1.0f));
        this.context = context;
        this.browserCore = new BrowserCore(context, supportZoom);
        this.browserCore.addListener(this);
        coverLayout = new FrameLayout(context);
        // Order of addView sets the drawing order: the core at the back, the cover above it, and
        // the spinner added last on top.
        this.addView(this.browserCore);
        this.addView(coverLayout);
        coverLayout.setVisibility(View.GONE);
        webPageAnimation = new WebPageAnimationComponents();
        // Scripts reach these components by the names given here, "WebPageAnimation" and
        // "NativeUI".
        this.browserCore.registerComponents("WebPageAnimation", webPageAnimation);
        urlTrackMap = new ConcurrentHashMap();
        animListener = new BrowserContainer$WebPageAnimationListener(this);
        mPageWidget = new PageWidget(context);
        this.browserCore.registerComponents("NativeUI", new BrowserContainer$NativeUI(this));
        progressBar = new ProgressBar(context);
        FrameLayout.LayoutParams progressBarLayout = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressBar.setLayoutParams(progressBarLayout);
        progressBar.setVisibility(View.GONE);
        this.addView(progressBar);
    }

    public boolean isLoadingError() {
        return browserCore.isLoadingError();
    }

    public void loadUrl(String pageurl) {
        browserCore.loadUrl(pageurl);
    }

    @Override
    public void onBefortePageStarted(WebView webView, String url) {
        // The old page's image goes to coverLayout before the new page draws; the page-change
        // animation moves it away.
        copyView();
    }

    public void onDestroy() {
        this.dismissProgressDialog();
        this.browserCore.onDestroy();
    }

    @Override
    public boolean onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(tag, "onDownloadStart, url is " + url);
        }
        return false;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(tag, "onPageFinished, nurl is " + url + " ,current url is " + this.currentUrl + " ," +
                    "webview url is " + this.browserCore.getUrl() + ", canProgressBarDissmiss is " + this
                    .canProgressBarDissmiss);
        }
        // Animations run only between local pages: both URLs must lack "http" and a previous URL
        // must exist, so the first page loaded never animates.
        if (null != this.currentUrl && !"".equals(currentUrl)
                && !currentUrl.contains("http") && !url.contains("http")) {
            Animation animOut = null;
            Animation animIn = null;
            // For a move from a.html to b.html the key is the two URLs joined, and the reverse key
            // is b.html then a.html.
            String trackKey = this.currentUrl + url;
            String reverseUrlTrack = url + this.currentUrl;
            // A false entry means this pair was stored as the reverse of an earlier forward move,
            // so the back animations (index 1) and the opposite flip direction are used.
            if (urlTrackMap.get(trackKey) != null
                    && !((Boolean) urlTrackMap.get(trackKey))) {
                animOut = webPageAnimation.commonOutAnimations[1];
                animIn = webPageAnimation.commonInAnimations[1];
                if (webPageAnimation.flipPageDuration != -1) {
                    startFlipAnimation(!webPageAnimation.flipPageDirection,
                            webPageAnimation.flipPageDuration);
                }
            } else {
                animOut = webPageAnimation.commonOutAnimations[0];
                animIn = webPageAnimation.commonInAnimations[0];
                if (webPageAnimation.flipPageDuration != -1) {
                    startFlipAnimation(webPageAnimation.flipPageDirection,
                            webPageAnimation.flipPageDuration);
                }
                // The first forward move stores its reverse pair; returning later then finds it
                // and plays the back animation.
                if (urlTrackMap.get(reverseUrlTrack) == null) {
                    LogUtil.i(tag, "reverseUrlTrack is null, so add in map");
                    urlTrackMap.put(reverseUrlTrack, false);
                }
            }
            if (animOut != null) {
                coverLayout.setVisibility(View.VISIBLE);
                coverLayout.startAnimation(animOut);
                // Both animations report to the same listener, which tells them apart by identity.
                animOut.setAnimationListener(animListener);
            }
            if (animIn != null) {
                browserCore.startAnimation(animIn);
                animIn.setAnimationListener(animListener);
            }
        }
        // The spinner is hidden for every finished page unless canProgressBarDissmiss has been set
        // to false.
        if (canProgressBarDissmiss) {
            this.dismissProgressDialog();
        }
        // Updated last so the checks above compare the new URL with the page that was showing.
        this.currentUrl = url;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(tag, "onPageStarted, new url is " + url
                    + " ,current url is " + this.currentUrl + " ,"
                    + "webview url is " + this.browserCore.getUrl()
                    + ", isRetrying is " + this.isRetring);
        }
        // Spinner rule: shown for http URLs unless the URL is in the back/forward list and no
        // retry is pending; for example, going back to a visited http page shows none, but a retry
        // of it does.
        if (null != url && url.contains("http")
                && !(isHistoryUrl(url) && !isRetring)) {
            this.showProgressDialog();
        }
        // Reset at every start, so a retry affects only the next page start.
        this.isRetring = false;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(tag, "onProgressChanged, newProgress is " + newProgress);
        }
        // Only updates a dialog that exists and is showing.
        if (null != this.progressDialog && this.progressDialog.isShowing()) {
            this.progressDialog.setMessage("loading... " + newProgress + "%");
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode,
            String description, String failingUrl) {
        this.dismissProgressDialog();
    }

    public void removeBrowscoreListener(BrowserCoreListener browserCoreListener) {
        this.browserCore.removeListener(browserCoreListener);
    }

    /**
     * 给一个bool值 设置页面加载完毕后如何展示进度框
     *
     * @param canDismiss
     */
    public void setCanProgressBarDismiss(boolean canDismiss) {
        this.canProgressBarDissmiss = canDismiss;
    }

    public void setExternalDownloader(ExternalDownloader downloader) {
        browserCore.setExternalDownloader(downloader);
    }

    public void setIsHandleSslError(boolean isHandleSslError) {
        browserCore.setIsHandleSslError(isHandleSslError);

    }

    public void setIsRetrying(boolean isRetring) {
        this.isRetring = isRetring;
    }

    public void setProgressBarDrawable(Drawable d) {
        this.progressBar.setIndeterminateDrawable(d);
    }

    public void setWebViewBackgroundColor(int color) {
        this.browserCore.setBackgroundColor(color);
    }

    /**
     * 设置webView的大小,调用此方法可以控制webView的大小
     *
     * @param width
     *            宽度
     * @param height
     *            高度
     */
    public void setWebViewLayoutParams(int width, int height) {
        LayoutParams layoutParams = new LayoutParams(width, height);
        this.browserCore.setLayoutParams(layoutParams);
    }

    public void showProgressDialog() {
        // The context must be an Activity; the cast fails for any other context.
        if (((Activity) this.context).isFinishing()) {
            if (LogUtil.isDebugLogging()) {
                LogUtil.w(tag, "activity isFinishing now, can't show progressDialog");
            }
            return;
        }
        // The spinner is not shown once the activity is finishing.
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * @param b
     *            翻页方向
     */
    private void startFlipAnimation(boolean b, int duration) {

        Drawable background = coverLayout.getBackground();
        // Needs the bitmap that copyView put into the cover; without one the flip is skipped and
        // only the normal animations run.
        if (!(background instanceof BitmapDrawable) || ((BitmapDrawable) background).getBitmap() == null) {
            LogUtil.w(tag, "coverLayout background is not a bitmap, skip flip animation");
            return;
        }
        this.coverLayout.setVisibility(View.VISIBLE);
        this.mPageWidget.setScreen(this.getWidth(), this.getHeight());
        // The widget is added once and reused for later flips.
        if (!this.isChildViewExist(this.coverLayout, this.mPageWidget)) {
            this.coverLayout.addView(this.mPageWidget);
        }
        Bitmap currentBitmap = ((BitmapDrawable) background).getBitmap();
        // The widget gets a copy of the snapshot, and the cover is then made transparent so only
        // the widget's drawing shows.
        Bitmap bmnewFront = Bitmap.createBitmap(currentBitmap);
        mPageWidget.startAnimationForOnce(b, bmnewFront, null, duration);
        coverLayout.setBackgroundColor(Color.TRANSPARENT);
        // An alpha change from 1 to 1 shows nothing; it works as a timer whose end, at half the
        // flip duration (400 ms for 800), makes the listener hide and empty the cover.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setDuration(duration / 2);
        this.coverLayout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(animListener);

    }

    /**
     * Compares by identity, not equals, so only this exact view instance counts.
     */
    private boolean isChildViewExist(ViewGroup parentView, View chileView) {
        boolean result = false;
        int count = parentView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (parentView.getChildAt(i) == chileView) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Scans a copy of the back/forward list for an exact string match with the URL; onPageStarted
     * uses the result to skip the spinner for revisited pages.
     */
    private boolean isHistoryUrl(String url) {
        boolean pageFinished = false;
        WebBackForwardList webList = this.browserCore.copyBackForwardList();
        int historySize = webList.getSize();
        for (int i = 0; i < historySize; i++) {
            String historyUrl = webList.getItemAtIndex(i).getUrl();
            if (historyUrl.equals(url)) {
                pageFinished = true;
                break;
            }
        }
        return pageFinished;
    }
}
