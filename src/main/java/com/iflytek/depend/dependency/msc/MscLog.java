package com.iflytek.depend.dependency.msc;

import com.iflytek.common.util.log.Logging;

/**
 * Trace of the cloud speech steps (recorder, recognizer, engine) in the debug log.
 */
public final class MscLog
{
	private static final String TAG = "MscLog";

	private MscLog()
	{
	}

	/**
	 * Marks the start of a new recognition in the trace.
	 */
	public static void startLog(String msg)
	{
		Logging.d(TAG, "---- " + msg);
	}

	public static void appendLog(String msg)
	{
		Logging.d(TAG, msg);
	}
}
