package app;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Ends the menu's slide-in, so the menu takes taps again.
 */
public class MenuShowRunnable implements Runnable {

    private final UserPhraseManagerActivity mActivity;

    public MenuShowRunnable(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        UserPhraseManagerActivity.performRestoreMenuView(mActivity);
    }
}
