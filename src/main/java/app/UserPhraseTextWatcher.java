/*
 * Sends each finished text change to the phrase editor. Only afterTextChanged acts, and it uses
 * one string both as the stored content and as the counter's input.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseEditActivity;

/**
 * Keeps the phrase editor's content at the edited text and its counter up to date.
 */
public class UserPhraseTextWatcher implements TextWatcher {

    private final UserPhraseEditActivity mActivity;

    public UserPhraseTextWatcher(UserPhraseEditActivity activity) {
        mActivity = activity;
    }

    /**
     * Empty, as is onTextChanged; only the text after a change is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The content is stored first, then the counter is refreshed from the same text.
        UserPhraseEditActivity.setContent(mActivity, s.toString());
        mActivity.updateCounter(s.toString());
    }
}
