/*
 * Toggles the soft keyboard for a view as its focus changes, getting the input method service
 * through the phrase edit activity.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseEditActivity;

/**
 * Shows the keyboard while the phrase field has the focus and hides it after.
 */
public class UserPhraseFocusListener implements View.OnFocusChangeListener {

    private final UserPhraseEditActivity mActivity;

    public UserPhraseFocusListener(UserPhraseEditActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager manager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            manager.showSoftInput(v, 0);
        } else {
            // Hiding goes through the view's window token rather than the view itself, and that
            // token is null while the view is not attached to a window.
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
