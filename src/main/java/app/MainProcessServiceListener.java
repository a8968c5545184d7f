package app;

import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The manager's binding to the main process: once it connects, the phrases load if the assist
 * service is there too.
 */
public class MainProcessServiceListener implements BundleServiceListener {

    private final UserPhraseManagerActivity mActivity;

    public MainProcessServiceListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        UserPhraseManagerActivity.setMainProcess(mActivity, (IMainProcess) service);
        UserPhraseManagerActivity.performInitDataIfReady(mActivity);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        UserPhraseManagerActivity.setMainProcess(mActivity, null);
    }
}
