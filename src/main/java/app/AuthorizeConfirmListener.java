package app;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.iflytek.depend.common.oem.OnOemDialogActionListener;

/**
 * The authorisation dialog's confirm button, with the checkbox's state at the time of the tap.
 */
public class AuthorizeConfirmListener implements DialogInterface.OnClickListener {

    private final OnOemDialogActionListener mListener;
    private final CheckBox mCheckBox;

    public AuthorizeConfirmListener(OnOemDialogActionListener listener, CheckBox checkBox) {
        mListener = listener;
        mCheckBox = checkBox;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mListener.onConfirm(mCheckBox.isChecked());
    }
}
