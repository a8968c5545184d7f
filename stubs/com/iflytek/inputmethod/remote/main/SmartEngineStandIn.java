/*
 * Answers every call of both interfaces with a fixed value: false, 0 or null, or a new empty list
 * of loaded class dictionaries, and ignores every argument, so callers see each action as not
 * done.
 */
package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.main.services.IRemoteSmart;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native smart decoding engine (user words, contacts, class dictionaries and user
 * association data), which the program does not hold. It holds no dictionary: nothing loads, saves,
 * imports or uploads, and settings handed to it have no effect.
 */
public class SmartEngineStandIn implements IRemoteSmart, IRemoteClassDict {

    @Override
    public void setShuangPinType(int shuangpinType) {
    }

    @Override
    public void setFuzzyRules(int segment) {
    }

    @Override
    public boolean deleteUserWords(int msgType) {
        return false;
    }

    @Override
    public boolean loadUserDictionary() {
        return false;
    }

    @Override
    public boolean saveUserWords(String path, int msgType) {
        return false;
    }

    @Override
    public void saveUserWordsToDictionary() {
    }

    @Override
    public int importUserWords(String path, int type) {
        return 0;
    }

    @Override
    public void updateUserSettings(String path) {
    }

    @Override
    public boolean uploadUserWord(String synchro_str, String[] contacts) {
        return false;
    }

    @Override
    public int smartAddContactToEngine(String[] newAdds) {
        return 0;
    }

    @Override
    public boolean handleRecoverAllSettings() {
        return false;
    }

    @Override
    public List<ClassDictInfo> getLoadedClassDictList() {
        return new ArrayList<ClassDictInfo>();
    }

    @Override
    public ClassDictInfo loadClassDict(String sourcePath, boolean needNotification) {
        return null;
    }

    @Override
    public boolean unloadClassDict(String dictName) {
        return false;
    }

    @Override
    public ClassDictInfo getClassDictInfo(String configName, boolean isLocal) {
        return null;
    }

    @Override
    public boolean deleteUserAssociate() {
        return false;
    }

    @Override
    public boolean loadOrSaveUserAssociate(String param, int msgType) {
        return false;
    }
}
