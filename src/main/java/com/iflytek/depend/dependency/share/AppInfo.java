package com.iflytek.depend.dependency.share;

import android.graphics.drawable.Drawable;

/**
 * An app that content can be shared to: its label, icon, package, activity and the MIME type it
 * takes.
 */
public class AppInfo {
    private String mName;
    private Drawable mAppIcon;
    private String mPackageName;
    private String mClassName;
    private String mIntentType;

    public String getName() {
        return mName;
    }

    public void setAppName(String name) {
        mName = name;
    }

    public Drawable getAppIcon() {
        return mAppIcon;
    }

    public void setAppIcon(Drawable icon) {
        mAppIcon = icon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setAppPkgName(String packageName) {
        mPackageName = packageName;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setAppLauncherClassName(String className) {
        mClassName = className;
    }

    public String getIntentType() {
        return mIntentType;
    }

    public void setIntentType(String intentType) {
        mIntentType = intentType;
    }
}
