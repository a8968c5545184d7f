package app;

import android.view.View;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The menu's show-all item: turns showing long phrases whole on or off.
 */
public class ShowAllSettingClickListener implements View.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ShowAllSettingClickListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPhraseManagerActivity.performToggleShowAll(mActivity);
    }
}
