package app;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * The manager's binding to the assist service: once it connects, the phrases load if the main
 * process is there too.
 */
public class AssistServiceListener implements BundleServiceListener {

    private final UserPhraseManagerActivity mActivity;

    public AssistServiceListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        UserPhraseManagerActivity.setAssistService(mActivity, (AssistProcessService) service);
        UserPhraseManagerActivity.performInitDataIfReady(mActivity);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        UserPhraseManagerActivity.setAssistService(mActivity, null);
    }
}
