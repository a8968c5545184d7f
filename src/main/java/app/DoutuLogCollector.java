package app;

import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The sticker panels' logs: operation logs with their fields, counted events, the expression
 * panel's last selection, and the state listener that hears the panels' state change.
 */
public class DoutuLogCollector {

    private DoutuStateListener stateListener;

    public void setStateListener(DoutuStateListener listener) {
        stateListener = listener;
    }

    void notifyStateChanged() {
        if (stateListener != null) {
            stateListener.hideEmptyTip();
        }
    }

    /** Keeps the tab and the page of the expression panel chosen last, to reopen it there. */
    public void recordSelection(int tab, String page) {
        RunConfig.setInt("expression_last_tab", tab);
        RunConfig.setString("expression_last_page", page);
    }

    /** An operation log: the opcode, then the fields as name, value pairs. */
    public void collectLog(String opcode, String... fields) {
        Map<String, String> log = new HashMap<String, String>();
        log.put("opcode", opcode);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            log.put(fields[i], fields[i + 1]);
        }
        LogAgent.collectOpLog(log);
    }

    /** Counts one more of the event in the statistics log. */
    public void collectEvent(int event) {
        BizLogger logger = LogAgent.getLogger();
        if (logger != null) {
            logger.collectLog(LogType.STAT_LOG, String.valueOf(event), 1L);
        }
    }
}
