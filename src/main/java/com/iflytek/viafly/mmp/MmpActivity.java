package com.iflytek.viafly.mmp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.iflytek.mmp.core.webcore.BrowserContainer;

/**
 * The MMP web page that CommonSettingUtils opens: a BrowserContainer showing the "url" extra, with
 * the "title" extra, if any, as the screen's title.
 */
public class MmpActivity extends Activity {
    private BrowserContainer container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new BrowserContainer(this);
        setContentView(container);
        load(getIntent());
    }

    /**
     * The launchers reuse a running MmpActivity (SINGLE_TOP), which then shows the new url.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        load(intent);
    }

    private void load(Intent intent) {
        String title = intent.getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        String url = intent.getStringExtra("url");
        if (url != null) {
            container.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        container.onDestroy();
        super.onDestroy();
    }
}
