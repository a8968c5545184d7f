/*
 * Declares the configuration contract shared by AppConfig and AppEnvironment: app and device
 * identifiers, network and APN state, version, screen metrics, a background flag, a debug-log
 * switch and an integer key-value store. AppConfig answers through a remote binder with local
 * fallback, while AppEnvironment answers locally and leaves the session and config members empty.
 */
package com.iflytek.depend.common.assist.appconfig;

public interface IAppConfig {
	void setUid(String uid);
	String getAid();
	String getUid();
	void setUUid(String uuid);
	String getUUid();
	void setCaller(String caller);
	
	String getCaller();
	String getSid();
	String getLoginSid();
	void setChannelId(String channelId);
	String getChannelId();
	String getUserName();
	String getUserId();
	String getOSID();
	String getUserAgent();
	String getPackagePath();
	String getSymResolution();
	String getVersion();
	int getVersionCode();

	String getLocalMacAddress();
	String getCpuSerial();
	String getAndroidId();
	String getState();
	/**
	 * 移动网络可以或的IMSI必须调用这个函数
	 * @return IMSI
	 */
	String getIMSI();
	String getApnType();
	String getAllApnType(); 
	String getNetSubName();
	int getNetSubType();
	String getIMEI();
	String getMobileCellInfo();
	boolean isBlcBackground();
	void setBlcBackground(boolean backgroud);
	/**
	 * 设置系统debug log打印开关
	 * @param open
	 */
	void setDebugLogging(boolean open);
	/**
	 * AppEnvironment returns 0 and ignores writes, so stored values exist only on the binder side
	 * of AppConfig.
	 */
	int getConfigValue(String key);
	void setConfigValue(String key, int value);
	void setAndSaveConfigValue(String key, int value);
	String getBundleInfo();
	int getDensityDpi();
	String getOEMChannelId();
}
