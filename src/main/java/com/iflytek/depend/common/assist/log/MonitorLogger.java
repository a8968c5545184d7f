/*
 * Declares the monitor-log contract: two collectors, one for InterfaceMonitorLog and one for
 * VoiceMonitorLog, and an upload method; the interface itself fixes no call order.
 */
package com.iflytek.depend.common.assist.log;

import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

public interface MonitorLogger {
    /**
     * 上传监控日志
     */
    void uploadMonitorLog();

    /**
     * 收集各个接口的监控统计信息
     *
     * @param interfaceLog
     */
    void collectInterfaceMonitorLog(final InterfaceMonitorLog interfaceLog);

    /**
     * 收集语音监控日志
     * @param voiceMonitorLog
     */
    void collectVoiceMonitorLog(final VoiceMonitorLog voiceMonitorLog);
}
