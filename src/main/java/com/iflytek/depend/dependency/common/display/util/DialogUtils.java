package com.iflytek.depend.dependency.common.display.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.IdResources;

import com.iflytek.depend.common.display.IndeterminateProgressDialog$Builder;

/**
 * Builds the program's alert dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A dialog with one button that runs the listener, or only closes the dialog when the listener is
     * null.
     */
    public static Dialog createAlertDialog(Context context, String title, String message,
            DialogInterface.OnClickListener listener, String buttonText) {
        return builder(context, title, message).setPositiveButton(buttonText, listener).create();
    }

    /**
     * A dialog with one button that only closes it.
     */
    public static Dialog createAlertDialog(Context context, String title, String message, String buttonText) {
        return createAlertDialog(context, title, message, null, buttonText);
    }

    /**
     * A dialog showing the view, with a positive and a negative button; a null listener only
     * closes the dialog.
     */
    public static Dialog createCustomDialog(Context context, String title, View view, String positiveText,
            DialogInterface.OnClickListener positiveListener, String negativeText,
            DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setTitle(title).setView(view)
                .setPositiveButton(positiveText, positiveListener).setNegativeButton(negativeText, negativeListener)
                .create();
    }

    /**
     * As createCustomDialog, with a third, neutral button.
     */
    public static Dialog getThreeBtnDialog(Context context, String title, View view, String firstText,
            DialogInterface.OnClickListener firstListener, String secondText,
            DialogInterface.OnClickListener secondListener, String thirdText,
            DialogInterface.OnClickListener thirdListener) {
        return new AlertDialog.Builder(context).setTitle(title).setView(view)
                .setPositiveButton(firstText, firstListener).setNegativeButton(secondText, secondListener)
                .setNeutralButton(thirdText, thirdListener).create();
    }

    public static Dialog createAlertDialogWithIcon(Context context, int iconId, String title, String message,
            String buttonText, DialogInterface.OnClickListener listener) {
        return builder(context, title, message).setIcon(iconId).setPositiveButton(buttonText, listener).create();
    }

    /**
     * A spinning progress dialog with the title and message; either listener may be null.
     */
    public static Dialog createIndeterminateProgressDialog(Context context, String title, String message,
            DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        Dialog dialog = new IndeterminateProgressDialog$Builder(context).create();
        ((TextView) dialog.findViewById(IdResources.custom_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(IdResources.indeterminate_progress_message)).setText(message);
        dialog.setOnCancelListener(cancelListener);
        dialog.setOnDismissListener(dismissListener);
        return dialog;
    }

    /**
     * A dialog with a positive and a negative button; a button whose text is null is left out, and
     * one whose listener is null only closes the dialog.
     */
    public static Dialog createAlertDialog(Context context, String title, String message,
            String positiveText, DialogInterface.OnClickListener positiveListener,
            String negativeText, DialogInterface.OnClickListener negativeListener) {
        return builder(context, title, message).setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).create();
    }

    /**
     * A list of items with one checked, and confirm and cancel buttons.
     */
    public static Dialog createSingleChoiceDialog(Context context, String title, String[] items, int checkedItem,
            DialogInterface.OnClickListener itemListener, DialogInterface.OnClickListener confirmListener,
            DialogInterface.OnClickListener cancelListener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(items, checkedItem, itemListener)
                .setPositiveButton(android.R.string.ok, confirmListener)
                .setNegativeButton(android.R.string.cancel, cancelListener).create();
    }

    /**
     * A spinning progress dialog; with button text, it has a button that runs the listener.
     */
    public static Dialog createIndeterminateProgressDlg(Context context, String title, String message,
            DialogInterface.OnClickListener listener, String buttonText) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        if (buttonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, listener);
        }
        return dialog;
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
