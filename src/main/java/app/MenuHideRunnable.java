package app;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Closes the menu window once its slide-out has run.
 */
public class MenuHideRunnable implements Runnable {

    private final UserPhraseManagerActivity mActivity;

    public MenuHideRunnable(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        UserPhraseManagerActivity.performHideMenu(mActivity);
    }
}
