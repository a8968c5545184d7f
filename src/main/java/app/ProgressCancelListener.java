/*
 * Routes the dialog's cancel button to the activity's static performCancelProgress, ignoring which
 * dialog and button fired.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The cancel button of the import and export progress dialog.
 */
public class ProgressCancelListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ProgressCancelListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cancel logic lives in a static method of the activity, so the activity is passed in.
        UserPhraseManagerActivity.performCancelProgress(mActivity);
    }
}
