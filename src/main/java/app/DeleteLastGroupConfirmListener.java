/*
 * When the dialog is confirmed, deletes group 0 of the phrase manager screen through
 * DeleteGroupConfirmListener.deleteGroup, whatever button was pressed.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Confirms deleting the only group that is left.
 */
public class DeleteLastGroupConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public DeleteLastGroupConfirmListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is used because, in the case this listener covers, the only group left is the
        // first one.
        DeleteGroupConfirmListener.deleteGroup(mActivity, 0);
    }
}
