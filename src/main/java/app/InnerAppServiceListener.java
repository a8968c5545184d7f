package app;

import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.bundleassist.settings.InnerAppWindowActivity;

/**
 * The in-app notice window's binding to the BizLogger: the window logs through it while it is there.
 */
public class InnerAppServiceListener implements BundleServiceListener {

    private final InnerAppWindowActivity mActivity;

    public InnerAppServiceListener(InnerAppWindowActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        InnerAppWindowActivity.setLogger(mActivity, (BizLogger) service);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        InnerAppWindowActivity.setLogger(mActivity, null);
    }
}
