package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The setting button of the long-phrase hint: counts the hint as seen and opens the menu, where
 * show-all is switched.
 */
public class LongTextDialogSettingListener extends LongTextDialogConfirmListener {

    public LongTextDialogSettingListener(UserPhraseManagerActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        UserPhraseManagerActivity.performToggleMenu(mActivity);
    }
}
