/*
 * Links a PopupWindow's dismissal to UserPhraseManagerActivity.performRestoreMenuView, the same
 * static call MenuShowRunnable makes. It passes the activity captured at construction, so the
 * listener needs no other state.
 */
package app;

import android.widget.PopupWindow;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Puts the menu's views back once its window is dismissed.
 */
public class MenuDismissListener implements PopupWindow.OnDismissListener {

    private final UserPhraseManagerActivity mActivity;

    public MenuDismissListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onDismiss() {
        UserPhraseManagerActivity.performRestoreMenuView(mActivity);
    }
}
