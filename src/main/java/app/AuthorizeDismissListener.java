package app;

import android.content.DialogInterface;

import com.iflytek.depend.common.oem.OnOemDialogActionListener;

/**
 * The authorisation dialog cancelled by the back key or a touch outside.
 */
public class AuthorizeDismissListener implements DialogInterface.OnCancelListener {

    private final OnOemDialogActionListener mListener;

    public AuthorizeDismissListener(OnOemDialogActionListener listener) {
        mListener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mListener.onDismiss();
    }
}
