package com.iflytek.sdk.thread.ext.executor;

import java.util.concurrent.TimeUnit;

/**
 * Size and idle time of one level's executor: up to maxPoolSize threads, then up to queueSize
 * waiting tasks of its own.
 */
public class LevelConfig {

    final int mMaxPoolSize;
    final int mQueueSize;
    final long mKeepAliveTime;
    final TimeUnit mUnit;
    final boolean mAllowCoreThreadTimeOut;

    public LevelConfig(int maxPoolSize, int queueSize, long keepAliveTime, TimeUnit unit,
            boolean allowCoreThreadTimeOut) {
        mMaxPoolSize = maxPoolSize;
        mQueueSize = queueSize;
        mKeepAliveTime = keepAliveTime;
        mUnit = unit;
        mAllowCoreThreadTimeOut = allowCoreThreadTimeOut;
    }
}
