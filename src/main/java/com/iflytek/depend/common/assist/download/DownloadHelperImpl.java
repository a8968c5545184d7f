package com.iflytek.depend.common.assist.download;

import android.content.Context;

import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.download.constants.DownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The download helper over the assist bundle's download manager. The folder, flag and backup
 * address travel in the task's extras.
 */
public class DownloadHelperImpl implements DownloadHelper
{
	public static final String EXTRA_BACKUP_URL = "backup_url";

	private final IRemoteDownloadManager mRemote;
	private final Map<DownloadTaskCallBack, OnDownloadTaskListener> mObservers = new HashMap<DownloadTaskCallBack, OnDownloadTaskListener>();

	public DownloadHelperImpl(Context context, IRemoteDownloadManager remote)
	{
		mRemote = remote;
	}

	@Override
	public void download(int type, String title, String desc, String url, String path, int flag, String backupUrl)
	{
		DownloadExtraBundle extras = new DownloadExtraBundle();
		extras.putString(DownloadConstants.COLUMN_SPECIFIED_PATH, path);
		extras.putInt(DownloadConstants.COLUMN_FLAG, flag);
		extras.putString(EXTRA_BACKUP_URL, backupUrl);
		mRemote.startDownload(type, title, title, desc, url, extras, 0);
	}

	@Override
	public void bindObserver(final int type, final DownloadTaskCallBack callBack)
	{
		final OnDownloadTaskListener target = callBack.getTaskObserver();
		OnDownloadTaskListener observer = new OnDownloadTaskListener()
		{
			@Override
			public void onAdded(DownloadObserverInfo info)
			{
				if (info.getType() == type)
					target.onAdded(info);
			}

			@Override
			public void onRemoved(DownloadObserverInfo info)
			{
				if (info.getType() == type)
					target.onRemoved(info);
			}

			@Override
			public void onStatusChanged(DownloadObserverInfo info)
			{
				if (info.getType() == type)
					target.onStatusChanged(info);
			}

			@Override
			public void onProgress(DownloadObserverInfo info)
			{
				if (info.getType() == type)
					target.onProgress(info);
			}
		};
		synchronized (mObservers)
		{
			mObservers.put(callBack, observer);
		}
		mRemote.addDownloadTaskObserver(observer);
	}

	@Override
	public void unBindObserver(DownloadTaskCallBack callBack)
	{
		OnDownloadTaskListener observer;
		synchronized (mObservers)
		{
			observer = mObservers.remove(callBack);
		}
		if (observer != null)
			mRemote.removeDownloadTaskObserver(observer);
	}
}
