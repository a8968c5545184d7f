/*
 * Builds the indeterminate progress dialog. create inflates the progress layout, sets it as the
 * content view, lets the parent builder produce the dialog, then gives that dialog its message
 * view and mTitleView. getCustomDialog is the hook that makes super.create() return an
 * IndeterminateProgressDialog, which the cast in create relies on.
 */
package com.iflytek.depend.common.display;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.IdResources;
import app.LayoutResources;

public class IndeterminateProgressDialog$Builder extends CustomDialog$Builder
{
	public IndeterminateProgressDialog$Builder(Context context)
	{
		super(context);
	}
	
	@Override
	protected CustomDialog getCustomDialog(Context context, int theme)
	{
		return new IndeterminateProgressDialog(context, theme);
	}

	@Override
	public Dialog create()
	{
		View layout = LayoutInflater.from(mContext).inflate(LayoutResources.indeterminate_progress_layout, null);
		TextView message = (TextView) layout.findViewById(IdResources.indeterminate_progress_message);
		
		setContentView(layout);
		
		IndeterminateProgressDialog dialog = (IndeterminateProgressDialog) super.create();
		dialog.setMessageTextView(message);
		dialog.setTitleTextView(mTitleView);
		
		return dialog;
	}
}
