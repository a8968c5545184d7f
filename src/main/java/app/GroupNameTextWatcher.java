/*
 * Watches the group editor's name field and, after each change, hands the whole new text to the
 * activity, which redraws the counter and save button from it.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseGroupEditActivity;

/**
 * Refreshes the group editor's counter and save button as the name changes.
 */
public class GroupNameTextWatcher implements TextWatcher {

    private final UserPhraseGroupEditActivity mActivity;

    public GroupNameTextWatcher(UserPhraseGroupEditActivity activity) {
        mActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The two other callbacks are empty, so only this one acts, once per edit, with the full
        // current name.
        UserPhraseGroupEditActivity.performUpdateLengthTip(mActivity, s.toString());
    }
}
