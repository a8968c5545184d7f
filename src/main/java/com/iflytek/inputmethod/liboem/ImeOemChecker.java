package com.iflytek.inputmethod.liboem;

import android.app.Dialog;
import android.util.SparseArray;

/**
 * Keeps the dialogs shown for OEM checks, by type, so that a screen going away can dismiss its own.
 */
public final class ImeOemChecker {

    private static final ImeOemChecker INSTANCE = new ImeOemChecker();

    private final SparseArray<Dialog> mDialogs = new SparseArray<Dialog>();

    private ImeOemChecker() {
    }

    public static ImeOemChecker getInstance() {
        return INSTANCE;
    }

    public void dismissDialog(int type) {
        Dialog dialog = mDialogs.get(type);
        mDialogs.remove(type);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
