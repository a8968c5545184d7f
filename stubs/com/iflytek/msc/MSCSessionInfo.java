package com.iflytek.msc;

/**
 * Stand-in for the cloud speech SDK's out-parameter holder (see MSC): each call writes its error
 * code, result and session status, and a queried value, here.
 */
public class MSCSessionInfo
{
	public int errorcode;
	public int rsltstatus;
	public int sesstatus;
	public byte[] buffer;
}
