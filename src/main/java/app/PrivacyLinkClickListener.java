/*
 * Forwards each click on the privacy link to the dialog's action listener, whichever view was
 * clicked.
 */
package app;

import android.view.View;

import com.iflytek.depend.common.oem.OnOemDialogActionListener;

/**
 * The authorisation dialog's underlined privacy statement.
 */
public class PrivacyLinkClickListener implements View.OnClickListener {

    private final OnOemDialogActionListener mListener;

    public PrivacyLinkClickListener(OnOemDialogActionListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        mListener.onPrivacyClick();
    }
}
