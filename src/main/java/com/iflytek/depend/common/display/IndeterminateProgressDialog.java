package com.iflytek.depend.common.display;

import android.content.Context;
import android.widget.TextView;

/**
 * A dialog with a spinning progress bar; it keeps the message and title views its builder found.
 */
public class IndeterminateProgressDialog extends CustomDialog {

    private TextView mMessageView;
    private TextView mTitleView;

    public IndeterminateProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setMessageTextView(TextView messageView) {
        mMessageView = messageView;
    }

    public void setTitleTextView(TextView titleView) {
        mTitleView = titleView;
    }
}
