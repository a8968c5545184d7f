/*
 * Shows a prompt passed in the launching intent and, when the intent also carries a URL, an open
 * button that opens it. onCreate binds the views and applies the first intent. onNewIntent
 * re-applies each later intent, so a reused instance refreshes its text, URL and button.
 */
package com.iflytek.inputmethod.service.assist.external.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.common.util.system.IntentUtils;
import com.iflytek.inputmethod.google.R;

public class AssistActivity extends Activity implements View.OnClickListener {

    private TextView mPromptView;
    private Button mOpenButton;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assist_layout);
        mPromptView = (TextView) findViewById(R.id.prompt);
        ((ImageView) findViewById(R.id.close)).setOnClickListener(this);
        mOpenButton = (Button) findViewById(R.id.btn_open);
        mOpenButton.setOnClickListener(this);
        applyIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        applyIntent(intent);
    }

    /**
     * Must run after the views are bound. A missing URL extra hides the open button with GONE, so
     * the button is shown only while mUrl is non-null.
     */
    private void applyIntent(Intent intent){
        String prompt = intent.getStringExtra("extra_assist_prompt");
        mPromptView.setText(prompt);

        mUrl = intent.getStringExtra("extra_assist_url");
        if (mUrl == null) {
            mOpenButton.setVisibility(View.GONE);
        } else {
            mOpenButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            finish();
        } else if (v.getId() == R.id.btn_open) {
            IntentUtils.openUrl(this, mUrl);
        }
    }

}
