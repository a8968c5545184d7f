/*
 * Tests BrowserContainer inside MmpActivity, using Robolectric's WebView shadow in place of a real
 * engine. openPageA creates the activity with a url extra and finds the container and its
 * BrowserCore. It sizes the core by hand and fires the page-load callbacks that a real engine
 * would fire. The tests then check the slide animations between local pages, the flip animation
 * set from JavaScript, the progress bar for http pages and load errors, and actions of the
 * NativeUI bridge. exec calls a named JavaScript interface directly and returns the status field
 * of its JSON reply.
 */
package com.iflytek.mmp.core.webcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.iflytek.mmp.core.webcore.animation.WebPageAnimationComponents;
import com.iflytek.viafly.mmp.MmpActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserContainerTest {

    private static final String PAGE_A = "file:///android_asset/mmp/a.html";
    private static final String PAGE_B = "file:///android_asset/mmp/b.html";

    /**
     * Each test calls openPageA first, which fills in all four fields.
     */
    private MmpActivity activity;
    private BrowserContainer container;
    private BrowserCore core;
    private ShadowWebView web;

    /** Opens the MMP page as CommonSettingUtils does and lets the engine finish loading a.html. */
    private void openPageA() {
        Intent intent = new Intent().putExtra("url", PAGE_A);
        activity = Robolectric.buildActivity(MmpActivity.class, intent).setup().get();
        // The container is the first child of the activity's content view.
        container = (BrowserContainer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        core = container.getBrowserCore();
        web = shadowOf(core);
        // Robolectric's WebView has no engine to size it; give it the container's size, as a
        // real engine does, so that copyView gets a snapshot.
        core.setRight(container.getWidth());
        core.setBottom(container.getHeight());
        // The activity has already asked the core to load the url from its extra.
        assertEquals(PAGE_A, web.getLastLoadedUrl());
        // The shadow's client receives no engine callbacks, so page start and finish are called
        // here by hand.
        web.getWebViewClient().onPageStarted(core, PAGE_A, null);
        web.getWebViewClient().onPageFinished(core, PAGE_A);
        web.performSuccessfulPageLoadClientCallbacks();
    }

    private String exec(String component, String action, String args) throws Exception {
        // Each interface takes an action name and its arguments as a JSON array string, and
        // answers with JSON that includes a status field.
        String json = ((BrowserCore$ComponentsBridge) web.getJavascriptInterface(component)).exec(action, args);
        return new JSONObject(json).getString("status");
    }

    @Test
    public void localPagesSlideAndHttpPagesShowTheBarUntilLoadedOrFailed() {
        openPageA();
        // Loading b.html runs the [0] pair of animations, and returning to a.html runs the [1]
        // pair.
        WebPageAnimationComponents animations = container.webPageAnimation;
        container.loadUrl(PAGE_B);
        shadowOf(Looper.getMainLooper()).idle();
        // The cover holds a bitmap snapshot of the old page, which the slide animations are played
        // over.
        assertTrue(container.coverLayout.getBackground() instanceof BitmapDrawable);
        assertTrue(animations.commonOutAnimations[0].hasEnded());
        assertTrue(animations.commonInAnimations[0].hasEnded());
        assertFalse(animations.commonInAnimations[1].hasStarted());
        assertEquals(View.GONE, container.coverLayout.getVisibility());
        // The page is told through evaluated JavaScript that its in-animation has ended.
        assertEquals("onInAnimationEnd()", web.getLastEvaluatedJavascript());

        // Going back to a.html plays the back animations.
        container.loadUrl(PAGE_A);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(animations.commonOutAnimations[1].hasEnded());
        assertTrue(animations.commonInAnimations[1].hasEnded());

        WebViewClient client = web.getWebViewClient();
        // An http url, not a file asset, is what makes the progress bar show.
        client.onPageStarted(core, "http://mmp.test/news", null);
        assertEquals(View.VISIBLE, container.getProgressBar().getVisibility());
        client.onReceivedError(core, WebViewClient.ERROR_HOST_LOOKUP, "no host", "http://mmp.test/news");
        // A load error hides the bar and sets the container's error flag.
        assertTrue(container.isLoadingError());
        assertEquals(View.GONE, container.getProgressBar().getVisibility());
    }

    @Test
    public void flipTurnsTheOldPageAwayAndTellsThePage() throws Exception {
        openPageA();
        // The flip is requested from the page through the WebPageAnimation bridge with the
        // arguments [600,true].
        assertEquals("OK", exec("WebPageAnimation", "setFlipAnimation", "[600,true]"));
        container.loadUrl(PAGE_B);
        shadowOf(Looper.getMainLooper()).idle();
        // The snapshot went to the PageWidget and the cover is cleared; no slide ran.
        ViewGroup cover = container.coverLayout;
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) cover.getBackground()).getColor());
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals(0, cover.getChildCount());
        assertEquals("onOutAnimationEnd()", web.getLastEvaluatedJavascript());

        // A page that gives no snapshot turns without the flip.
        core.setRight(0);
        container.loadUrl(PAGE_A);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cover.getChildCount());
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void nativeUiRunsItsActionsFromJsonArguments() throws Exception {
        openPageA();
        assertEquals("OK", exec("NativeUI", "copyData", "[\"hello\"]"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getText().toString());
        // An argument that is not a JSON array is answered with "Error", and the clipboard keeps
        // its old text.
        assertEquals("Error", exec("NativeUI", "copyData", "hello"));

        assertEquals("OK", exec("NativeUI", "showProgressDialog", "[]"));
        assertEquals(View.VISIBLE, container.getProgressBar().getVisibility());
        assertEquals("OK", exec("NativeUI", "dismissProgressDialog", "[]"));
        assertEquals(View.GONE, container.getProgressBar().getVisibility());

        // A retry shows the bar even for a url already in the history.
        web.pushEntryToHistory("http://mmp.test/news");
        assertEquals("OK", exec("NativeUI", "retry", "[]"));
        // retry reloads the current page exactly once.
        assertEquals(1, web.getReloadInvocations());
        web.getWebViewClient().onPageStarted(core, "http://mmp.test/news", null);
        assertEquals(View.VISIBLE, container.getProgressBar().getVisibility());
        container.dismissProgressDialog();
        // After dismissProgressDialog, another start for the same url leaves the bar hidden, so
        // only the retry made it show.
        web.getWebViewClient().onPageStarted(core, "http://mmp.test/news", null);
        assertEquals(View.GONE, container.getProgressBar().getVisibility());

        // An unknown action does nothing and gives the empty result.
        assertEquals("OK", exec("NativeUI", "close", "[]"));
        assertEquals("hello", clipboard.getText().toString());
    }
}
