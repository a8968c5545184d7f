package com.iflytek.depend.common.assist.download.entity;

/**
 * A download as DownloadUtils.checkDownloadTask reads it: its status, its file and the file's
 * full size.
 */
public class DownloadInfo {

    private int mStatus;
    private String mFilePath;
    private long mTotleBytes;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public long getTotleBytes() {
        return mTotleBytes;
    }

    public void setTotleBytes(long totleBytes) {
        mTotleBytes = totleBytes;
    }
}
