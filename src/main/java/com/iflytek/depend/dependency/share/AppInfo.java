/*
 * Plain holder for one share target, filled by setters and read by getters; nothing is checked, so
 * a field stays null until set.
 */
package com.iflytek.depend.dependency.share;

import android.graphics.drawable.Drawable;

/**
 * One share target: the activity that takes the share, its label and icon, and the MIME type it is
 * sent.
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

    /**
     * Setter and getter names differ: setAppName fills getName, setAppPkgName fills
     * getPackageName, setAppLauncherClassName fills getClassName.
     */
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
