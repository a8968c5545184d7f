/*
 * Passes the assist service into the phrase editor through the activity's static setter when the
 * bundle service connects, and passes null when it disconnects.
 */
package app;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseEditActivity;

/**
 * The phrase editor's binding to the assist service, which logs its saves.
 */
public class UserPhraseServiceListener implements BundleServiceListener {

    private final UserPhraseEditActivity mActivity;

    public UserPhraseServiceListener(UserPhraseEditActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        // The cast relies on the service delivered for this listener being an
        // AssistProcessService, and a different object throws ClassCastException.
        UserPhraseEditActivity.setAssistProcessService(mActivity, (AssistProcessService) service);
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        UserPhraseEditActivity.setAssistProcessService(mActivity, null);
    }
}
