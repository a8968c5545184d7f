/*
 * Collects a content view, then on create asks getCustomDialog for the dialog and inflates the
 * shared layout. It slots the content view into that layout's content container and sets the
 * result as the dialog's view.
 */
package com.iflytek.depend.common.display;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;

/**
 * Builds a CustomDialog from layout/custom_dialog: a title row above the content view.
 * Subclasses pick the dialog class through getCustomDialog.
 */
public class CustomDialog$Builder {

    protected Context mContext;
    /**
     * Looked up again on each create call, so it is null until the first one.
     */
    protected TextView mTitleView;
    private View mContentView;

    public CustomDialog$Builder(Context context) {
        mContext = context;
    }

    public CustomDialog$Builder setContentView(View view) {
        mContentView = view;
        return this;
    }

    protected CustomDialog getCustomDialog(Context context, int theme) {
        return new CustomDialog(context, theme);
    }

    public Dialog create() {
        // Theme 0 lets Dialog fall back to the context's default dialog theme.
        CustomDialog dialog = getCustomDialog(mContext, 0);
        View layout = LayoutInflater.from(mContext).inflate(LayoutResources.custom_dialog, null);
        mTitleView = (TextView) layout.findViewById(IdResources.custom_dialog_title);
        // A content view that already has a parent makes addView throw, so one builder's view
        // cannot go into two created dialogs.
        if (mContentView != null) {
            ((ViewGroup) layout.findViewById(IdResources.custom_dialog_content)).addView(mContentView);
        }
        dialog.setContentView(layout);
        return dialog;
    }
}
