/*
 * Declares offline speech set-up across processes: listener registration in pairs, engine install
 * and enable or disable, status checks and contact optimization.
 */
package com.iflytek.depend.aitalk.services;

import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;

/**
 * Offline speech (AiTalk) set-up, served to MainAppService$AiTalkBinder.
 */
public interface IRemoteAiTalk {

	public void regesterAitalkSetCallback(IAitalkSetListener listener);

	public void unregesterAitalkSetCallback(IAitalkSetListener listener);

	public boolean isAitalkInited();

	public int installAitalkSo(String soPath);

	public int enableAitalk();

	public boolean disableAitalk();

	public boolean isAitalkResAndSoExsits();

	public boolean isAitalkSupportHotWord();

	public void aitalkOptimizerContacts(String[] cacheList);

	public void aitalkInstallInit();
}
