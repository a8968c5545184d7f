package com.iflytek.depend.common.update.interfaces;

import android.app.Dialog;

/**
 * Where the update and emoji parts show their dialogs and tips: the screen or the input method
 * that created them.
 */
public interface ShowService {

    /**
     * @return false when the dialog cannot be shown now
     */
    boolean showDialog(Dialog dialog);

    void showToastTip(String text);
}
