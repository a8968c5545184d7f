package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Applies the manager's results on its looper: 1 a phrase edit (group in arg1, phrase in arg2, text
 * in obj), 2 a new phrase (group in arg1), 3 a group rename (group in arg1), 4 a new group
 * (UserGroupItem), 5 the loaded data, 6 and 7 the import and export results (code in arg1, data in
 * obj). Nothing is applied once the screen is destroyed.
 */
public class UserPhraseHandler extends Handler {

    private final UserPhraseManagerActivity mActivity;

    public UserPhraseHandler(UserPhraseManagerActivity activity, Looper looper) {
        super(looper);
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mActivity.isActivityDestroyed()) {
            return;
        }
        switch (msg.what) {
            case 1:
                UserPhraseManagerActivity.performUpdateContent(mActivity, msg.arg1, msg.arg2, (String) msg.obj);
                break;
            case 2:
                UserPhraseManagerActivity.performAddPhrase(mActivity, msg.arg1, (String) msg.obj);
                break;
            case 3:
                UserPhraseManagerActivity.performUpdateGroupName(mActivity, msg.arg1, (String) msg.obj);
                break;
            case 4:
                UserPhraseManagerActivity.performAddGroup(mActivity, (UserGroupItem) msg.obj);
                break;
            case 5:
                UserPhraseManagerActivity.performDataLoaded(mActivity, (IRemoteUserPhraseGroupData) msg.obj);
                break;
            case 6:
                UserPhraseManagerActivity.performImportResult(mActivity, msg.arg1, (IRemoteUserPhraseGroupData) msg.obj);
                break;
            case 7:
                UserPhraseManagerActivity.performExportResult(mActivity, msg.arg1, (IRemoteUserPhraseGroupData) msg.obj);
                break;
            default:
                break;
        }
    }
}
