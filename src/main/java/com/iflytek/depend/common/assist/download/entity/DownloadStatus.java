package com.iflytek.depend.common.assist.download.entity;

/**
 * The states a download task goes through, as DownloadObserverInfo.getStatus gives them.
 */
public class DownloadStatus {

    /** Added, waiting for a network it may use. */
    public static final int WAITING = 0;
    public static final int PENDING = 1;
    public static final int STARTED = 2;
    public static final int RUNNING = 3;
    /** The whole file is on disk. */
    public static final int FINISHED = 4;
    public static final int STOPPED = 5;
    public static final int ERROR = 6;
    public static final int INSTALLING = 7;
    public static final int INSTALLED = 8;

    /**
     * True once the file is complete: finished, being installed or installed.
     */
    public static boolean isAlreadyFinished(int status) {
        return status == FINISHED || status == INSTALLING || status == INSTALLED;
    }
}
