/*
 * Passes a click on the menu's export item to the user phrase screen's static export handler,
 * along with the activity it was built with.
 */
package app;

import android.view.View;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The menu's export item.
 */
public class ExportClickListener implements View.OnClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ExportClickListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        UserPhraseManagerActivity.performExportClicked(mActivity);
    }
}
