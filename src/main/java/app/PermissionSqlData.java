/*
 * Mutable holder with one getter and one setter per column of the permission table.
 * PermissionCache.load fills one from each cursor row. PermissionCache.add gets one from
 * PermissionUtil and copies its fields into the insert values.
 */
package app;

/**
 * One row of the permission table: the app's fields, the permission key (package name plus
 * version) and the permissions with their guides as JSON.
 */
public class PermissionSqlData {

    private String mAppId;
    private String mAppName;
    /**
     * Maps to the INTEGER column app_priority. A new object holds 0 until the setter is called.
     */
    private int mAppPriority;
    private String mPackageName;
    private String mPackageVersion;
    /**
     * This is the value the cache uses as the map key and as the table's primary key.
     */
    private String mPermissionKey;
    /**
     * Kept as raw JSON text. PermissionUtil converts it to and from a Permission.
     */
    private String mConfigJson;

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

    public String getPermissionKey() {
        return mPermissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        mPermissionKey = permissionKey;
    }

    public String getConfigJson() {
        return mConfigJson;
    }

    public void setConfigJson(String configJson) {
        mConfigJson = configJson;
    }
}
