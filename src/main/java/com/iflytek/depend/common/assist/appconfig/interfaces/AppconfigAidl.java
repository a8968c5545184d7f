/*
 * Declares calls that read device, network, account and channel values as Strings or ints, plus
 * switches and int settings kept under String keys. Every method declares
 * android.os.RemoteException, so any call can fail when the process serving it dies, and callers
 * must catch it. Nothing here requires a call order.
 */
package com.iflytek.depend.common.assist.appconfig.interfaces;

import android.os.RemoteException;

public abstract interface AppconfigAidl {
	
	public int getVersionCode ()throws RemoteException;
	
	public String getVersion () throws android.os.RemoteException;
	
	public String getUserAgent () throws android.os.RemoteException;
	
	public String getSymResolution () throws android.os.RemoteException;
	
	public String getUid () throws android.os.RemoteException;
	
	public String getUserName () throws android.os.RemoteException;
	
	public String getOEMChannelId () throws android.os.RemoteException;
	
	public String getChannelId () throws android.os.RemoteException;		
		
	public String getNetSubName () throws android.os.RemoteException;
	
	public int getNetSubType () throws android.os.RemoteException;
	
	public String getApnType () throws android.os.RemoteException;
	
	public String getIMEI () throws android.os.RemoteException;
	
	public String getIMSI () throws android.os.RemoteException;
	
	public String getCaller () throws android.os.RemoteException;
	
	public String getAllApnType () throws android.os.RemoteException;
	
	public String getUserId ()throws android.os.RemoteException;
	
	public String getUUid ()throws android.os.RemoteException;
	
	public String getSid ()throws android.os.RemoteException;
	
	public String getLoginSid ()throws android.os.RemoteException;
	
	/**
	 * Settings are plain ints addressed by a String key. This interface gives no default for an
	 * unknown key, so that case is left to the implementation.
	 */
	int getConfigValue(String key) throws RemoteException;
	
	boolean isBlcBackground() throws RemoteException;

	void setDebugLogging(boolean flag) throws RemoteException;

	void setBlcBackground(boolean flag) throws RemoteException;

	void setConfigValue(String key, int value) throws RemoteException;
	
	void setAndSaveConfigValue(String key, int value)throws RemoteException;
	
}
