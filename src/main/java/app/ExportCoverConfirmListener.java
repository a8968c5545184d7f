/*
 * Runs the export straight to the Phrase.csv path that UserPhraseManagerActivity gives, without
 * checking which dialog button was pressed.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Confirms replacing an existing Phrase.csv with the export.
 */
public class ExportCoverConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ExportCoverConfirmListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserPhraseManagerActivity.performExportFile(mActivity, UserPhraseManagerActivity.getPhraseCsvPath());
    }
}
