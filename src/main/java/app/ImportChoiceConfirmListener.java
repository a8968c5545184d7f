package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Confirms the import source: a file when that item was picked, else the preselected quick phrases.
 */
public class ImportChoiceConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ImportChoiceConfirmListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserPhraseManagerActivity.performShowImportCoverDialog(mActivity, !UserPhraseManagerActivity.isImporting(mActivity), null, null);
    }
}
