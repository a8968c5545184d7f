package com.iflytek.depend.dependency.common.display.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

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

    public static Dialog createAlertDialogWithIcon(Context context, int iconId, String title, String message,
            String buttonText, DialogInterface.OnClickListener listener) {
        return builder(context, title, message).setIcon(iconId).setPositiveButton(buttonText, listener).create();
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
