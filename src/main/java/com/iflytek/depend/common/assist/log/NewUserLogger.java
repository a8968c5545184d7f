package com.iflytek.depend.common.assist.log;

import java.util.Map;

/**
 * logMaps is a raw Map, so its key and value types are unchecked.
 */
public interface NewUserLogger {
    /**
     * 是否已经收集
     * @return
     */
    boolean isCollect();

    /**
     * 收集新用户的日志
     *
     * @param logMaps
     * @param usePreserveLog
     */
    void collectLog(Map logMaps, boolean usePreserveLog);
}
