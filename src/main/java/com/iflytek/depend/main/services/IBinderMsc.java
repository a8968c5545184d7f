/*
 * Declares user-word and contact upload, a contact import cache keyed by a call/SMS flag, and an
 * auth info refresh; IMainProcess declares all six methods too.
 */
package com.iflytek.depend.main.services;

import java.util.List;

public interface IBinderMsc {
	public List<String> getMScUploadUserword();

	void updateAuthInfo();

	public void saveCurrentImportContacts(String[] cacheList, boolean iscallsms);

	public void deleteCurrentImportContacts(boolean is_call_sms);

	boolean mscUploadContact(String[] contacts);

	public void saveMscUploadUserword(String synchro_str);
}
