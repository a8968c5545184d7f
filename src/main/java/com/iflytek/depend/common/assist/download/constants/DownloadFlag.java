/*
 * Bit flags packed into one int per download. The low byte holds the visibility, install,
 * database, range, cover and network bits; bits 16 and up hold UI behaviour, and the static tests
 * read them back. FLAG_UI_FORE (0xF00000) spans bits 20 to 23, so it contains FLAG_UI_FORE_DIALOG
 * (0x100000) and the 0x200000 bit inside FLAG_UI_FORE_BACK_DIALOG.
 */
package com.iflytek.depend.common.assist.download.constants;

public class DownloadFlag
{
	/**
	 * 可见
	 */
	public final static int FLAG_VISIABLE = 0X01;

	/**
	 * 安装
	 */
	public final static int FLAG_INSTALL = 0X02;

	/**
	 * 删除数据库数据
	 */
	public final static int FLAG_DELETEDB = 0X04;

	/**
	 * 支持断点
	 */
	public final static int FLAG_RANG = 0X08;

	/**
	 * 覆盖
	 */
	public final static int FLAG_COVER = 0X10;

	/**
	 * wifi网络下是否自动下载
	 */
	public final static int FLAG_NET_WIFI = 0X20;

	/**
	 * 所有网络是否自动下载
	 */
	public final static int FLAG_NET_ALL = 0X40;
	
	public final static int FLAG_NET_MASK = FLAG_NET_WIFI | FLAG_NET_ALL;

	/**
	 * ui是否显示下载信息，如果隐藏则弹出toast
	 */
	public final static int FLAG_UI_SHOWINFO = 0X10000;

	/**
	 * 是否显示安装对话框,如果非静默安装
	 */
	public final static int FLAG_UI_SHOWINSTALL = 0X20000;

	/**
	 * 退出后是否弹出对话框
	 */
	public final static int FLAG_UI_BACK = 0X40000;

	/**
	 * 自动（调用）下载中进前台（即显示下载对话框）
	 */
	public final static int FLAG_UI_FORE = 0XF00000;
	
	/**
	 * 0xFFFF shifted left by 16 is 0xFFFF0000, which as an int is negative (-65536) and covers
	 * every bit from 16 up.
	 */
	public final static int FLAG_UI_MASK = 0XFFFF << 16;
	
	/**
	 * 自动（调用）下载中回前台
	 */
	public final static int FLAG_UI_FORE_DIALOG = 0X100000;
	
	/**
	 * 自动（调用）下载中退前台（即显示回后台对话框）
	 */
	public final static int FLAG_UI_FORE_BACK_DIALOG = 0X200000 | FLAG_UI_BACK;
	
	/**
	 * 自动下载中前后台掩码
	 */
	public final static int FLAG_UI_FOREBACK_MASK = FLAG_UI_FORE | FLAG_UI_BACK;

	/**
	 * 省流量下载
	 * 
	 * @param flag
	 * @return true / false
	 */
	public static boolean isAutoDownloadInWifi(int flag)
	{
		return (flag & FLAG_NET_WIFI) == FLAG_NET_WIFI;
	}

	/**
	 * 非省流量下载
	 * 
	 * @param flag
	 * @return true / false
	 */
	public static boolean isDownloadInAllNet(int flag)
	{
		return (flag & FLAG_NET_ALL) == FLAG_NET_ALL;
	}

	/**
	 * 只支持WiFi,注意领网的情况
	 * 
	 * @param flag
	 * @return true / false
	 */
	public static boolean isOnlySupportWifi(int flag)
	{
		// True only with the wifi bit set and the all-network bit clear: 0x20 gives true, 0x60
		// gives false.
		return isAutoDownloadInWifi(flag) && !isDownloadInAllNet(flag);
	}

	public static boolean isUIInstall(int flag)
	{
		return (flag & FLAG_UI_SHOWINSTALL) == FLAG_UI_SHOWINSTALL;
	}
	
	public static boolean isOnlyBack(int flag)
	{
		return getForeAndBackFlag(flag) == FLAG_UI_BACK;
	}

	public static boolean isOnlyForeDialog(int flag)
	{
		return getForeAndBackFlag(flag) == FLAG_UI_FORE_DIALOG;
	}

	public static boolean isForeAndBackDialog(int flag)
	{
		return getForeAndBackFlag(flag) == FLAG_UI_FORE_BACK_DIALOG;
	}

	/**
	 * Keeps only the fore and back bits (mask 0xF40000), and the three tests above compare the
	 * whole result. 0x240000 is fore-and-back, but 0x340000 matches none of them.
	 */
	public static int getForeAndBackFlag(int flag)
	{
		return flag & FLAG_UI_FOREBACK_MASK;
	}
}
