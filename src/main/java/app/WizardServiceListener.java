/*
 * Connects the wizard to the assist service. On connect, the service is stored in the activity and
 * given to the state tracker when one exists. Both pooled log lists are then sent through
 * LogAgent, and the activity is asked to report its log. On disconnect, only the activity's stored
 * service is cleared.
 */
package app;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;
import com.iflytek.inputmethod.wizard.WizardActivity;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The wizard's binding to the assist service: once it connects, the logs pooled until then are sent.
 */
public class WizardServiceListener implements BundleServiceListener {

    private final WizardActivity mActivity;

    public WizardServiceListener(WizardActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(String serviceName, Object service, int flag) {
        // The value the activity's setter returns is what the tracker receives, so the two hold
        // the same service.
        AssistProcessService assistService = WizardActivity.setAssistService(mActivity, (AssistProcessService) service);
        if (WizardActivity.getStateTracker(mActivity) != null) {
            WizardActivity.getStateTracker(mActivity).setAssistService(assistService);
        }
        // The plain log pool is sent first, then the AB log pool, and only after both does the
        // activity report.
        send(WizardActivity.getLogList(mActivity));
        send(WizardActivity.getAbLogList(mActivity));
        WizardActivity.performReportLog(mActivity);
    }

    /**
     * Sends each pooled entry under the oplog_rt type, then empties the list so a later reconnect
     * does not send the same entries again; a null pool is skipped.
     */
    private static void send(ArrayList<TreeMap<String, String>> pool) {
        if (pool != null) {
            for (TreeMap<String, String> op : pool) {
                LogAgent.collectOpLog(op, "oplog_rt");
            }
            pool.clear();
        }
    }

    @Override
    public void onServiceDisconnected(String serviceName, int flag) {
        // The tracker keeps whatever service it was last given.
        WizardActivity.setAssistService(mActivity, null);
    }
}
