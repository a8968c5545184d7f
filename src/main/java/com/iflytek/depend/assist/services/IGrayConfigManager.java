package com.iflytek.depend.assist.services;

import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;

/**
 * 灰度配置管理器（用于获取灰度配置生效url地址）
 */
public interface IGrayConfigManager {

	/**
	 * 获取本机存储的灰度配置结果
	 */
	public abstract boolean getGrayConfig(final GetConfigCallBack callback , boolean blRefresh) ;
}
