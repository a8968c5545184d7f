/*
 * Forwards a tap on a group row's open link to the adapter's listener, together with the group
 * position captured at bind time and the link's selected state at that moment; without a listener
 * nothing happens.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * The open link of a group row.
 */
public class GroupLookClickListener implements View.OnClickListener {

    private final UserPhraseListAdapter mAdapter;
    private final int mGroupPosition;

    public GroupLookClickListener(UserPhraseListAdapter adapter, int groupPosition) {
        mAdapter = adapter;
        mGroupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mListener != null) {
            mAdapter.mListener.onGroupItemClick(mGroupPosition, v.isSelected());
        }
    }
}
