package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.inputmethod.wizard.WizardActivity;

/**
 * The wizard's timed messages: 1 polls until the input method is enabled, 2 until it is the
 * default, 3 shows the toast text it carries, 5 opens the picker if the wizard is in front.
 */
public class WizardHandler extends Handler {

    private final WizardActivity mActivity;

    public WizardHandler(WizardActivity activity) {
        super(Looper.getMainLooper());
        mActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                WizardActivity.performCheckActivated(mActivity);
                break;
            case 2:
                WizardActivity.performCheckEnabled(mActivity);
                break;
            case 3:
                ToastUtils.show(mActivity, (String) msg.obj, false);
                break;
            case 5:
                if (WizardActivity.isActivityResumed(mActivity)) {
                    WizardActivity.performShowInputMethodPicker(mActivity);
                }
                break;
            default:
                break;
        }
    }
}
