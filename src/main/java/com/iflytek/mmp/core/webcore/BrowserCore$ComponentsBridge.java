package com.iflytek.mmp.core.webcore;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.iflytek.mmp.core.componentsManager.Components;
import com.iflytek.mmp.core.componentsManager.ComponentsResult;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * What the page's JavaScript sees of one component: window[name].exec(action, args) returns the
 * result as JSON text. The action runs on the main thread, since components touch views.
 */
public class BrowserCore$ComponentsBridge {
    private final Components component;

    BrowserCore$ComponentsBridge(Components component) {
        this.component = component;
    }

    @JavascriptInterface
    public String exec(final String action, final String arguments) throws Exception {
        FutureTask<ComponentsResult> task = new FutureTask<ComponentsResult>(new Callable<ComponentsResult>() {
            @Override
            public ComponentsResult call() {
                return component.exec(action, arguments);
            }
        });
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        return task.get().toString();
    }
}
