package com.iflytek.vad;

/**
 * Stand-in for the voice-activity-detection library's file log, which is not rebuilt: it keeps the
 * logging switch and has no file to delete, since no detector writes one.
 */
public class VadFileLog
{
	private static boolean sLogging;

	public static void setLogging(boolean logging)
	{
		sLogging = logging;
	}

	public static void deleteFile()
	{
	}
}
