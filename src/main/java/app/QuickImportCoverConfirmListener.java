/*
 * Dialog button handler that imports the activity's chosen file as CSV through performImportFile.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Confirms replacing the quick-phrase group with the newest quick-phrase file.
 */
public class QuickImportCoverConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public QuickImportCoverConfirmListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path is read from the activity when the button is clicked, not when the listener is
        // built. The true argument is the flag this confirmation passes for replacing the group.
        UserPhraseManagerActivity.performImportFile(mActivity, UserPhraseManagerActivity.getImportFilePath(mActivity),
                UserPhraseConstants$FileType.eCsvFile, true);
    }
}
