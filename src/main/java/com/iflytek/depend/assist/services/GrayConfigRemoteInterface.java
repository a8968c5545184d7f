package com.iflytek.depend.assist.services;

import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;

/**
 * 灰度配置（共性数据）API
 */
public interface GrayConfigRemoteInterface {

	/**
	 * 根据sid获取整型数据
	 * 
	 * @param sid 灰度sid
	 * @return int
	 */
	public abstract int getGrayConfig(String sid, int defValue);

	/**
	 * 向配置数据域注册一个sid
	 * 
	 * @param sid
	 * @param defValue
	 */
	public abstract boolean registeGrayConfig(String sid, int defValue);
	
	/**
	 * 向配置数据域设置一个整型数据
	 * 
	 * @param sid
	 * @param value
	 */
	public void setGrayConfig(String sid, int value);

	/**
	 * 获取本机存储的灰度配置结果
	 */
	public abstract boolean getBlcGrayConfig(final GetConfigCallBack callback , boolean blRefresh) ;


	/**
	 * 解析本机存储的灰度配置结果中的url地址
	 *
	 * @param sid
	 * @return
	 */
	public String getBlcUrlAddress(String sid);


	/**
	 * Takes only a key, with no fallback value, unlike getGrayConfig(sid, defValue); what an
	 * unknown key yields is left to the implementation.
	 */
	public abstract int getConfigValue(String key);
}
