package com.iflytek.depend.common.oem;

/**
 * Hears the authorisation dialog: confirm with the checkbox's state, cancel, a tap on the privacy
 * statement, and a dismissal by the back key or a touch outside.
 */
public interface OnOemDialogActionListener {

    void onConfirm(boolean checked);

    void onCancel();

    void onPrivacyClick();

    void onDismiss();
}
