/*
 * Closes the phrase edit screen when the dialog is confirmed, whatever button was pressed; the
 * listener itself saves nothing.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseEditActivity;

/**
 * Confirms leaving the phrase editor without saving.
 */
public class DiscardConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseEditActivity mActivity;

    public DiscardConfirmListener(UserPhraseEditActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mActivity.finish();
    }
}
