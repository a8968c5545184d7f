/*
 * Declares engine dictionary and settings calls: shuang pin type and fuzzy rules, user word load,
 * save, delete, import and upload, contact adding, and recovery of all settings.
 * ISmartEngineBinder declares the same eleven methods as remote calls.
 */
package com.iflytek.depend.main.services;

public interface IRemoteSmart {
	public void setShuangPinType(int shuangpinType);

	public void setFuzzyRules(int segment);

	public boolean deleteUserWords(int msgType);

	boolean loadUserDictionary();

	public boolean saveUserWords(String path, int msgType);

	public void saveUserWordsToDictionary();

	public int importUserWords(String path, int type);

	public void updateUserSettings(String path);

	public boolean uploadUserWord(String synchro_str, String[] contacts);

	public int smartAddContactToEngine(String[] newAdds);

	public boolean handleRecoverAllSettings();
}
