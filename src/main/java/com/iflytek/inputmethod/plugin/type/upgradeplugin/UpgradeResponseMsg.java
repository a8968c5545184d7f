package com.iflytek.inputmethod.plugin.type.upgradeplugin;

/**
 * An app store plugin's answer about the input method's package: its size, the size of the patch
 * it would download instead, where it is and what to tell the user.
 */
public class UpgradeResponseMsg {

    private final String mAppName;
    private final long mSize;
    private final long mPatchSize;
    private final String mDownloadUrl;
    private final String mDownloadToast;

    public UpgradeResponseMsg(String appName, long size, long patchSize, String downloadUrl, String downloadToast) {
        mAppName = appName;
        mSize = size;
        mPatchSize = patchSize;
        mDownloadUrl = downloadUrl;
        mDownloadToast = downloadToast;
    }

    public String getAppName() {
        return mAppName;
    }

    public long getSize() {
        return mSize;
    }

    public long getPatchSize() {
        return mPatchSize;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getDownloadToast() {
        return mDownloadToast;
    }
}
