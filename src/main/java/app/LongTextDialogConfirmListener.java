/*
 * Each click raises the main process's SHOW_USER_PHRASE_TIPS_TIMES setting by one, taking the
 * main-process link from the activity at click time.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.depend.common.settings.MainAbilitySettingKey;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Closes the long-phrase hint and counts it as seen, so it is not shown again.
 */
public class LongTextDialogConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Protected so that LongTextDialogSettingListener can act on the same activity after the count
     * is raised.
     */
    protected final UserPhraseManagerActivity mActivity;

    public LongTextDialogConfirmListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IMainProcess mainProcess = UserPhraseManagerActivity.getMainProcess(mActivity);
        // The link is null before its service connects or after it disconnects, and then the click
        // counts nothing.
        if (mainProcess != null) {
            int key = MainAbilitySettingKey.SHOW_USER_PHRASE_TIPS_TIMES;
            mainProcess.setInt(key, mainProcess.getInt(key) + 1);
        }
    }
}
