/*
 * Forwards each of the three MonitorLogger calls, with its argument unchanged, to the AssistLogger
 * given at construction. It keeps no state of its own, so what collecting and uploading actually
 * do is decided by AssistLogger.
 */
package app;

import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

/**
 * The assist bundle's MonitorLogger: the monitor part of its logger.
 */
public class MonitorLoggerImpl implements MonitorLogger {

    /**
     * Every call goes to this one logger.
     */
    private final AssistLogger mLogger;

    public MonitorLoggerImpl(AssistLogger logger) {
        mLogger = logger;
    }

    @Override
    public void uploadMonitorLog() {
        mLogger.uploadMonitorLog();
    }

    @Override
    public void collectInterfaceMonitorLog(InterfaceMonitorLog interfaceLog) {
        mLogger.collectInterfaceMonitorLog(interfaceLog);
    }

    @Override
    public void collectVoiceMonitorLog(VoiceMonitorLog voiceMonitorLog) {
        mLogger.collectVoiceMonitorLog(voiceMonitorLog);
    }
}
