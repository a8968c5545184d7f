/*
 * Holds the state of one download: its source, destination, checksum, progress, outcome and flags.
 * The fields are protected, so only subclasses or classes in this package can write them, while
 * everyone else reads them through the getters.
 */
package com.iflytek.inputmethod.service.assist.download.task;

import android.os.Bundle;

/**
 * One download as the download engine runs it. DownloadObserverInfo takes a snapshot of it; the
 * engine that owns the task sets these values.
 */
public class DownloadTask {

    protected int type;
    protected String packageName;
    protected String fileName;
    protected String savePath;
    protected String url;
    protected String referer;
    protected String md5;
    /**
     * errorCode and status start at -1 instead of the int default 0, so a 0 read from either
     * getter means the value was set.
     */
    protected int errorCode = -1;
    protected long totalSize;
    protected long downloadedSize;
    protected int status = -1;
    protected boolean finished;
    protected boolean autoInstall;
    protected Bundle extras;
    protected long timestamp;
    protected int resultCode;
    /**
     * DownloadFlag bits: visibility, network and UI choices.
     */
    protected int flag;

    public int getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getReferer() {
        return referer;
    }

    public String getMd5() {
        return md5;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    /**
     * Returns the task's own Bundle, not a copy, so a caller that changes it changes the task.
     */
    public Bundle getExtras() {
        return extras;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getFlag() {
        return flag;
    }
}
