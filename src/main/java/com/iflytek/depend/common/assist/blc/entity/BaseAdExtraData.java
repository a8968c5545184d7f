/*
 * Base holder for the report URLs an ad sends at download start, download success, install start
 * and install success, plus the package name of the advertised app. Each value is kept as one
 * String with no parsing or splitting here, and subclasses reach the fields directly because they
 * are protected.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * 通用的广告额外资料
 */
public class BaseAdExtraData {
    /**
     * The URL fields are stored as single strings even though their names are plural; no splitting
     * is done in this class.
     */
    protected String mDownStartsUrls;
    protected String mDownSuccUrls;
    protected String mInstallSuccUrls;
    protected String mInstallStartUrls;
    /**
     * Subclasses that declare their own package name field keep it separate from this one.
     */
    protected String mPkgName;

    public String getDownStartsUrls() {
        return mDownStartsUrls;
    }

    public void setDownStartsUrls(String downStartsUrls) {
        mDownStartsUrls = downStartsUrls;
    }

    public String getDownSuccUrls() {
        return mDownSuccUrls;
    }

    public void setDownSuccUrls(String downSuccUrls) {
        mDownSuccUrls = downSuccUrls;
    }

    public String getInstallSuccUrls() {
        return mInstallSuccUrls;
    }

    public void setInstallSuccUrls(String installSuccUrls) {
        mInstallSuccUrls = installSuccUrls;
    }

    public String getInstallStartUrls() {
        return mInstallStartUrls;
    }

    public void setInstallStartUrls(String installStartUrls) {
        mInstallStartUrls = installStartUrls;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public void setPkgName(String pkgName) {
        mPkgName = pkgName;
    }
}
