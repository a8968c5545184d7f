/*
 * Assigns integer codes to kinds of log and groups them: three fixed arrays mark the text, binary
 * (blob) and error log codes, and needSafety picks the codes that need encryption. The encrypting
 * set is exactly the five binary codes. ASR_ERR_LOG sits in both the text and the error groups,
 * while several codes, such as MONITOR_LOG and USER_EXP_LOG, belong to no group.
 */
package com.iflytek.depend.common.assist.log.entity;

public class LogType {
	/** 使用日志*/
	public static final int USE_LOG = 0;
	/** 运营日志*/
	public static final int OP_LOG = 1;
	/** 错误日志*/
	public static final int ERR_LOG = 2;
	/** 统计日志*/
	public static final int STAT_LOG = 3;
	/** 崩溃日志*/
	public static final int CRASH_LOG = 4;
	/** ASR语音识别错误日志*/
	public static final int ASR_ERR_LOG = 5;
	/** 改善使用体验日志*/
	public static final int IMPROVE_UE_LOG = 6;
	/** 直接符号上屏日志*/
	public static final int SYMBOL_LOG = 7;
	/** 下载应用日志*/
	public static final int DOWNLOAD_APP_LOG = 8;
	
	/** 用户体验改进计划*/
	public static final int IMPROVE_UEA_LOG = 9;
	/** 候选词日志*/
	public static final int PINYIN_LOG = 10;
	/** 通知日志*/
	public static final int NOTICE_LOG = 11;
	/** 输入日志,也叫键盘日志*/
	public static final int INPUT_LOG = 12;
	/** 手写日志*/
	public static final int HCR_LOG = 13;
	/** 词典下载安装日志*/
	public static final int DICT_LOG = 14;
	/** 监测日志*/
	public static final int MONITOR_LOG = 15;
	/** VIP用户体验计划*/
	public static final int IMPROVE_VIP_UEA_LOG = 16;
	/** 新的监测日志,有返回数据*/
	public static final int NEW_MONITOR_LOG = 17;
	/** 新的输入日志*/
	public static final int NEW_USER_INPUT_LOG = 18;
	/** 结算日志  */
	public static final int SETTLEMENT_LOG = 19;

	/** 用户体验日志*/
	public static final int USER_EXP_LOG = 255;

	/**文本日志*/
	private static final int[] TEXT_LOG_TYPE = new int[]{
		ASR_ERR_LOG,
		USE_LOG,
		STAT_LOG,
		DOWNLOAD_APP_LOG,
		NOTICE_LOG,
		OP_LOG,
		SETTLEMENT_LOG,
	};
	
	/**二进制日志*/
	private static final int[] BOLB_LOG_TYPE = new int[]{
		IMPROVE_UEA_LOG,
		IMPROVE_UE_LOG,
		INPUT_LOG,
		HCR_LOG,
		IMPROVE_VIP_UEA_LOG,
	};
	
	
	/**错误日志*/
	private static final int[] ERROR_LOG_TYPE = new int[]{
		ASR_ERR_LOG,
		CRASH_LOG,
		ERR_LOG,
	};
	
	/**
	 * Returns the shared array itself, not a copy, so a caller that writes into it changes the
	 * group for every later caller; the same holds for bolbLogs and errorLogs.
	 */
	public static int[] textLogs(){
		return TEXT_LOG_TYPE;
	}
	
	public static int[] bolbLogs(){
		return BOLB_LOG_TYPE;
	}
	
	public static int[] errorLogs(){
		return ERROR_LOG_TYPE;
	}
	
	/**
	 * 是否需要加密
	 */
	public static boolean needSafety(final int logType) {
		// True exactly for the five codes in bolbLogs(), e.g. INPUT_LOG (12) gives true and
		// USE_LOG (0) gives false.
		return INPUT_LOG == logType
				|| IMPROVE_UE_LOG == logType
				|| IMPROVE_UEA_LOG == logType
				|| HCR_LOG == logType
				|| IMPROVE_VIP_UEA_LOG == logType;
	}
}
