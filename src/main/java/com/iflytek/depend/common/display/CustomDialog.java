/*
 * Adds nothing to Dialog: the context and theme pass straight to its constructor.
 */
package com.iflytek.depend.common.display;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that CustomDialog$Builder assembles.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
