package app;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Opens the manager's menu once the groups are loaded.
 */
public class ShowMenuRunnable implements Runnable {

    private final UserPhraseManagerActivity mActivity;

    public ShowMenuRunnable(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        UserPhraseManagerActivity.performToggleMenu(mActivity);
    }
}
