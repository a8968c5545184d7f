/*
 * Accumulates short text records for crash reports in one shared StringBuilder and returns the
 * whole log as a string. Every append and the final read lock on mSync. The builder is never
 * cleared here, so records accumulate for as long as the class is loaded.
 */
package com.iflytek.depend.dependency.bugly;

import app.RomInfoRecorderTask;

import com.iflytek.sdk.thread.AsyncExecutor;

/**
 * Bugly常量
 */
public class BuglyCrashConstants {

    private static final String SKIN_ENABLE_TAG = "Enable! ";
    private static final String SKIN_INIT_TAG = "Init! ";
    private static final String SKIN_ID_TAG = "Skin ID";
    private static final String COLON_TAG = ":";
    private static final String IME_MANAGER_INIT_TAG = "IMEManager Init";

    public static StringBuilder mLogBuilder = new StringBuilder();
    public static Object mSync = new Object();

    /**
     * @brief 功能描述:记录Rom信息。
     */
    public static void recordRomInfo() {
        RomInfoRecorderTask recorderTask = new RomInfoRecorderTask();
        // The task runs on AsyncExecutor, so this method returns at once.
        AsyncExecutor.execute(recorderTask);
    }

    /**
     * @brief 功能描述:记录皮肤id。
     */
    public static void recordSkinID(String skinId, boolean isInit) {
        synchronized (mSync) {
            // One call appends one line, for example "Init! Skin ID:abc" for an initial skin with
            // id abc.
            if (isInit) {
                mLogBuilder.append(SKIN_INIT_TAG);
            } else {
                mLogBuilder.append(SKIN_ENABLE_TAG);
            }

            mLogBuilder.append(SKIN_ID_TAG);
            mLogBuilder.append(COLON_TAG);
            mLogBuilder.append(skinId);
            mLogBuilder.append("\n");
        }
    }

    /**
     * @brief 功能描述:记录键盘管理模块的初始状态。
     */
    public static void recordImeManagerInit() {
        synchronized (mSync) {
            mLogBuilder.append(IME_MANAGER_INIT_TAG);
            mLogBuilder.append("\n");
        }
    }

    /**
     * @brief 功能描述:汇总记录的信息。
     */
    public static String constantsoString() {
        // Returns a new String holding everything recorded so far.
        synchronized (mSync) {
            return mLogBuilder.toString();
        }
    }
}
