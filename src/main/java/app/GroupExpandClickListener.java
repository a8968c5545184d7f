/*
 * Carries the adapter and the group position fixed when the row was bound, and turns a tap on the
 * row's text into the adapter listener's expand-or-collapse call for that group; with no listener
 * set, the tap is ignored.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * A tap on a row's text opens or closes its action row.
 */
public class GroupExpandClickListener implements View.OnClickListener {

    private final UserPhraseListAdapter mAdapter;
    private final int mGroupPosition;

    public GroupExpandClickListener(UserPhraseListAdapter adapter, int groupPosition) {
        mAdapter = adapter;
        mGroupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mListener != null) {
            mAdapter.mListener.onGroupExpandOrCollapse(mGroupPosition);
        }
    }
}
