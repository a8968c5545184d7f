/*
 * Declares the same six class-dictionary calls as IClassDictBinder, minus RemoteException; only
 * parameter names differ, so arguments match by position, for example sourcePath and
 * needNotification against name and flag.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;

import java.util.List;

/**
 * The engine's class dictionaries and user association data, served to
 * MainAppService$ClassDictBinder.
 */
public interface IRemoteClassDict {

	public List<ClassDictInfo> getLoadedClassDictList();

	public ClassDictInfo loadClassDict(String sourcePath, boolean needNotification);

	public boolean unloadClassDict(String dictName);

	public ClassDictInfo getClassDictInfo(String configName, boolean isLocal);

	public boolean deleteUserAssociate();

	public boolean loadOrSaveUserAssociate(String param, int msgType);
}
