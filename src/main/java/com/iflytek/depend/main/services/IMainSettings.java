/*
 * Declares typed settings storage keyed by int: a setter and getter for int, float, boolean, long
 * and String values, plus backup count and backup file path lookups by key and a debug logging
 * switch.
 */
package com.iflytek.depend.main.services;

public interface IMainSettings {

	public void setInt(int key, int value);

	public void setFloat(int key, float value);

	public void setBoolean(int key, boolean value);
	
	public void setLong(int key, long value);
	
	public void setString(int key, String value);
	
	public boolean getBoolean(int key);
	
	public int getInt(int key);
	
	public float getFloat(int key);
	
	public long getLong(int key);
	
	public String getString(int key);

	public int getBackupCount(int key);

	public String getBackupFilePath(int key);

	public void setDebugLogging(boolean isNeedDebug);
}
