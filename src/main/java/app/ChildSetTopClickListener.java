/*
 * Sends a set-top click to the adapter's listener with the group position fixed when the listener
 * was made. The adapter's listener is read at each click, and when none is set the click does
 * nothing.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * The set-top button of a row's action row.
 */
public class ChildSetTopClickListener implements View.OnClickListener {

    private final UserPhraseListAdapter mAdapter;
    private final int mGroupPosition;

    public ChildSetTopClickListener(UserPhraseListAdapter adapter, int groupPosition) {
        mAdapter = adapter;
        mGroupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mListener != null) {
            mAdapter.mListener.setUserPhraseToTop(mGroupPosition);
        }
    }
}
