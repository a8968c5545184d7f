package app;

import android.view.View;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The menu's shortcut item: opens the candidate-bar settings where they can be set, else offers to show long phrases whole.
 */
public class QuickCutClickListener implements View.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public QuickCutClickListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPhraseManagerActivity.performShowAllClicked(mActivity);
    }
}
