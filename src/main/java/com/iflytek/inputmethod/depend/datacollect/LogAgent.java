package com.iflytek.inputmethod.depend.datacollect;

import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;

import java.util.Map;
import java.util.TreeMap;

/**
 * Hands operation logs to the business logger that the assist bundle registers. The type names
 * the kind of log: "oplog_rt" and "oplog_notice_rt" go out at once, "oplog_settle" is a settlement
 * log, anything else an operation log kept for the next upload. Logs are dropped while no logger
 * is registered.
 */
public final class LogAgent {

    private static volatile BizLogger sLogger;
    private static BundleContext sBoundContext;

    private static final BundleServiceListener LISTENER = new BundleServiceListener() {
        @Override
        public void onServiceConnected(String serviceName, Object service, int flag) {
            sLogger = (BizLogger) service;
        }

        @Override
        public void onServiceDisconnected(String serviceName, int flag) {
            sLogger = null;
        }
    };

    private LogAgent() {
    }

    /**
     * The business logger of the current bundle context, bound on the first call; null while none
     * is registered.
     */
    public static synchronized BizLogger getLogger() {
        BundleContext context = FIGI.getBundleContext();
        if (context != sBoundContext) {
            sLogger = null;
            sBoundContext = context;
            context.bindService(BizLogger.class.getName(), LISTENER);
        }
        return sLogger;
    }

    public static void collectAbTestOpLog(String opCode, Map<String, String> extra) {
        collectOpLog(opLog(opCode, extra), "oplog_rt");
    }

    public static void collectStartupAbTestOpLog(String opCode, Map<String, String> extra) {
        collectOpLog(opLog(opCode, extra), "oplog_rt");
    }

    private static Map<String, String> opLog(String opCode, Map<String, String> extra) {
        Map<String, String> log = new TreeMap<String, String>();
        if (extra != null) {
            log.putAll(extra);
        }
        log.put("opcode", opCode);
        return log;
    }

    public static void collectOpLog(Map<String, String> log) {
        collectOpLog(log, null);
    }

    public static void collectOpLog(Map<String, String> log, String type) {
        BizLogger logger = getLogger();
        if (log == null || log.isEmpty() || logger == null) {
            return;
        }
        if ("oplog_rt".equals(type)) {
            logger.uploadRealTimeLog(LogType.OP_LOG, log);
        } else if ("oplog_notice_rt".equals(type)) {
            logger.uploadRealTimeLog(LogType.NOTICE_LOG, log);
        } else if ("oplog_settle".equals(type)) {
            logger.collectLog(LogType.SETTLEMENT_LOG, log);
        } else {
            logger.collectLog(LogType.OP_LOG, log);
        }
    }
}
