package app;

import android.view.View;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The dimmed area beside the manager's menu: a tap slides the menu out.
 */
public class MenuLeftClickListener implements View.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public MenuLeftClickListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPhraseManagerActivity.performHideMenuAnimated(mActivity);
    }
}
