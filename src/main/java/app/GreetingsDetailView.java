/*
 * Builds the greetings screen from one inflated layout and switches it among four states (the
 * list, loading, empty and network error), of which show keeps exactly one visible. setData fills
 * the expandable list's adapter, where each greeting is a group whose single child is an action
 * row; its send, copy and share buttons hand the greeting's text to the callback given with that
 * data. dismissPopup collapses every group, which hides any open action row.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.depend.common.assist.blc.entity.SmsCategoryItem;
import com.iflytek.depend.common.assist.blc.entity.SmsItem;
import com.iflytek.depend.dependency.util.view.DropExpandableListView;
import com.iflytek.inputmethod.google.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The greetings screen: a title bar whose back area closes it, and the list of a class's greetings
 * or, in its place, a loading, empty or network-error view. A greeting opens onto a row that sends,
 * copies or shares it.
 */
public class GreetingsDetailView {

    private final Activity mActivity;
    private final View mView;
    private final DropExpandableListView mList;
    private final View mLoading;
    private final View mEmpty;
    private final LinearLayout mError;
    /**
     * Starts empty with no callback, so the list shows no rows before setData.
     */
    private final Adapter mAdapter = new Adapter();

    public GreetingsDetailView(Activity activity) {
        mActivity = activity;
        // Inflated without a parent; the caller attaches getView to its own layout.
        mView = activity.getLayoutInflater().inflate(R.layout.greetings_detail, null);
        mList = (DropExpandableListView) mView.findViewById(R.id.greetings_list);
        mLoading = mView.findViewById(R.id.greetings_loading);
        mEmpty = mView.findViewById(R.id.greetings_empty);
        mError = (LinearLayout) mView.findViewById(IdRes.userphrase_detail_errview);
        mList.setAdapter(mAdapter);
    }

    public View getView() {
        return mView;
    }

    public void setHeadTitle(String title) {
        ((TextView) mView.findViewById(R.id.greetings_title)).setText(title);
    }

    public DropExpandableListView getDropListView() {
        return mList;
    }

    public LinearLayout getReturnBtn() {
        return (LinearLayout) mView.findViewById(IdRes.userphrase_detail_return_btn_layout);
    }

    public LinearLayout getErrorView() {
        return mError;
    }

    public void showLoading() {
        show(mLoading);
    }

    public void showEmpty() {
        show(mEmpty);
    }

    public void showNetworkError() {
        show(mError);
    }

    /**
     * @param noMore true when no further page is to be asked for
     */
    public void setData(ArrayList<SmsCategoryItem> items, boolean noMore, GreetingsDetailCallback callback) {
        // The list is copied, so later changes to the caller's list show only after another
        // setData.
        mAdapter.mItems = new ArrayList<SmsCategoryItem>(items);
        mAdapter.mCallback = callback;
        mAdapter.notifyDataSetChanged();
        mList.onRefreshComplete();
        // The list is made visible last, after its rows and refresh state are set.
        show(mList);
    }

    /**
     * Closes the open action rows.
     */
    public void dismissPopup() {
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mList.collapseGroup(i);
        }
    }

    private void show(View shown) {
        // Example: showEmpty makes mEmpty VISIBLE and the list, loading and error views GONE, so
        // they take no space.
        for (View view : new View[] {mList, mLoading, mEmpty, mError}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    private class Adapter extends BaseExpandableListAdapter {
        List<SmsCategoryItem> mItems = new ArrayList<SmsCategoryItem>();
        GreetingsDetailCallback mCallback;

        private String content(int group) {
            SmsCategoryItem item = mItems.get(group);
            // An SmsItem shows and sends its content; any other SmsCategoryItem uses its title.
            return item instanceof SmsItem ? ((SmsItem) item).getContent() : item.getTitle();
        }

        @Override
        public int getGroupCount() {
            return mItems.size();
        }

        @Override
        public int getChildrenCount(int group) {
            // Exactly one child per group: the action row.
            return 1;
        }

        @Override
        public Object getGroup(int group) {
            return mItems.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return mItems.get(group);
        }

        @Override
        public long getGroupId(int group) {
            return mItems.get(group).getCatergoryId();
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            // Reuses convertView when the list passes one; the root of greetings_item must be a
            // TextView for this cast.
            TextView view = (TextView) (convertView != null ? convertView
                    : mActivity.getLayoutInflater().inflate(R.layout.greetings_item, parent, false));
            view.setText(content(group));
            return view;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            // The action row is inflated anew each time so its listeners are bound to this group's
            // text, captured in content when the row is built.
            View view = mActivity.getLayoutInflater().inflate(R.layout.greetings_actions, parent, false);
            final String content = content(group);
            view.findViewById(R.id.greetings_send).setOnClickListener(v -> mCallback.onCommit(content));
            view.findViewById(R.id.greetings_copy).setOnClickListener(v -> mCallback.onCopy(content));
            view.findViewById(R.id.greetings_share).setOnClickListener(v -> mCallback.onShare(content));
            return view;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            // Lets the list deliver clicks on the action row.
            return true;
        }
    }
}
