package com.iflytek.depend.common.assist.blc.entity;

import java.util.HashMap;

/**
 * The sensitive permissions of one watched app (command 9005): the app's id, its permissions as
 * "name:type" pairs joined by ';' (e.g. "record:1;location:0"), those pairs as a map, and the
 * guides to the app's permission page.
 */
public class PermissionConfig {

    /**
     * The switch of one sensitive permission: "1" is on, anything else off.
     */
    public enum PermissionType {
        OFF, ON
    }

    private String mAppIds;
    private String mConfigCache;
    private HashMap<String, PermissionType> mTypeMap = new HashMap<String, PermissionType>();
    private PermissionGuide[] mPermissionGuides;

    public static PermissionType transferPermissionType(String type) {
        return "1".equals(type) ? PermissionType.ON : PermissionType.OFF;
    }

    public String getAppIds() {
        return mAppIds;
    }

    public void setAppIds(String appIds) {
        mAppIds = appIds;
    }

    public String getConfigCache() {
        return mConfigCache;
    }

    /**
     * Keeps the text and fills the type map from it; a pair without ':' is skipped.
     */
    public void setConfigCache(String configCache) {
        mConfigCache = configCache;
        mTypeMap = new HashMap<String, PermissionType>();
        if (configCache != null) {
            for (String pair : configCache.split(";")) {
                String[] nameType = pair.split(":");
                if (nameType.length > 1) {
                    mTypeMap.put(nameType[0], transferPermissionType(nameType[1]));
                }
            }
        }
    }

    public HashMap<String, PermissionType> getTypeMap() {
        return mTypeMap;
    }

    public PermissionGuide[] getPermissionGuides() {
        return mPermissionGuides;
    }

    public void setPermissionGuides(PermissionGuide[] permissionGuides) {
        mPermissionGuides = permissionGuides;
    }
}
