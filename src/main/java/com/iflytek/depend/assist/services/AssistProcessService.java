/*
 * Declares a single access point to the assist process. It covers editor lifecycle calls that take
 * an EditorInfo, and getters that return the download, operation, notice, bundle update, contact,
 * settings, app config and logger objects. It also reads and writes integer config values by
 * string key. Client configuration is requested through getClientConfig with a GetConfigCallBack
 * and a refresh flag, and removeClientConfig takes the same callback type.
 */
package com.iflytek.depend.assist.services;

import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.appconfig.interfaces.AppconfigAidl;
import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.assist.download.ImeInstallListener;
import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.InputLogger;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.NewUserLogger;
import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.depend.common.assist.settings.IAssistSettings;

public interface AssistProcessService
{
	/**
	 * startInputView and startInput match the two methods of ImeLifeCycleProcess in signature,
	 * though this interface does not extend it.
	 */
	public void startInputView(EditorInfo attribute);


	public void finishInputView();


	public void startInput(EditorInfo attribute);


	public void setDebugLogging(boolean debugLogging);
	public IRemoteDownloadManager getDownloadHelper();
	public IOperationManager getOperationManager();
	public NoticeManager getNoticeManager();
	public boolean getClientConfig( GetConfigCallBack callbak ,boolean blRefresh);
	public boolean isBlcBackground();
	public void removeClientConfig(GetConfigCallBack callbak);
	public String getUrlNonblocking(String key);
	public BundleUpdateManager getBundleUpdateManager();
	public IContactManager getIContactManager();
	public void setImeInstallListener(ImeInstallListener listener);
	public BizLogger getLogger();
	public InputLogger getInputLog();
	public void setBlcBackground(boolean isBlcBackground);
	/**
	 * Two overloads read a value by key, one with a caller-chosen default; setConfigValue and
	 * setAndSaveConfigValue both write one.
	 */
	public int getConfigValue(String key);
	public int getConfigValue(String key,int defvalue);
	public void setConfigValue(String key,int value);
	public IAssistSettings getSettings();
	public void setAndSaveConfigValue(String key, int value);
	public boolean isOemNotShowPromptDialog();
	public void setAssistCallBack(AssistCallback callback);
	public AppconfigAidl getAppConfig();
	public MonitorLogger getMonitorLogger();
	public NewUserLogger getNewUserLogger();
}
