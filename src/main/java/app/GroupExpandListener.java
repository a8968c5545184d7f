/*
 * Keeps at most one group expanded in the user phrase list: when any group expands, every other
 * expanded group is collapsed, using the list view the activity exposes.
 */
package app;

import android.widget.ExpandableListView;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Keeps one action row open: expanding a row collapses the others.
 */
public class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    private final UserPhraseManagerActivity mActivity;

    public GroupExpandListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        ExpandableListView listView = UserPhraseManagerActivity.getPhraseListView(mActivity);
        // The group count is read from the list's adapter on each pass, and skipping groupPosition
        // keeps the row just opened.
        for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++) {
            if (i != groupPosition && listView.isGroupExpanded(i)) {
                listView.collapseGroup(i);
            }
        }
    }
}
