package com.iflytek.inputmethod.wizard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.google.R;

/**
 * Asks for consent to the privacy policy: agreeing records it and answers RESULT_OK, disagreeing
 * answers 100, which closes the wizard.
 */
public class PrivacyPolicyActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        findViewById(R.id.privacy_agree).setOnClickListener(this);
        findViewById(R.id.privacy_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.privacy_agree) {
            AssistSettings.setPrivacyAuthorized(true);
            setResult(RESULT_OK);
        } else {
            setResult(100);
        }
        finish();
    }
}
