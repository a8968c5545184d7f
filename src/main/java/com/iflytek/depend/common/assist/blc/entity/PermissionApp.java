/*
 * Holds one watched app as a Serializable object, filled through setters and printed by toString.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.io.Serializable;

/**
 * An app that the operations server watches for sensitive permissions (command 9004): its server
 * id, name, priority, package name and version.
 */
public class PermissionApp implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String mAppId;
    private String mAppName;
    /**
     * An int that is 0 until set, while the string fields stay null until set.
     */
    private int mAppPriority;
    private String mPackageName;
    private String mPackageVersion;

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public String getAppName() {
        return mAppName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public int getAppPriority() {
        return mAppPriority;
    }

    public void setAppPriority(int appPriority) {
        mAppPriority = appPriority;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public String getPackageVersion() {
        return mPackageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        mPackageVersion = packageVersion;
    }

    @Override
    public String toString() {
        // The text lists the id, name, package name and version but not the priority; null fields
        // print as "null".
        return "PermissionApp [mAppId=" + mAppId + ", mAppName=" + mAppName + ", mPackageName=" + mPackageName
                + ", mPackageVersion=" + mPackageVersion + "]";
    }
}
