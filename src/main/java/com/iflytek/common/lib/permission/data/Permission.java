/*
 * Holds one permission entry: the app it belongs to, that app's permission info and its guide
 * array, serializable with a fixed serialVersionUID. getPermissionKey joins the app's package name
 * and version into one string key.
 */
package com.iflytek.common.lib.permission.data;

import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;

import java.io.Serializable;

/**
 * 权限类
 *
 */
public final class Permission implements Serializable{
	private static final long serialVersionUID = 212985358605665943L;
    private PermissionApp mPermissionApp; // App 相关信息
    private PermissionInfo mPermissionInfo; //权限信息
    private PermissionGuide[] mPermissionGuides; //权限引导
    
    public PermissionApp getPermissionApp() {
    	return mPermissionApp;
    }
    
    public PermissionInfo getPermissionInfo() {
    	return mPermissionInfo;
    }

	public PermissionGuide[] getPermissionGuides() {
		return mPermissionGuides;
	}

	public void setPermissionApp(PermissionApp permissionApp) {
		this.mPermissionApp = permissionApp;
	}

	public void setPermissionInfo(PermissionInfo permissionInfo) {
		this.mPermissionInfo = permissionInfo;
	}

	public void setPermissionGuides(PermissionGuide[] permissionGuides) {
		this.mPermissionGuides = permissionGuides;
	}
	
	/**
	 * Returns null when no app is set, so callers get null rather than an exception.
	 */
	public String getPermissionAppId(){
	    if(null != mPermissionApp){
	        return mPermissionApp.getAppId();
	    }
	    return null;
	}
	
	/**
	 * Concatenates with no separator, so package "com.a" at version "12" gives the key "com.a12";
	 * returns null when no app is set.
	 */
	public String getPermissionKey(){
	    if(null != mPermissionApp){
	        return mPermissionApp.getPackageName() + mPermissionApp.getPackageVersion();
	    }
	    return null;
	}    

	@Override
	public String toString() {
		return "Permission [mPermissionApp=" + mPermissionApp + ", mPermissionInfo="
				+ mPermissionInfo + "]";
	}
}
