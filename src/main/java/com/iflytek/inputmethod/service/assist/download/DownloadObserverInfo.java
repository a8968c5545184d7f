/*
 * Holds a snapshot of one download's state: its identity, sizes, status, flags and extras. It
 * carries that snapshot across process boundaries as a Parcelable. An instance is filled from a
 * DownloadTask, copied from another instance, or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order for the round trip to work. The accessors
 * expose the values; getNetType and isVisibility decode bits of the flag field, and getProgress
 * derives a whole-number percentage from the two sizes.
 */
package com.iflytek.inputmethod.service.assist.download;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.download.constants.DownloadFlag;
import com.iflytek.inputmethod.service.assist.download.task.DownloadTask;

public class DownloadObserverInfo implements Parcelable
{
	private String packageName;//包名
	private int type;//业务类别
	private String fileName;//文件名
	private String url;//下载地址
	private String referer;
	private String md5;
	/**
	 * Both errorCode and status start at -1, so an instance made by the no-argument constructor
	 * holds -1 in each until a setter runs.
	 */
	private int errorCode = -1;
	private long totalSize;//总大小
	private long downloadedSize;//下载大小
	private int status = -1;//状态
	private String savePath;//保存路径
	private boolean finished;//文件是否下载完成
	private boolean autoInstall;//是否自动安装
	private long timestamp;//时间戳
	private Bundle extras;
	private int resultCode;
	/**
	 * Bit field; getNetType reads the network bits and isVisibility reads the visibility bit.
	 */
	private int flag;//DownloadFlag位

	public DownloadObserverInfo()
	{
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, with savePath before url.
	 * Reordering either side alone shifts every later value into the wrong field. The two booleans
	 * travel as ints, and only 1 reads back as true.
	 */
	public DownloadObserverInfo (Parcel source)
	{
		type = source.readInt();
		packageName = source.readString();
		fileName = source.readString();
		savePath = source.readString();
		url = source.readString();
		referer = source.readString();
		md5 = source.readString();
		errorCode = source.readInt();
		totalSize = source.readLong();
		downloadedSize = source.readLong();
		status = source.readInt();
		finished = source.readInt() == 1;
		autoInstall = source.readInt() == 1;
		extras = source.readBundle();
		resultCode = source.readInt();
		timestamp = source.readLong();
		flag = source.readInt();
	}
	/**
	 * Copies each field through the task's getters; extras keeps the task's own Bundle reference
	 * rather than a copy.
	 */
	public DownloadObserverInfo(DownloadTask task)
	{
		type = task.getType();
		packageName = task.getPackageName();
		fileName = task.getFileName();
		savePath = task.getSavePath();
		url = task.getUrl();
		referer = task.getReferer();
		md5 = task.getMd5();
		errorCode = task.getErrorCode();
		totalSize = task.getTotalSize();
		downloadedSize = task.getDownloadedSize();
		status = task.getStatus();
		finished = task.isFinished();
		autoInstall = task.isAutoInstall();
		extras = task.getExtras();
		timestamp = task.getTimestamp();
		resultCode = task.getResultCode();
		flag = task.getFlag();
	}

	/**
	 * Field-by-field copy. The extras Bundle is the same object as the source's, so changes made
	 * through one instance's getExtras show in the other.
	 */
	public DownloadObserverInfo(DownloadObserverInfo info)
	{
		type = info.type;
		packageName = info.packageName;
		fileName = info.fileName;
		savePath = info.savePath;
		url = info.url;
		referer = info.referer;
		md5 = info.md5;
		errorCode = info.errorCode;
		totalSize = info.totalSize;
		downloadedSize = info.downloadedSize;
		status = info.status;
		finished = info.finished;
		autoInstall = info.autoInstall;
		extras = info.extras;
		timestamp = info.timestamp;
		resultCode = info.resultCode;
		flag = info.flag;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This order is the wire format read back by the Parcel constructor, so any new field must
		// go at the same position on both sides.
		dest.writeInt(type);
		dest.writeString(packageName);
		dest.writeString(fileName);
		dest.writeString(savePath);
		dest.writeString(url);
		dest.writeString(referer);
		dest.writeString(md5);
		dest.writeInt(errorCode);
		dest.writeLong(totalSize);
		dest.writeLong(downloadedSize);
		dest.writeInt(status);
		dest.writeInt(finished ? 1 : 0);
		dest.writeInt(autoInstall ? 1 : 0);
		dest.writeBundle(extras);
		dest.writeInt(resultCode);
		dest.writeLong(timestamp);
		dest.writeInt(flag);
	}

	/**
	 * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<DownloadObserverInfo> CREATOR = new Parcelable.Creator<DownloadObserverInfo>()
	{
		@Override
		public DownloadObserverInfo createFromParcel(Parcel source)
		{
			return new DownloadObserverInfo(source);
		}

		@Override
		public DownloadObserverInfo[] newArray(int size)
		{
			return new DownloadObserverInfo[size];
		}
	};

	public final String getUrl()
	{
		return url;
	}

	public final void setUrl(String url)
	{
		this.url = url;
	}

	public final void setDownloadedSize(long downloadedSize)
	{
		this.downloadedSize = downloadedSize;
	}

	public final long getDownloadedSize()
	{
		return downloadedSize;
	}

	public final void setStatus(int status)
	{
		this.status = status;
	}

	public final int getStatus()
	{
		return status;
	}

	/**
	 * The saved file's path, as the depend-side callers name it.
	 */
	public final String getFilePath()
	{
		return savePath;
	}

	/**
	 * Returns the same totalSize as getTotalSize.
	 */
	public final long getTotleBytes()
	{
		return totalSize;
	}

	/**
	 * The network bits of the task's DownloadFlag (FLAG_NET_WIFI, FLAG_NET_ALL).
	 */
	public final int getNetType()
	{
		return flag & DownloadFlag.FLAG_NET_MASK;
	}

	public final boolean isVisibility()
	{
		// True whenever the FLAG_VISIABLE bit is set in flag, whatever the other bits hold.
		return (flag & DownloadFlag.FLAG_VISIABLE) != 0;
	}

	public final void setSavePath(String savePath)
	{
		this.savePath = savePath;
	}

	public final String getSavePath()
	{
		return savePath;
	}

	public final void setReferer(String referer)
	{
		this.referer = referer;
	}

	public final void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public final int getErrorCode()
	{
		return errorCode;
	}

	public final void setTotalSize(long totalSize)
	{
		this.totalSize = totalSize;
	}

	public final long getTotalSize()
	{
		return totalSize;
	}

	public final void setType(int type)
	{
		this.type = type;
	}

	public final int getType()
	{
		return type;
	}

	public final void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public final String getFileName()
	{
		return fileName;
	}

	public final void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public final String getPackageName()
	{
		return packageName;
	}

	public final void setMd5(String md5)
	{
		this.md5 = md5;
	}

	public final String getMd5()
	{
		return md5;
	}

	public final long getTimestamp()
	{
		return timestamp;
	}

	public final void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	public final boolean isAutoInstall()
	{
		return autoInstall;
	}

	public final void setAutoInstall(boolean autoInstall)
	{
		this.autoInstall = autoInstall;
	}

	public final boolean isFinished()
	{
		return finished;
	}

	public final void setFinished(boolean finished)
	{
		this.finished = finished;
	}

	public final int getResultCode()
	{
		return resultCode;
	}

	public final void setResultCode(int resultCode)
	{
		this.resultCode = resultCode;
	}

	public final Bundle getExtras()
	{
		return extras;
	}

	public final void setExtras(Bundle extras)
	{
		this.extras = extras;
	}

	/**
	 * Integer percentage of downloadedSize over totalSize, truncated toward zero. For example, 512
	 * of 2048 gives 25, and 1023 of 2048 gives 49.95, which becomes 49. A totalSize of 0
	 * short-circuits to 0.
	 */
	public final int getProgress()
	{
		return totalSize == 0 ? 0 : (int)((downloadedSize * 1.0d / totalSize) * 100);
	}
}
