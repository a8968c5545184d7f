/*
 * Sends a modify click to the adapter's listener with the group position fixed when the listener
 * was made. The adapter's listener is read at each click, and when none is set the click does
 * nothing.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.userphrase.UserPhraseListAdapter;

/**
 * The modify button of a row's action row.
 */
public class ChildModifyClickListener implements View.OnClickListener {

    private final UserPhraseListAdapter mAdapter;
    private final int mGroupPosition;

    public ChildModifyClickListener(UserPhraseListAdapter adapter, int groupPosition) {
        mAdapter = adapter;
        mGroupPosition = groupPosition;
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mListener != null) {
            mAdapter.mListener.modifyUserPhrase(mGroupPosition);
        }
    }
}
