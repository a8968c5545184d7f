/*
 * On the choice dialog's cancel button, tells the activity that no import source is picked.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Drops the import source picked in the choice dialog.
 */
public class ImportChoiceCancelListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ImportChoiceCancelListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The two flags are the file pick and the quick-phrase pick that ImportChoiceItemListener
        // sets; both false clears them.
        UserPhraseManagerActivity.setImportChoice(mActivity, false, false);
    }
}
