/*
 * Carries the parsed permission settings of one app: a map from permission name to PermissionType,
 * a raw config string kept beside it (in PermissionUtil, the very string the map was parsed from),
 * and the app id.
 */
package com.iflytek.common.lib.permission.data;

import com.iflytek.depend.common.assist.blc.entity.PermissionConfig.PermissionType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 权限信息类
 *
 */
public final class PermissionInfo implements Serializable {
    /**
     * serial id
     */
    private static final long serialVersionUID = -4806846217456993674L;   
    /**
     * 权限内容
     */
    private HashMap<String, PermissionType> mPermissionInfoMap; 
    /**
     * 配置缓存
     */
    private String mInfoCache;
    /**
     * 应用 ID
     */
    private String mAppId;
	
    /**
     * 获取权限信息
     *
     * @return
     */
    public HashMap<String, PermissionType> getPermissionInfoMap() {
	// Returns the held map itself, so changes made by the caller show in this object.
	return mPermissionInfoMap;
    }	

    /**
     * 设置权限信息
     *
     * @param permissionInfoMap
     */
    public void setPermissionInfoMap(HashMap<String, PermissionType> permissionInfoMap) {
	this.mPermissionInfoMap = permissionInfoMap;
    }    

    /**
     * 获取配置缓存
     *
     * @return infoCache
     */
    public String getInfoCache() {
	return mInfoCache;
    }

    /**
     * 配置缓存
     *
     * @param infoCache
     */
    public void setInfoCache(String infoCache) {
	// PermissionUtil.transferPermissionConfig writes this string back out as permission_config,
	// and only when it is non-empty.
	this.mInfoCache = infoCache;
    }

    /**
     * 获取应用ID
     *
     * @return appId
     */
    public String getAppId() {
        return mAppId;
    }

    /**
     * 设置应用ID
     *
     * @param appId
     */
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    @Override
    public String toString() {
        return "PermissionInfo  mInfoCache=" + mInfoCache+", mAppId=" + mAppId 
                + "]";
    }  
}
