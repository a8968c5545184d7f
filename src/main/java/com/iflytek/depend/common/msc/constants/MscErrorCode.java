/*
 * Integer error codes and two string prefixes. The six-digit codes in the 800000 and 801000 ranges
 * sit apart from the five-digit MSP_ERROR_ codes; the connection error 10212, written in decimal,
 * begins with the network prefix "102".
 */
package com.iflytek.depend.common.msc.constants;

public class MscErrorCode {
	/**
	 * sid 没有获取
	 */
	public static final int SID_NOT_EXIST = 800002;

	/**
	 * 没有联想词结果
	 */
	public static final int NO_RESULT = 800003;

	/**
	 * 获取结果超时
	 */
	public static final int GET_RESULT_TIMEOUT = 800004;
	

	/**
	 * 网络错误码前缀
	 */
	public static final String NETWORK_ERROE_CODE_PRE = "102";

	/**
	 * 服务端错误码前缀
	 */
	public static final String SERVER_ERROE_CODE_PRE = "103";
	
	
	/**
	 * msc 没有初始化
	 */
	public static final int MSP_ERROR_NOT_INIT = 10111;
	
	
	/**
	 * msc 获取不到数据
	 */
	public static final int MSP_ERROR_NO_DATA = 10118;
	
	
	/**
	 * 超时错误
	 */
	public static final int MSP_ERROR_TIMEOUT = 10114;
	
	/**
	 * 其他类型错误
	 */
	public static final int OTHER_TYPE_ERROR = 801999;
	
	/**
	 * 连接错误
	 */
	public static final int MSP_ERROR_NET_CONNECTCLOSE = 10212;
	
	
	/**
	 * Codes 801005 to 801010 run consecutively, and OTHER_TYPE_ERROR 801999 sits at the top of the
	 * same range.
	 */
	public static final int ASRRECOGNIZER_IS_NULL = 801005;
	
	
	public static final int ADD_MESSAGE_FAILE = 801006;
	
	public static final int ASRRECOGNIZER_STATES_WRONG = 801007;
	
	
	public static final int MESSAGE_PROCESS_NULL = 801008;
	
	
	public static final int NETWORK_NOT_AVAILABLE = 801009;
	
	
	public static final int VAD_ERROR_NO_DATA = 801010;
	
	

}
