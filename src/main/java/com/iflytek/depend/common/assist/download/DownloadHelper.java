package com.iflytek.depend.common.assist.download;

/**
 * Starts downloads in the assist bundle's download manager and watches them by type.
 */
public interface DownloadHelper
{
	/**
	 * Downloads url into the folder path; backupUrl is tried when url fails.
	 */
	public void download(int type, String title, String desc, String url, String path, int flag, String backupUrl);

	/**
	 * The callback hears of the tasks of this type until it is unbound.
	 */
	public void bindObserver(int type, DownloadTaskCallBack callBack);

	public void unBindObserver(DownloadTaskCallBack callBack);
}
