/*
 * Base class for listeners on the download-task list. Subclasses implement the four callbacks. The
 * observer from getTaskObserver and the public handler are each built around this instance, so
 * registering that observer connects task events to these callbacks.
 */
package com.iflytek.depend.common.assist.download;

import app.TaskObserverAdapter;
import app.CallBackHandler;

import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;

/**
 * 下载任务列表的回调
 * 
 * */
public abstract class DownloadTaskCallBack {

	private static final int MSG_ADD = 1;
	private static final int MSG_REMOVE = 2;
	private static final int MSG_STATUS_CHANGE = 3;
	private static final int MSG_PROGRESS = 4;
	/**
	 * Built when the instance is created and returned by every call to getTaskObserver, so the
	 * same observer can be registered and later unregistered.
	 */
	private OnDownloadTaskListener mDownloadTaskObserver = new TaskObserverAdapter(this);
	public CallBackHandler mHandler = new CallBackHandler(this);
	public OnDownloadTaskListener getTaskObserver() {
		return mDownloadTaskObserver;
	}

	public abstract void onAdded(DownloadObserverInfo damo);

	public abstract void onRemoved(DownloadObserverInfo damo);

	public abstract void onStatusChanged(DownloadObserverInfo damo);

	public abstract void onProgress(DownloadObserverInfo damo);

}
