package app;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Confirms deleting a group that holds phrases: the group leaves the store, then the list.
 */
public class DeleteGroupConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;
    private final int mIndex;

    public DeleteGroupConfirmListener(UserPhraseManagerActivity activity, int index) {
        mActivity = activity;
        mIndex = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteGroup(mActivity, mIndex);
    }

    /**
     * The group is read for the store before it is removed from the list, as the manager does for
     * an empty group.
     */
    static void deleteGroup(UserPhraseManagerActivity activity, int index) {
        IRemoteUserPhraseGroupData groupData = UserPhraseManagerActivity.getGroupData(activity);
        try {
            UserPhraseManagerActivity.getUserPhraseData(activity).deleteGroup(groupData.get(index));
            groupData.delete(index);
        } catch (RemoteException e) {
        }
        UserPhraseManagerActivity.performRefreshAfterDelete(activity);
    }
}
