/*
 * Numeric download type ids, preset flag words built from DownloadFlag, and default folder
 * strings. The type ids 1 to 30 are distinct, and DownloadUtils switches on them for titles and
 * install messages; TYPE_UNKNOWN is 0 and lands in those switches' default branch. Each preset is
 * a compile-time OR of DownloadFlag bits, so changing a DownloadFlag value changes every preset
 * that uses it.
 */
package com.iflytek.depend.common.assist.download.constants;

/**
 * @ClassName: ImeDownloadConstants
 */
public class ImeDownloadConstants
{

	//=======================下载类型对应id=======================
	/*皮肤*/
	public final static int TYPE_SKIN = 1;
	/**基础词库*/
	public final static int TYPE_CLASSDICT = 2;
	/**第三方应用，释放app资源包*/
	public final static int TYPE_APPLICATION = 3;
	/**个人词库*/
	public final static int TYPE_USER_DICTIONARY = 4;
	/**笔顺*/
	public final static int TYPE_STROKE_PACKAGE = 5;
	/**桌面热词*/
	public final static int TYPE_HOTWORD_DICTIONARY = 6;
	/**主题配置*/
	public final static int TYPE_THEME = 7;
	/**第三方应用，MMP*/
	public final static int TYPE_MMP_APPLICATION = 8;
	/**符号输入*/
	public final static int TYPE_LAYOUT = 9;
	/**用户配置*/
	public final static int TYPE_USER_SETTINGS = 10;
	/**语音编码配置*/
	public final static int TYPE_ADAPTER_HK = 11;
	/**方言配置*/
	public final static int TYPE_ADAPTER_SF = 12;
	/**动态tts*/
	public final static int TYPE_AITALK_SO = 13;
	
	/**插件*/
	public final static int TYPE_PLUGIN = 14;
	/**桌面表情*/
	public final static int TYPE_EXPRESSION = 15;
	/** 彩铃*/
	public final static int TYPE_RINGDIY = 16;
	/** 自动更新 */
	public final static int TYPE_VERSIONUPDATE = 17;
	/** GDT */
	public final static int TYPE_GDT = 18;
	
	public final static int TYPE_ASSOCIATE = 19;
	
	/** 热点推荐按规则更换自动下载 */
	public final static int TYPE_SKIN_CHANGE = 20;
	/** 搜索引擎动态配置 */
	public final static int TYPE_SEARCH_CONFIG = 21;
	/**桌面表情分类图 */
	public final static int TYPE_EXPRESSION_PICTURE = 22;
	
	/** 个人词库 */
	public final static int TYPE_PERSONAL_DICT = 23;
	
	public final static int TYPE_GET_BUNDLE = 24;
	
	/** RNN引擎 */
	public final static int TYPE_RNN_ENGINE = 25;
	
	/** 黑名单 */
	public final static int TYPE_BLACK_LIST = 26;
	
	/** 表情下载 */
	public final static int TYPE_EMOTICON = 27;
	
	/** 用户短语 */
	public final static int TYPE_USER_PHRASE = 28;
	
	/** 语音词库 */
	public final static int TYPE_SPEECH_DICT = 29;
	
	/** 斗图 */
	public final static int TYPE_DOU_TU = 30;
	
	/**
	 * Returns a new 20-entry array on each call: types 1 to 17, plus 19, 21 and 22. TYPE_GDT (18),
	 * TYPE_SKIN_CHANGE (20) and types 23 to 30 are not in it, so declaring a type does not add it
	 * here.
	 */
	public static int[] getALLdownloadTypes()
	{
		return new int[]{
				TYPE_SKIN,
				TYPE_CLASSDICT,
				TYPE_APPLICATION,
				TYPE_USER_DICTIONARY,
				TYPE_STROKE_PACKAGE,
				TYPE_HOTWORD_DICTIONARY,
				TYPE_THEME,
				TYPE_MMP_APPLICATION,
				TYPE_LAYOUT,
				TYPE_USER_SETTINGS,
				TYPE_ADAPTER_HK,
				TYPE_ADAPTER_SF,
				TYPE_AITALK_SO,
				TYPE_PLUGIN,
				TYPE_EXPRESSION,
				TYPE_RINGDIY,
				TYPE_VERSIONUPDATE,
				TYPE_ASSOCIATE,
				TYPE_SEARCH_CONFIG,
				TYPE_EXPRESSION_PICTURE
		};
	}
	public static final int TYPE_UNKNOWN = 0;
	
	//=======================下载标志位=======================
	/**可以显示下载进度*/
	public static final int FLAG_VISIBLE_INSTALL = DownloadFlag.FLAG_VISIABLE|DownloadFlag.FLAG_INSTALL|DownloadFlag.FLAG_DELETEDB
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_NET_ALL;
	
	
	/**
	 * Value 0x4006B. Both network bits are set, so isOnlySupportWifi is false; FLAG_UI_BACK is the
	 * only fore/back bit, so isOnlyBack is true.
	 */
	public static final int FLAG_ADD_TASK_AND_DOWNLOAD = DownloadFlag.FLAG_VISIABLE|DownloadFlag.FLAG_INSTALL
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_NET_WIFI|DownloadFlag.FLAG_NET_ALL|DownloadFlag.FLAG_UI_BACK;
	/**静默安装、桌面展示*/
	public static final int FLAG_BACK_NOTICE = DownloadFlag.FLAG_VISIABLE|DownloadFlag.FLAG_INSTALL
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_UI_BACK;
	
	/**静默安装、非桌面展示*/
	public static final int FLAG_BACK_NO_NOTICE = DownloadFlag.FLAG_INSTALL|DownloadFlag.FLAG_DELETEDB
		|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_UI_BACK;
	
	/**非静默安装、非桌面展示*/
	public static final int FLAG_BACK_NO_NOTICE_NO_INSTALL = DownloadFlag.FLAG_DELETEDB
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_UI_BACK;
	
	/**版本更新*/
	public static final int FLAG_BACK_VERSION_UPDATE = DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_NET_WIFI|DownloadFlag.FLAG_UI_BACK;
	
	/** 自动更新-后台，wifi下 */
	public static final int FLAG_BACK_WIFI_NO_NOTICE_INSTALL = DownloadFlag.FLAG_INSTALL|DownloadFlag.FLAG_DELETEDB
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_NET_WIFI|DownloadFlag.FLAG_UI_BACK;
	
	
	/**静默安装、非桌面展示*/
	public static final int FLAG_BACK_NO_NOTICE_INSTALL = DownloadFlag.FLAG_INSTALL|DownloadFlag.FLAG_DELETEDB
			|DownloadFlag.FLAG_RANG|DownloadFlag.FLAG_UI_BACK;
	/**版本更新*/
	public static final int FLAG_FORE_VERSION_UPDATE = DownloadFlag.FLAG_VISIABLE|DownloadFlag.FLAG_INSTALL|DownloadFlag.FLAG_RANG
			|DownloadFlag.FLAG_UI_SHOWINFO|DownloadFlag.FLAG_UI_BACK; 
	
	/**
	 * Same value as FLAG_BACK_WIFI_NO_NOTICE_INSTALL, 0x4002E: it has the wifi bit without the
	 * all-network bit, so isOnlySupportWifi is true.
	 */
	public static final int FLAG_RINGDIY = FLAG_BACK_WIFI_NO_NOTICE_INSTALL; 
	
	/** 前后台对话框下载 */
	public static final int FLAG_FORE_AND_BACK = DownloadFlag.FLAG_INSTALL | DownloadFlag.FLAG_RANG | DownloadFlag.FLAG_UI_FORE_BACK_DIALOG;
	
	/**
	 * 0x26000A. FLAG_UI_SHOWINSTALL (0x20000) lies outside the fore/back mask, so
	 * isForeAndBackDialog stays true and isUIInstall becomes true.
	 */
	public static final int FLAG_FORE_AND_BACK_INSTALL = FLAG_FORE_AND_BACK | DownloadFlag.FLAG_UI_SHOWINSTALL;
	
	/**
	 * FLAG_USER_DICTIONARY and FLAG_USER_SETTING are both 0x240008: range plus the fore-and-back
	 * dialog, with no install or network bits.
	 */
	public static final int FLAG_USER_DICTIONARY = DownloadFlag.FLAG_RANG | DownloadFlag.FLAG_UI_FORE_BACK_DIALOG;
	
	public static final int FLAG_USER_SETTING = DownloadFlag.FLAG_RANG | DownloadFlag.FLAG_UI_FORE_BACK_DIALOG;
	
	/**
	 * Alias of FLAG_FORE_AND_BACK, so the two always hold the same value.
	 */
	public static final int FLAG_PRETEST = FLAG_FORE_AND_BACK;
	
	//=======================目录相关=======================
	public static final String DEFAULT_DL = "/iFlyIME/download/";

	/**
	 * DEFAULT_DL_NAME and DEFAULT_DL_SUBDIR start with a slash and have none at the end, whereas
	 * DEFAULT_DL has both.
	 */
	public static final String DEFAULT_DL_NAME = "/temp";

	public static final String DEFAULT_DL_SUBDIR = "/download";

}
