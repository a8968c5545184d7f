/*
 * Plain holder, extending BasicInfo, for an engine's download URL, version number and sub-version
 * number. It has no logic of its own, and the two int fields stay 0 until they are set.
 */
package com.iflytek.depend.common.assist.blc.entity;

public class RnnEngineInfo extends BasicInfo {
    private String mDownUrl;//引擎下载url
    private int mVersionCode;//引擎版本号
    private int mSubVersion;//引擎子版本号

    public RnnEngineInfo() {
        super();
    }

    public String getDownUrl() {
        return mDownUrl;
    }

    public void setDownUrl(String downUrl) {
        this.mDownUrl = downUrl;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    public int getSubVersion() {
        return mSubVersion;
    }

    public void setSubVersion(int subVersion) {
        this.mSubVersion = subVersion;
    }

}
