/*
 * Controls download tasks at three scopes: all tasks, the tasks of one int type, or the single
 * task at a URL. download creates a task from its titles, description, URL, an extras Bundle and a
 * rate. The other methods restart, stop, resume, remove, show or hide, and query tasks. Two
 * setters install a task listener and an install callback.
 */
package com.iflytek.depend.assist.services;

import android.os.Bundle;

import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.depend.common.assist.download.ImeInstallListener;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;

import java.util.List;

public interface DownloadInterface
{
	// 下载任务
	public void download(int type, String title, String notificationTitle,
			String desc, String url, Bundle extras, int rate);
	
	public void restartAll();
	
	public void restartByUrl(String url);
	
	public void stopAll();

	public void stopByUrl(String url);
	
	public void resumeAll();
	
	public void resumeByUrl(String url);
	
	public void removeAll();
	
	public void removeByType(int type);
	
	public void removeByUrl(String url);

	public DownloadObserverInfo getDownloadInfoByUrl(String url);

	public List<DownloadObserverInfo> getDownloadInfoByType(int type);

	public void changeAllVisibility(boolean isVisible);
	
	public void changeVisibilityByUrl(String url, boolean isVisible);

	// 下载任务观察者
	public void setDownloadListener(OnDownloadTaskListener listener);
	
	// 下载任务具体信息
	public List<DownloadObserverInfo> getAllDownloadInfos();
	
	//回调设置输入法下载完毕直接安装通知
	public void setImeInstallCallback(ImeInstallListener callback);
	


}
