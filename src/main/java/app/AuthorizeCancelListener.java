/*
 * Forwards a click on the authorisation dialog's cancel button to the OEM listener's onCancel,
 * whichever button value the click reports.
 */
package app;

import android.content.DialogInterface;

import com.iflytek.depend.common.oem.OnOemDialogActionListener;

/**
 * The authorisation dialog's cancel button.
 */
public class AuthorizeCancelListener implements DialogInterface.OnClickListener {

    private final OnOemDialogActionListener mListener;

    public AuthorizeCancelListener(OnOemDialogActionListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mListener.onCancel();
    }
}
