/*
 * Posted task that shows the long-phrase dialog; it checks when it runs whether the activity is
 * destroyed, since the post can outlive the screen.
 */
package app;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Shows the long-phrase hint, unless the screen has gone meanwhile.
 */
public class LongTextHintRunnable implements Runnable {

    private final UserPhraseManagerActivity mActivity;

    public LongTextHintRunnable(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        if (!mActivity.isActivityDestroyed()) {
            UserPhraseManagerActivity.performShowLongTextDialog(mActivity);
        }
    }
}
