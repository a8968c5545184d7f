/*
 * Forwards a tap on the import menu item to the activity's performImportClicked, using the
 * activity captured at construction; the tapped view is not used.
 */
package app;

import android.view.View;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The menu's import item.
 */
public class ImportClickListener implements View.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ImportClickListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPhraseManagerActivity.performImportClicked(mActivity);
    }
}
