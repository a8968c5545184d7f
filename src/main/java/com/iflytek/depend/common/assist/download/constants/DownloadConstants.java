/*
 * Shared keys and codes for the download service, all compile-time constants with no state.
 * COLUMN_ strings label stored task fields, ACTION_DOWNLOAD_ strings are action names, and EXTRA_
 * and BUNDLE_ strings are keys for values sent alongside. ACTION_VALUE_ integers are command
 * codes, and DOWNLOAD_SCENE_ values are the strings 1 to 5, each used once. Many COLUMN_ and
 * EXTRA_ keys share the same text, such as url, title, file_path and etag, so one literal names
 * both a stored field and an extra.
 */
package com.iflytek.depend.common.assist.download.constants;

public class DownloadConstants
{
	public static final String ACTION = "download";
	/**
	 * Unlike the ACTION_DOWNLOAD_ values, this one starts with a dot and has no package prefix.
	 */
	public static final String SERVICE_ACTION = ".download.handler_service";

	/**
	 * 下载的内容的URL地址
	 */
	public static final String COLUMN_URL = "url";

	/**
	 * 文件名
	 */
	public static final String COLUMN_FILE_NAME = "file_name";

	/**
	 * 文件存放路径
	 */
	public static final String COLUMN_FILE_PATH = "file_path";

	/**
	 * 已经下载到本地的数据大小
	 */
	public static final String COLUMN_CURRENT_LENGTH = "current_length";

	/**
	 * 将要下载或者已经下载到本地的数据大小
	 */
	public static final String COLUMN_TOTAL_LENGTH = "total_length";

	/**
	 * 最近一次的下载日期
	 */
	public static final String COLUMN_LAST_DOWNLOAD = "last_download";

	/**
	 * 将要下载的内容的标题
	 */
	public static final String COLUMN_TITLE = "title";

	/**
	 * 将要下载的资源的描述
	 */
	public static final String COLUMN_DESC = "desc";

	/**
	 * 状态值或者执行下载动作的返回值的描述
	 */
	public static final String COLUMN_STATUS = "status";

	/**
	 * 指定下载时的标志
	 */
	public static final String COLUMN_FLAG = "flag";

	/**
	 * 附加信息
	 */
	public static final String COLUMN_REDIRECT_URL = "additional_info";

	/**
	 * 资源ID
	 */
	public static final String COLUMN_ID = "id";

	/**
	 * 重试次数
	 */
	public static final String COLUMN_RETRY_CNT = "retry_cnt";

	public static final String COLUMN_ETAG = "etag";

	public static final String COLUMN_TYPE = "type";

	public static final String COLUMN_ERROR_CODE = "error_code";

	public static final String COLUMN_SPECIFIED_PATH = "specified_path";

	public static final String COLUMN_MIME_TYPE = "mime_type";

	/**
	 * The stored name is extra_new, not extra.
	 */
	public static final String COLUMN_EXTRA = "extra_new";

	/**
	 * Each ACTION_DOWNLOAD_ value is com.iflytek.download plus a word. Receivers compare the whole
	 * text, so it must match exactly, including com.iflytek.download.pendding.
	 */
	public static final String ACTION_DOWNLOAD_ADDED = "com.iflytek.download.added";

	public static final String ACTION_DOWNLOAD_RUNNING = "com.iflytek.download.running";

	public static final String ACTION_DOWNLOAD_FINISHED = "com.iflytek.download.finished";

	public static final String ACTION_DOWNLOAD_STOPPED = "com.iflytek.download.stopped";

	public static final String ACTION_DOWNLOAD_PENDDING = "com.iflytek.download.pendding";

	public static final String ACTION_DOWNLOAD_WAITING = "com.iflytek.download.waiting";

	public static final String ACTION_DOWNLOAD_ERROR = "com.iflytek.download.error";

	public static final String ACTION_DOWNLOAD_CHANGE_VISIBILITY = "com.iflytek.download.change.visibility";

	public static final String ACTION_DOWNLOAD_REMOVED = "com.iflytek.download.removed";

	public static final String ACTION_DOWNLOAD_STARTED = "com.iflytek.download.started";

	public static final String ACTION_DOWNLOAD_ALLREMOVED = "com.iflytek.download.allremoved";

	public static final String ACTION_DOWNLOAD_ALLSTOPPED = "com.iflytek.download.allstopped";

	public static final String ACTION_DOWNLOAD_ALLRESET = "com.iflytek.download.allreset";

	public static final String EXTRA_VISIBILITY = "visibility";
	
	public static final String EXTRA_COVER = "cover";

	/**
	 * Spelled errorcode with no underscore, so it is a different key from EXTRA_ERROR_CODE and
	 * COLUMN_ERROR_CODE.
	 */
	public static final String BUNDLE_ERRCODE = "errorcode";

	/** 具体每项下载结果 */
	public static final String BUNDLE_ERRDETAIL = "errordetail";

	/** 下载extra */
	public static final String EXTRA_ACTION = "com.iflytek.download.action";

	/**
	 * ACTION_VALUE_ codes run from 0 to 11 with no gaps or repeats; a new command must take an
	 * unused value to stay distinct.
	 */
	public final static int ACTION_VALUE_NOTHING = 0;

	public final static int ACTION_VALUE_ADD = 1;

	public final static int ACTION_VALUE_RESUME = 2;

	public final static int ACTION_VALUE_RESUME_ALL = 3;

	public final static int ACTION_VALUE_RESTART = 4;

	public final static int ACTION_VALUE_PAUSE = 5;

	public final static int ACTION_VALUE_REMOVE = 6;

	public final static int ACTION_VALUE_CHANGE_VISIBILITY = 7;

	public final static int ACTION_VALUE_RESTART_ALL = 8;

	public final static int ACTION_VALUE_CHANGE_ALL_VISIBILITY = 9;

	public final static int ACTION_VALUE_CHANGE_FOREGROUND = 10;

	public final static int ACTION_VALUE_CHANGE_ALL_FOREGROUND = 11;

	public static final String EXTRA_URL = "url";

	public static final String EXTRA_TITLE = "title";

	public static final String EXTRA_DESC = "desc";

	public static final String EXTRA_STATUS = "status";

	public static final String EXTRA_SOURCE = "source";

	public static final String EXTRA_TYPE = "type";

	public static final String EXTRA_SCENE = "scene";

	public static final String EXTRA_SUB_SCENE = "sub_scene";

	public static final String EXTRA_SORT_NO = "sort_no";

	public static final String EXTRA_ID = "id";

	public static final String EXTRA_FILE_NAME = "file_name";

	public static final String EXTRA_FILE_PATH = "file_path";

	/** 字节 */
	public static final String EXTRA_CURRENT_LENGTH = "current_length";

	/** 字节 */
	public static final String EXTRA_TOTAL_LENGTH = "total_length";

	public static final String EXTRA_ERROR_CODE = "error_code";

	public static final String EXTRA_MIME_TYPE = "mime_type";

	public static final String EXTRA_GID = "gid";

	public static final String EXTRA_INSTALL = "install";

	public static final String EXTRA_RES_ID = "res_id";

	public static final String EXTRA_REPORT_URL_TYPE = "report_url_type";

	public static final String EXTRA_PACKAGE_NAME = "package_name";

	/** 是否删除数据库,true:删除 */
	public static final String EXTRA_DELETE_DB = "delete_db";

	/** 附加信息 */
	public static final String EXTRA_REDIRECT_URL = "additional_info";

	/**
	 * An int value among string keys, so it is compared against a value, not used to look one up.
	 */
	public static final int NEED_REPORT_URL = 1;

	public static final String EXTRA_DOWNLOAD_START_URL = "download_start_url";

	public static final String EXTRA_DOWNLOAD_SUCC_URL = "download_succ_url";

	public static final String EXTRA_INSTALL_START_URL = "install_start_url";

	public static final String EXTRA_INSTALL_SUCC_URL = "install_succ_url";

	public static final String EXTRA_STATE_URL = "state_url";

	/** 依赖MD5 */
	public static final String EXTRA_MD5_STRING = "md5";

	public static final String EXTRA_RES_MD5 = "res_md5";

	public static final String EXTRA_RES_SIZE = "res_size";

	public static final String EXTRA_ETAG = "etag";

	public static final String EXTRA_RANGE = "range";

	public static final String EXTRA_RETRY_CNT = "retry_cnt";

	/**
	 * The limit is 3; it shares a name with the retry_cnt column and extra keys, and nothing in
	 * this class applies it.
	 */
	public static final int MAX_RETRY_CNT = 3;

	public static final String EXTRA_NEED_AUTO_ENABLE = "need_auto_enable";

	/** 桌面热词任务 */
	public static final String DOWNLOAD_SCENE_HOTWORD = "2";

	/** 插件 */
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE = "plugin_download_from_notice";
	/**
	 * An int, -1, among the plugin notice string keys, so it is a value to compare against rather
	 * than a key.
	 */
	public static final int EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_INVALID_ID = -1;
	/**
	 * The constant says MES_ID but its key text is plugin_download_from_notice_msg_id, so search
	 * by value when tracing it.
	 */
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_MES_ID = "plugin_download_from_notice_msg_id";
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_SHOW_ID = "plugin_download_from_notice_show_id";
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_MD5 = "plugin_download_from_notice_md5";
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_PLUGIN_VERSION = "plugin_download_from_notice_plugin_version";
	public static final String EXTRA_PLUGIN_DOWNLOAD_FROM_NOTICE_INSTALL_WAY = "plugin_download_from_notice_install_way";

	/** 桌面表情任务 */
	public static final String DOWNLOAD_SCENE_EXPRESSION = "3";

	/** 运营通知任务 */
	public static final String DOWNLOAD_SCENE_OPERATION = "4";

	/** MMP应用下载任务 */
	public static final String DOWNLOAD_SCENE_MMP = "5";
	
	/** 皮肤推荐 */
	public static final String DOWNLOAD_SCENE_RECOMMEND = "1";

	public static final int LISTENER_LOG = 1;
}
