package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Records the import source picked: item 0 is a file, item 1 the quick phrases.
 */
public class ImportChoiceItemListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ImportChoiceItemListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserPhraseManagerActivity.setImportChoice(mActivity, which == 0, which == 1);
    }
}
