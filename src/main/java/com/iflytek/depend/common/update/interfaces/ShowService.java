package com.iflytek.depend.common.update.interfaces;

import android.app.Dialog;

/**
 * What the input method shows for the parts that have no window of their own: dialogs and toast
 * tips.
 */
public interface ShowService {

    /**
     * @return whether the dialog was shown
     */
    boolean showDialog(Dialog dialog);

    void showToastTip(String tip);
}
