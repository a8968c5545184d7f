/*
 * Finds four child views once and toggles their visibility; each show method hides the other
 * layout, so it leaves exactly one of the two visible.
 */
package com.iflytek.depend.dependency.util.view;

import android.view.View;
import android.widget.TextView;

import com.iflytek.inputmethod.google.R;

/**
 * Switches the wait and error layouts of layout/load_wait_view inside the given view.
 */
public class LoadWaitView {

    private final View mWaitLayout;
    private final TextView mWaitTip;
    private final View mErrorLayout;
    private final TextView mErrorTip;

    /**
     * The given view must contain all four ids, or the later calls act on null.
     */
    public LoadWaitView(View view) {
        mWaitLayout = view.findViewById(R.id.load_wait_layout);
        mWaitTip = (TextView) view.findViewById(R.id.load_wait_tip);
        mErrorLayout = view.findViewById(R.id.load_error_layout);
        mErrorTip = (TextView) view.findViewById(R.id.load_error_tip);
    }

    public void setLoadWaitTipContent(String tip) {
        mWaitTip.setText(tip);
    }

    public void setLoadErrorTipContent(String tip) {
        mErrorTip.setText(tip);
    }

    public void setOnLoadErrorClickListener(View.OnClickListener listener) {
        mErrorLayout.setOnClickListener(listener);
    }

    public void showLoadWaitView() {
        mErrorLayout.setVisibility(View.GONE);
        mWaitLayout.setVisibility(View.VISIBLE);
    }

    public void showLoadErrorView() {
        mWaitLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the wait layout and leaves the error layout as it was.
     */
    public void dismissLoadWaitLayout() {
        mWaitLayout.setVisibility(View.GONE);
    }
}
