package app;

import android.content.DialogInterface;

import com.iflytek.inputmethod.wizard.WizardActivity;

/**
 * The "try again" button of the failed step 1 dialog: runs step 1 again, as its own button does.
 */
public class StepFailDialogListener implements DialogInterface.OnClickListener {

    private final WizardActivity mActivity;

    public StepFailDialogListener(WizardActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WizardActivity.performLogOperation(mActivity, "FT01002");
        WizardActivity.performSetup(mActivity);
    }
}
