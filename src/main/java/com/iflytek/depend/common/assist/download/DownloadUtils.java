/*
 * Static helpers for the download flow: they build the download folder path, format byte counts,
 * turn error, install-result and type codes into localized strings, and decide whether a download
 * can start. checkSdAndNet probes storage, then the network, and returns 0, 801801 or 900.
 * checkDownloadTask derives 0, 901, 902, 907 or 908 from a task's status and its local file. The
 * toast methods map those codes to pending, running, finished, network or storage texts shown
 * through ToastUtils. No state is kept between calls, and every string is read from the given
 * Context.
 */
package com.iflytek.depend.common.assist.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.PermissionStringResources;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.common.assist.download.constants.ImeDownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadInfo;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * @ClassName: DownloadUtils.java
 */
public class DownloadUtils
{
	private static final String TAG = "DownloadUtils";

	public static final String DOWNLOAD_PATH = "Download";

	/**
	 * Joins the external storage directory, iFlyIME and DOWNLOAD_PATH, and ends with a separator
	 * so a file name can be appended directly; the path is only built here and no folder is
	 * created.
	 */
	public static String getDownloadPath()
	{
		return SdCardUtils.getExternalStorageDirectory() + File.separator + "iFlyIME" + File.separator + DOWNLOAD_PATH
				+ File.separator;

	}	

	/**
	 * Starts chmod 755 on the path as a separate process and returns at once; the exit status is
	 * not read and any exception is caught and dropped.
	 */
	public static void changeFileModel(String path)
	{
		try
		{
			String[] command = new String[] { "chmod", "755", path };
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		}
		catch (Exception exception)
		{
		}
	}

	/**
	 * Chooses a unit by size: below 1024 gives Bytes, below 1048576 divides by 1024 for K,
	 * otherwise divides by 1048576 for M, with at most two decimals. For example 1536 gives 1.5K
	 * and 2621440 gives 2.5M, while 0 returns 0 with no unit.
	 */
	public static String getSize(long size)
	{
		String re = "0";
		if (size == 0)
		{
			return re;
		}
		// The format comes from the default locale, so the decimal mark follows the device
		// setting, and 1.5K may show as 1,5K.
		DecimalFormat ff = (DecimalFormat) NumberFormat.getInstance();
		ff.setMaximumFractionDigits(2);

		if (size < 1024)
		{
			re = size + "Bytes";
		}
		else if (size < 1024 * 1024)
		{
			re = ff.format((double) size / 1024) + "K";
		}
		else
		{
			re = ff.format((double) size / 1048576) + "M";
		}
		return re;
	}

	/**
	 * 获取下载失败信息
	 * 
	 * @param context
	 * @param errCode
	 * @return
	 */
	public static String getDownloadErrorDescription(Context context, int errCode)
	{
		int resourceId = 0;
		// Codes 1 to 699 all get the one general text before the switch is reached, so 404 and 500
		// read the same. Zero, negatives and 700 and above go to the switch, and unlisted codes
		// fall to the retry text.
		if (errCode > 0 && errCode < 700)
		{
			resourceId = PermissionStringResources.http_error_general;
		} else
		{
			switch (errCode)
			{
				case 0:
					resourceId = PermissionStringResources.http_error_ok;
					break;
				case 801701:
					resourceId = PermissionStringResources.http_error_bad_request;
					break;
				case 801702:
					resourceId = PermissionStringResources.http_error_network_exception_retry;
					break;
				case 801703:
					resourceId = PermissionStringResources.http_error_data;
					break;
				case 801801:
					resourceId = PermissionStringResources.error_sdcard_invalid;
					break;
				case 801802:
					resourceId = PermissionStringResources.http_error_space_not_enough;
					break;
				case 801803:
					resourceId = PermissionStringResources.error_sdcard_read_only;
					break;
				case 801811:
					resourceId = PermissionStringResources.http_error_file_name_invalid;
					break;
				case 801812:
					resourceId = PermissionStringResources.http_error_file_not_found;
					break;
				case 801813:
					resourceId = PermissionStringResources.http_error_file_is_empty;
					break;
				case 801814:
					resourceId = PermissionStringResources.http_error_file_read_exception;
					break;
				case 801815:
					resourceId = PermissionStringResources.http_error_file_write_exception;
					break;
				case 801816:
					resourceId = PermissionStringResources.http_error_file_create_failed;
					break;
				case 900:
					resourceId = PermissionStringResources.http_error_network_exception;
					break;
				case 901:
				case 902:
					resourceId = PermissionStringResources.http_error_exist_running_task;
					break;
				case 907:
					resourceId = PermissionStringResources.download_finished;
					break;
				default:
					resourceId = PermissionStringResources.http_error_network_exception_retry;
					break;
			}
		}

		return context.getString(resourceId);
	}
	/**
	 * TYPE_SKIN and TYPE_THEME both give the theme package title, and any type without a case,
	 * TYPE_UNKNOWN included, gives the unknown text.
	 */
	public static String getDefaultDownloadTitle(Context context, int type)
	{
		int res = 0;
		String contentTitile = null;
		switch (type)
		{
		case ImeDownloadConstants.TYPE_SKIN:
			res = PermissionStringResources.downloadType_theme_package;
			break;
		case ImeDownloadConstants.TYPE_CLASSDICT:
			res = PermissionStringResources.classdict_desc;
			break;
		case ImeDownloadConstants.TYPE_APPLICATION:
			res = PermissionStringResources.downloadType_application;
			break;
		case ImeDownloadConstants.TYPE_USER_DICTIONARY:
			res = PermissionStringResources.downloadType_user_dictionary;
			break;
		case ImeDownloadConstants.TYPE_STROKE_PACKAGE:
			res = PermissionStringResources.downloadType_stroke_package;
			break;
		case ImeDownloadConstants.TYPE_HOTWORD_DICTIONARY:
			res = PermissionStringResources.downloadType_hotword_dictionary;
			break;
		case ImeDownloadConstants.TYPE_THEME:
			res = PermissionStringResources.downloadType_theme_package;
			break;
		case ImeDownloadConstants.TYPE_MMP_APPLICATION:
			res = PermissionStringResources.downloadType_mmp_application;
			break;
		case ImeDownloadConstants.TYPE_LAYOUT:
			res = PermissionStringResources.downloadType_layout_package;
			break;
		case ImeDownloadConstants.TYPE_AITALK_SO:
			res = PermissionStringResources.downloadType_aitalk_package;
			break;
		case ImeDownloadConstants.TYPE_PLUGIN:
			res = PermissionStringResources.downloadType_plugin_package;
			break;
		case ImeDownloadConstants.TYPE_EXPRESSION:
			res = PermissionStringResources.downloadType_expression_package;
			break;
		case ImeDownloadConstants.TYPE_EXPRESSION_PICTURE:
			res = PermissionStringResources.downloadType_expression_picture;
			break;
		default:
			res = PermissionStringResources.downloadType_unknown;
			break;
		}
		contentTitile = context.getString(res);
		return contentTitile;
	}

	/**
	 * 获取安装失败信息
	 * 
	 * @param context
	 * @param errCode
	 * @return
	 */
	public static String getInstallErrorDescription(Context context, int errCode, int type)
	{
		int resId = 0;
		switch (errCode)
		{
		// Code 2 returns its text as is, with no type name. Codes 3, 4, 5 and 7 pick a format, and
		// every other code, including 0, 1 and 6, uses the file damage format, all filled in by
		// getInstallDescription.
		case 2:
			return context.getString(PermissionStringResources.message_format_nonsupport);
		case 3:
			resId = PermissionStringResources.message_platform_error_format;
			break;
		case 4:
			resId = PermissionStringResources.message_version_too_high_format;
			break;
		case 5:
			resId = PermissionStringResources.message_version_too_low_format;
			break;
		case 7:
			resId = PermissionStringResources.message_exist_higher_version_format;
			break;
		default:
			resId = PermissionStringResources.message_file_damage_format;
		}

		return getInstallDescription(context, resId, type);
	}

	/**
	 * Fills the format with the localized name of the type. Some names differ from
	 * getDefaultDownloadTitle: here TYPE_SKIN uses theme_desc and TYPE_THEME uses skin_theme_desc.
	 */
	public static String getInstallDescription(Context context, int formatResId, int type)
	{
		int res = 0;
		String format = context.getString(formatResId);

		switch (type)
		{
		case ImeDownloadConstants.TYPE_HOTWORD_DICTIONARY:
			res = PermissionStringResources.downloadType_hotword_dictionary;
			break;
		case ImeDownloadConstants.TYPE_USER_DICTIONARY:
			res = PermissionStringResources.downloadType_user_dictionary;
			break;
		case ImeDownloadConstants.TYPE_STROKE_PACKAGE:
			res = PermissionStringResources.downloadType_stroke_package;
			break;
		case ImeDownloadConstants.TYPE_CLASSDICT:
			res = PermissionStringResources.classdict_desc;
			break;
		case ImeDownloadConstants.TYPE_APPLICATION:
			res = PermissionStringResources.downloadType_application;
			break;
		case ImeDownloadConstants.TYPE_MMP_APPLICATION:
			res = PermissionStringResources.downloadType_mmp_application;
			break;
		case ImeDownloadConstants.TYPE_SKIN:
			res = PermissionStringResources.theme_desc;
			break;
		case ImeDownloadConstants.TYPE_THEME:
			res = PermissionStringResources.skin_theme_desc;
			break;
		case ImeDownloadConstants.TYPE_LAYOUT:
			res = PermissionStringResources.layout_desc;
			break;
		case ImeDownloadConstants.TYPE_AITALK_SO:
			res = PermissionStringResources.offline_speech;
			break;
		case ImeDownloadConstants.TYPE_PLUGIN:
			res = PermissionStringResources.plugin_desc_notify;
			break;
		case ImeDownloadConstants.TYPE_EXPRESSION:
			res = PermissionStringResources.downloadType_expression_package;
			break;
		case ImeDownloadConstants.TYPE_EXPRESSION_PICTURE:
			res = PermissionStringResources.downloadType_expression_picture;
			break;
		// A type with no case returns the format without String.format, so any placeholder stays
		// as written.
		default:
			return format;
		}

		format = String.format(format, context.getString(res));
		return format;
	}

	/**
	 * Storage is tested first, so when both storage and network fail the result is 801801 rather
	 * than 900.
	 */
	public static int checkSdAndNet(Context context)
	{
		if (!SdCardUtils.checkSDCardStatus())
		{
			return 801801;
		}
		if (!NetworkUtils.isNetworkAvailable(context))
		{
			return 900;
		}
		return 0;
	}

	/**
	 * Only 801801 and 900 count as not ready; every other code, including 901, 902, 907 and 908,
	 * gives true.
	 */
	public static boolean isSdAndNetReady(int errorCode)
	{
		return errorCode != 801801 && errorCode != 900;
	}

	/**
	 * 显示Toast,返回false表示SD卡或网络异常,否则返回true.
	 * 
	 * @param context
	 * @param errCode
	 * @return
	 */
	public static boolean showAddedToast(Context context, int errCode)
	{
		String message = null;
		boolean added = true;
		// Returns false only for 900 and 801801. For 907 the finished text is shown and added stays
		// true. Any other code, 0 included, shows the pending text.
		switch (errCode)
		{
		case 900:
			message = context.getString(PermissionStringResources.network_connection_exception);
			added = false;
			break;
		case 907:
			message = context.getString(PermissionStringResources.download_finished);
			break;
		case 801801:
			message = context.getString(PermissionStringResources.error_sdcard_invalid);
			added = false;
			break;
		default:
			message = context.getString(PermissionStringResources.download_pending);
		}

		ToastUtils.show(context, message, false);

		return added;
	}

	/**
	 * Copies the observer's status, path and total bytes into a new DownloadInfo so that
	 * checkDownloadTask can judge the task. A finished file (907) shows nothing and returns null,
	 * while 901, 902 and 908 fall to the default pending text, the same as 0. info is dereferenced
	 * without a null check.
	 */
	public static Toast showAddedToast(Context context, DownloadObserverInfo info, Toast toast)
	{
		String message = null;
		boolean needShow = true;
		DownloadInfo downloadInfo = new DownloadInfo();
		downloadInfo.setStatus(info.getStatus());
		downloadInfo.setFilePath(info.getFilePath());
		downloadInfo.setTotleBytes(info.getTotleBytes());
		int errCode = checkDownloadTask(downloadInfo);
		switch (errCode)
		{
		case 900:
			message = context.getString(PermissionStringResources.network_connection_exception);
			break;
		case 907:
			needShow = false;
			break;
		case 801801:
			message = context.getString(PermissionStringResources.error_sdcard_invalid);
			break;
		default:
			message = context.getString(PermissionStringResources.download_pending);
		}

		if (needShow)
			return ToastUtils.showToastTip(context, toast, message);
		else
			return null;
	}

	/**
	 * Null info gives 0, and statuses 0, 1 and 3 give 901. Statuses 4, 7 and 8 give 907 when the
	 * file exists with exactly the total length and 908 otherwise, so a total of 2048 with a 1024
	 * byte file gives 908. Any other status gives 902.
	 */
	public static int checkDownloadTask(DownloadInfo info)
	{
		int error = 0;
		if (info != null)
		{
			switch (info.getStatus())
			{
			case 0:
			case 1:
			case 3:
				error = 901;
				break;
			case 4:
			case 7:
			case 8:
				// 校验本地文件是否存在且大小完整
				if (!TextUtils.isEmpty(info.getFilePath()))
				{
					File file = new File(info.getFilePath());
					if (file.exists() && file.length() == info.getTotleBytes())
					{
						error = 907;
					}
					else
					{
						error = 908;
					}
					// This break sits inside the path check, so status 4, 7 or 8 with an empty or
					// null path falls through to default and gives 902.
					break;
				}
			default:
				error = 902;
			}
		}
		return error;
	}

	/**
	 * Always shows a toast. When storage and network are ready the pending text appears and true
	 * is returned.
	 */
	public static boolean checkAndShowToast(Context context)
	{
		return showAddedToast(context, checkSdAndNet(context));
	}

	/**
	 * Toasts only on failure. Because checkSdAndNet returns only 0, 801801 or 900, any non-zero
	 * status makes showAddedToast return false.
	 */
	public static boolean showSdAndNetToast(Context context)
	{
		int status = checkSdAndNet(context);
		if (status == 0)
			return true;
		return showAddedToast(context, status);
	}

	public static void showDownloadToast(Context context, int errCode, Toast toast)
	{
		showDownloadToast(context, errCode, toast, true);
	}

	/**
	 * 907 and any code not listed return without showing anything; bFirst is passed unchanged to
	 * ToastUtils.showToastTip.
	 */
	public static void showDownloadToast(Context context, int errCode, Toast toast, boolean bFirst)
	{
		String msg = null;
		switch (errCode)
		{
		case 0:
			msg = context.getString(PermissionStringResources.download_pending);
			break;
		case 900:
			msg = context.getString(PermissionStringResources.network_connection_exception);
			break;
		case 901:
		case 902:
		case 908:
			msg = context.getString(PermissionStringResources.download_running);
			break;
		case 801801:
			msg = context.getString(PermissionStringResources.error_sdcard_invalid);
			break;
		default:
			return;
		}

		ToastUtils.showToastTip(context, toast, msg, bFirst);
	}

	/**
	 * A null observer gives -1; otherwise its status is returned unchanged.
	 */
	public static int getDownloadTaskStatus(DownloadObserverInfo info)
	{
		return info != null ? info.getStatus() : -1;
	}

}
