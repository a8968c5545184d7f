package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The setting button of the dialog shown when the candidate-bar settings cannot be opened: turns show-all over.
 */
public class ShowAllDialogSettingListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ShowAllDialogSettingListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserPhraseManagerActivity.performToggleShowAll(mActivity);
    }
}
