package com.iflytek.aitalk;

/**
 * Generic codes are negative; AitalkResource returns ERROR_AITALK_RES when a resource file fails
 * its checks.
 */
public interface AitalkError {

	/*
	 * generic error codes
	 * */
	public static final int ERR_AITALK_NULL = -1;
	public static final int ERR_AITALK_UNKNOWN = -2;

	// aitalk error
	public static final int ERROR_AITALK = 800014;
	// aitalk busy
	public static final int ERROR_AITALK_BUSY = 800011;
	// aitalk res error
	public static final int ERROR_AITALK_RES = 800016;
	// aitalk timeout
	public static final int ERROR_AITALK_TIMEOUT = 800017;

}
