/*
 * Forwards each IMainProcess call to a service fetched from FIGI.getBundleContext() by the
 * interface's class name, with nothing cached between calls. Listener registration pairs adapt
 * with release: adapt stores the binder-side adapter in mAdapters under the listener and interface
 * class before the service gets it, and release takes that same object out so the matching remove
 * method can hand it back to the service. getAccount wraps the account service in a fresh binder,
 * and getUpgradePlugin ties one plugin id to the plugin service found at that moment. The emoji
 * and expression picture adapters relay every callback to the listener they wrap.
 */
package com.iflytek.inputmethod.remote.main;

import android.os.IInterface;

import com.iflytek.depend.aitalk.services.IRemoteAiTalk;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener;
import com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener$Stub;
import com.iflytek.depend.common.customcand.interfaces.OnCustomCandFinishListener;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener$Stub;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener$Stub;
import com.iflytek.depend.common.emoji.interfaces.OnEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.OnExpPictureOperationListener;
import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener;
import com.iflytek.depend.common.skin.interfaces.ISkinOperationListener$Stub;
import com.iflytek.depend.common.skin.interfaces.OnSkinOperationListener;
import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener;
import com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener$Stub;
import com.iflytek.depend.common.speechdecode.interfaces.OnAitalkSetListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.main.services.IBinderCustomCand;
import com.iflytek.depend.main.services.IBinderEmoji;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.depend.main.services.IBinderSkin;
import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.depend.main.services.IMainSettings;
import com.iflytek.depend.main.services.IRemoteAccountService;
import com.iflytek.depend.main.services.IRemoteClassDict;
import com.iflytek.depend.main.services.IRemoteCustomSymbol;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.depend.main.services.IRemoteLayout;
import com.iflytek.depend.main.services.IRemoteSmart;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.depend.main.services.IUpgradePluginProxy;
import com.iflytek.depend.mainapp.IAccountBinder;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnPluginOperationResultListener;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner$Stub;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IMainProcess in the main process: each call goes to the service that the FIGI registry holds
 * under that area's interface name at the time of the call (the same services MainAppService hands
 * to other processes). An in-process listener is registered with its service through a binder
 * listener made for it, which is found again by the listener on removal; the skin, plugin, AiTalk
 * and custom-candidate listeners have no callbacks yet, so theirs pass nothing on.
 */
public class MainProcess implements IMainProcess {

    /**
     * Keys are Arrays.asList(listener, interface class); a List compares by its elements, so a
     * newly built list with the same listener and class finds the stored entry. Adding the same
     * pair again overwrites the earlier adapter, after which only the newer one can be released.
     */
    private final Map<Object, IInterface> mAdapters = new HashMap<Object, IInterface>();

    /**
     * Looks the service up by the interface's fully qualified name on every call; Class.cast lets
     * null through and throws ClassCastException if the registered object is not of that type.
     */
    private static <T> T service(Class<T> type) {
        return type.cast(FIGI.getBundleContext().getService(type.getName()));
    }

    /**
     * Stores the adapter before returning it, so the service is given exactly the object release
     * will later find; synchronized with release so the HashMap is never changed by two threads at
     * once.
     */
    private synchronized <T extends IInterface> T adapt(Object listener, Class<T> type, T adapter) {
        // The class in the key keeps one object apart when it is added as two kinds of listener:
        // an object passed to both emoji add methods sits under [obj,
        // IEmojiOperationListener.class] and [obj, IEmojiPictureOperationListener.class].
        mAdapters.put(Arrays.asList(listener, type), adapter);
        return adapter;
    }

    /**
     * Removes and returns what adapt stored; for a listener never added, or already removed, the
     * map gives null and Class.cast passes that null on to the service's unregister call.
     */
    private synchronized <T extends IInterface> T release(Object listener, Class<T> type) {
        return type.cast(mAdapters.remove(Arrays.asList(listener, type)));
    }

    // Settings

    @Override
    public void setDebugLogging(boolean isNeedDebug) { service(IMainSettings.class).setDebugLogging(isNeedDebug); }

    /**
     * Each setter and getter here fetches IMainSettings afresh; the int key selects the setting,
     * and getters return the service's value unchanged.
     */
    @Override
    public void setInt(int key, int value) { service(IMainSettings.class).setInt(key, value); }

    @Override
    public void setFloat(int key, float value) { service(IMainSettings.class).setFloat(key, value); }

    @Override
    public void setBoolean(int key, boolean value) { service(IMainSettings.class).setBoolean(key, value); }

    @Override
    public void setLong(int key, long value) { service(IMainSettings.class).setLong(key, value); }

    @Override
    public void setString(int key, String value) { service(IMainSettings.class).setString(key, value); }

    @Override
    public boolean getBoolean(int key) { return service(IMainSettings.class).getBoolean(key); }

    @Override
    public int getInt(int key) { return service(IMainSettings.class).getInt(key); }

    @Override
    public float getFloat(int key) { return service(IMainSettings.class).getFloat(key); }

    @Override
    public long getLong(int key) { return service(IMainSettings.class).getLong(key); }

    @Override
    public String getString(int key) { return service(IMainSettings.class).getString(key); }

    @Override
    public int getBackupCount(int key) { return service(IMainSettings.class).getBackupCount(key); }

    // Cloud speech uploads

    @Override
    public void updateAuthInfo() { service(IBinderMsc.class).updateAuthInfo(); }

    /**
     * Cloud speech calls go to IBinderMsc, one lookup per call; the word list and boolean results
     * come straight from that service.
     */
    @Override
    public List<String> getMScUploadUserword() { return service(IBinderMsc.class).getMScUploadUserword(); }

    @Override
    public boolean mscUploadContact(String[] contacts) { return service(IBinderMsc.class).mscUploadContact(contacts); }

    @Override
    public void saveCurrentImportContacts(String[] userWords, boolean isCallSms) {
        service(IBinderMsc.class).saveCurrentImportContacts(userWords, isCallSms);
    }

    @Override
    public void deleteCurrentImportContacts(boolean is_call_sms) {
        service(IBinderMsc.class).deleteCurrentImportContacts(is_call_sms);
    }

    @Override
    public void saveMscUploadUserword(String strBackupUserWords) {
        service(IBinderMsc.class).saveMscUploadUserword(strBackupUserWords);
    }

    // Account

    @Override
    public IAccountBinder getAccount() {
        // When the registry has no account service the caller gets null rather than a binder
        // wrapping null.
        IRemoteAccountService account = service(IRemoteAccountService.class);
        if (account == null) {
            return null;
        }
        // A new AccountBinder is built on every call, constructed with null and given the service
        // through setRealize, so two calls never return the same binder object.
        MainAppService$AccountBinder binder = new MainAppService$AccountBinder(null);
        binder.setRealize(account);
        return binder;
    }

    // Smart engine and its dictionaries

    @Override
    public boolean uploadUserWord(String strBackupUserWords, String[] customContactList) {
        // The smart engine calls go to IRemoteSmart; paths, message types and contact arrays pass
        // through as given and results come back as the service returns them.
        return service(IRemoteSmart.class).uploadUserWord(strBackupUserWords, customContactList);
    }

    @Override
    public boolean loadUserDictionary() { return service(IRemoteSmart.class).loadUserDictionary(); }

    @Override
    public void saveUserWordsToDictionary() { service(IRemoteSmart.class).saveUserWordsToDictionary(); }

    @Override
    public boolean saveUserWords(String path, int msgType) { return service(IRemoteSmart.class).saveUserWords(path, msgType); }

    @Override
    public boolean deleteUserWords(int msgType) { return service(IRemoteSmart.class).deleteUserWords(msgType); }

    @Override
    public int importUserWords(String path, int msgType) { return service(IRemoteSmart.class).importUserWords(path, msgType); }

    @Override
    public void updateUserSettings(String path) { service(IRemoteSmart.class).updateUserSettings(path); }

    @Override
    public int smartAddContactToEngine(String[] newAdds) { return service(IRemoteSmart.class).smartAddContactToEngine(newAdds); }

    @Override
    public boolean handleRecoverAllSettings() { return service(IRemoteSmart.class).handleRecoverAllSettings(); }

    @Override
    public void setShuangPinType(int type) { service(IRemoteSmart.class).setShuangPinType(type); }

    @Override
    public void setFuzzyRules(int settingFuzzy) { service(IRemoteSmart.class).setFuzzyRules(settingFuzzy); }

    /**
     * Associate words and class dictionaries are served by IRemoteClassDict, not by IRemoteSmart.
     */
    @Override
    public boolean deleteUserAssociate() { return service(IRemoteClassDict.class).deleteUserAssociate(); }

    @Override
    public boolean loadOrSaveUserAssociate(String param, int msgType) {
        return service(IRemoteClassDict.class).loadOrSaveUserAssociate(param, msgType);
    }

    @Override
    public ClassDictInfo getClassDictInfo(String configName, boolean isLocal) {
        return service(IRemoteClassDict.class).getClassDictInfo(configName, isLocal);
    }

    @Override
    public ClassDictInfo loadClassDict(String sourcePath, boolean needNotification) {
        return service(IRemoteClassDict.class).loadClassDict(sourcePath, needNotification);
    }

    @Override
    public boolean unloadClassDict(String dictName) { return service(IRemoteClassDict.class).unloadClassDict(dictName); }

    @Override
    public List<ClassDictInfo> getLoadedClassDictList() { return service(IRemoteClassDict.class).getLoadedClassDictList(); }

    // Keyboard and symbols

    @Override
    public void hideSoftKeyboard() { service(IRemoteLayout.class).hideSoftKeyboard(); }

    /**
     * Keyboard actions go to IRemoteLayout and custom symbol data to IRemoteCustomSymbol, each
     * looked up per call.
     */
    @Override
    public void switchToSpeech() { service(IRemoteLayout.class).switchToSpeech(); }

    @Override
    public void recoverCustomSymbolData() { service(IRemoteCustomSymbol.class).recoverCustomSymbolData(); }

    @Override
    public void saveCustomSymbolData(String symbolLandFilePath, String symbolPortFilePath, String originFilePath) {
        service(IRemoteCustomSymbol.class).saveCustomSymbolData(symbolLandFilePath, symbolPortFilePath, originFilePath);
    }

    // Plugins

    @Override
    public void enablePlugin(String pluginId) { service(IBinderPlugin.class).enablePlugin(pluginId); }

    @Override
    public boolean isPluginEnable(String pluginId) { return service(IBinderPlugin.class).isPluginEnable(pluginId); }

    @Override
    public boolean isGpPluginInstall(String pluginId) { return service(IBinderPlugin.class).isGpPluginInstall(pluginId); }

    @Override
    public PluginSummary getPluginSummary(String pluginId) { return service(IBinderPlugin.class).getPluginSummary(pluginId); }

    @Override
    public boolean openPluginApp(String pluginId) { return service(IBinderPlugin.class).openPluginApp(pluginId); }

    @Override
    public IUpgradePluginProxy getUpgradePlugin(final String pluginId) {
        // Unlike the other methods, the plugin service is looked up once here and kept by the
        // returned proxy, so later proxy calls keep using that instance even if the registry
        // changes; a null lookup result is kept as is.
        final IBinderPlugin plugin = service(IBinderPlugin.class);
        return new IUpgradePluginProxy() {
            @Override
            public int getApkInstallState() {
                // Each proxy serves only the pluginId it was made for, passing it to
                // getApkPluginInstallState and startUpgradeForPlugin.
                return plugin.getApkPluginInstallState(pluginId);
            }

            @Override
            public void startUpgrade() {
                plugin.startUpgradeForPlugin(pluginId);
            }
        };
    }

    @Override
    public void addOnPluginOperationResultListener(OnPluginOperationResultListener listener) {
        // The plugin service is registered with the stub stored under
        // OnRemoteUpgradeListerner.class; removeOnPluginOperationResultListener must release under
        // that same class to get this object back.
        service(IBinderPlugin.class).regesterUpgradePluginCallback(adapt(listener, OnRemoteUpgradeListerner.class, new OnRemoteUpgradeListerner$Stub() {
        }));
    }

    @Override
    public void removeOnPluginOperationResultListener(OnPluginOperationResultListener listener) {
        // Hands the service the stub made when this listener was added, or null if it never was.
        service(IBinderPlugin.class).unregesterUpgradePluginCallback(release(listener, OnRemoteUpgradeListerner.class));
    }

    // Offline speech

    @Override
    public void aitalkInstallInit() { service(IRemoteAiTalk.class).aitalkInstallInit(); }

    /**
     * Offline speech calls go to IRemoteAiTalk; enableAitalk returns an int and disableAitalk a
     * boolean, both exactly as the service gives them.
     */
    @Override
    public boolean isAitalkResAndSoExsits() { return service(IRemoteAiTalk.class).isAitalkResAndSoExsits(); }

    @Override
    public boolean isAitalkInited() { return service(IRemoteAiTalk.class).isAitalkInited(); }

    @Override
    public int installAitalkSo(String soPath) { return service(IRemoteAiTalk.class).installAitalkSo(soPath); }

    @Override
    public void aitalkOptimizerContacts(String[] cacheList) { service(IRemoteAiTalk.class).aitalkOptimizerContacts(cacheList); }

    @Override
    public int enableAitalk() { return service(IRemoteAiTalk.class).enableAitalk(); }

    @Override
    public boolean disableAitalk() { return service(IRemoteAiTalk.class).disableAitalk(); }

    @Override
    public boolean isAitalkSupportHotWord() { return service(IRemoteAiTalk.class).isAitalkSupportHotWord(); }

    @Override
    public void addOnAitalkSetListener(OnAitalkSetListener listener) {
        // AiTalk set listeners are keyed under IAitalkSetListener.class, the class
        // removeOnAitalkSetListener releases with.
        service(IRemoteAiTalk.class).regesterAitalkSetCallback(adapt(listener, IAitalkSetListener.class, new IAitalkSetListener$Stub() {
        }));
    }

    @Override
    public void removeOnAitalkSetListener(OnAitalkSetListener listener) {
        // Unregisters the adapter stored at add time, or null for an unknown listener.
        service(IRemoteAiTalk.class).unregesterAitalkSetCallback(release(listener, IAitalkSetListener.class));
    }

    // Themes and layouts

    @Override
    public String getAssetThemeManifestPath() { return service(IBinderSkin.class).getAssetThemeManifestPath(); }

    @Override
    public String getAssetLayoutInfoPath() { return service(IBinderSkin.class).getAssetLayoutInfoPath(); }

    @Override
    public void enableTheme(String filePath, String layoutFilePath, boolean praseDraw, boolean isFirstLoad) {
        service(IBinderSkin.class).enableTheme(filePath, layoutFilePath, praseDraw, isFirstLoad);
    }

    @Override
    public void updateDrawableContent() { service(IBinderSkin.class).updateDrawableContent(); }

    @Override
    public void updateCapital() { service(IBinderSkin.class).updateCapital(); }

    @Override
    public void unistallTheme(String themeName) { service(IBinderSkin.class).unistallTheme(themeName); }

    /**
     * Both the setter and getter of the default list go to IBinderSkin, with the list passed and
     * returned as is.
     */
    @Override
    public void setDefaultCaidanList(List<SoundEggItem> list) { service(IBinderSkin.class).setDefaultCaidanList(list); }

    @Override
    public List<SoundEggItem> getDefaultCaidanList() { return service(IBinderSkin.class).getDefaultCaidanList(); }

    @Override
    public boolean isCarouselFrequencyEditable() { return service(IBinderSkin.class).isCarouselFrequencyEditable(); }

    @Override
    public void enableLayout(int layoutType) { service(IBinderSkin.class).enableLayout(layoutType); }

    @Override
    public void addOnSkinOperationListener(OnSkinOperationListener listener) {
        // Skin listeners are keyed under ISkinOperationListener.class, which
        // removeOnSkinOperationListener must match.
        service(IBinderSkin.class).regesterSkinOperationCallback(adapt(listener, ISkinOperationListener.class, new ISkinOperationListener$Stub() {
        }));
    }

    @Override
    public void removeOnSkinOperationListener(OnSkinOperationListener listener) {
        // Gives the skin service back the same stub it was registered with.
        service(IBinderSkin.class).unregesterSkinOperationCallback(release(listener, ISkinOperationListener.class));
    }

    // Custom candidates

    @Override
    public float getCustomCandScale() { return service(IBinderCustomCand.class).getCustomCandScale(); }

    @Override
    public boolean isSupportCustom() { return service(IBinderCustomCand.class).isSupportCustom(); }

    @Override
    public void loadCustomCand() { service(IBinderCustomCand.class).loadCustomCand(); }

    @Override
    public boolean updateCustomCand(CustomCandData customCandData) {
        return service(IBinderCustomCand.class).updateCustomCand(customCandData);
    }

    @Override
    public void addOnCustomCandFinishListener(OnCustomCandFinishListener listener) {
        // Custom candidate listeners are keyed under ICustomCandFinishListener.class; removal
        // looks them up by that class.
        service(IBinderCustomCand.class).regesterCustomCandFinishCallback(adapt(listener, ICustomCandFinishListener.class, new ICustomCandFinishListener$Stub() {
        }));
    }

    @Override
    public void removeOnCustomCandFinishListener(OnCustomCandFinishListener listener) {
        // Null reaches the service when the listener was never added.
        service(IBinderCustomCand.class).unregesterCustomCandFinishCallback(release(listener, ICustomCandFinishListener.class));
    }

    // User phrases and emoticons

    @Override
    public IRemoteUserPhrase getUserPhraseData() { return service(IRemoteUserPhraseService.class).getUserPhraseData(); }

    /**
     * The release calls pair with getUserPhraseData and getEmoticon on the same two services; the
     * objects handed out come from the service unchanged.
     */
    @Override
    public void releaseUserPhraseData() { service(IRemoteUserPhraseService.class).releaseUserPhraseData(); }

    @Override
    public IRemoteEmoticon getEmoticon() { return service(IRemoteEmoticonService.class).getEmoticon(); }

    @Override
    public void releaseEmoticon() { service(IRemoteEmoticonService.class).releaseEmoticon(); }

    // Emoji and expression pictures

    @Override
    public void loadEmoji() { service(IBinderEmoji.class).loadEmoji(); }

    @Override
    public void loadEmojiPicture() { service(IBinderEmoji.class).loadEmojiPicture(); }

    /**
     * Maps to IBinderEmoji.installExpPicture; the names on the two sides differ here and in the
     * uninstall calls below, so search by the service's names.
     */
    @Override
    public void installExpPictureData(String str, String path, DownloadExtraBundle downloadBundle) {
        service(IBinderEmoji.class).installExpPicture(str, path, downloadBundle);
    }

    @Override
    public void uninstallExpPictureData(List<ExpPictureData> expPictureList) {
        // Expression pictures are removed as a list through uninstallEmojiPictureByList.
        service(IBinderEmoji.class).uninstallEmojiPictureByList(expPictureList);
    }

    @Override
    public boolean syncInstallEmoji(String str) { return service(IBinderEmoji.class).syncInstallEmoji(str); }

    @Override
    public void updateEmoji(List<EmojiConfigItem> exchangedEmoji) { service(IBinderEmoji.class).updateEmoji(exchangedEmoji); }

    /**
     * The List overload goes to uninstallEmojiByList and the String overload below to
     * uninstallEmoji by id; Java picks the overload by argument type, so a bare null argument
     * needs a cast to choose one.
     */
    @Override
    public void uninstallEmoji(List<EmojiConfigItem> exchangedEmoji) {
        service(IBinderEmoji.class).uninstallEmojiByList(exchangedEmoji);
    }

    @Override
    public void uninstallEmoji(String expId) { service(IBinderEmoji.class).uninstallEmoji(expId); }

    @Override
    public boolean isEmojiInstall(String expId) { return service(IBinderEmoji.class).isEmojiInstall(expId); }

    @Override
    public void addOnExpPictureOperationListener(final OnExpPictureOperationListener listener) {
        // The adapter relays each of the three picture callbacks to the listener captured as
        // final; it is stored under IEmojiPictureOperationListener.class, the key
        // removeOnEmojiPictureDataListener uses despite its different name.
        service(IBinderEmoji.class).regesterEmojiPictureOperationCallback(adapt(listener, IEmojiPictureOperationListener.class, new IEmojiPictureOperationListener$Stub() {
            @Override
            public void onExpPictureAdd(ExpPictureData data) {
                listener.onExpPictureAdd(data);
            }

            @Override
            public void onExpPictureDelete(List<ExpPictureData> items, int type) {
                listener.onExpPictureDelete(items, type);
            }

            @Override
            public void onExpPictureLoadFinish(List<ExpPictureData> items) {
                listener.onExpPictureLoadFinish(items);
            }
        }));
    }

    @Override
    public void removeOnEmojiPictureDataListener(OnExpPictureOperationListener listener) {
        // Paired with addOnExpPictureOperationListener by the IEmojiPictureOperationListener.class
        // key, not by the method names.
        service(IBinderEmoji.class).unregesterEmojiPictureOperationCallback(release(listener, IEmojiPictureOperationListener.class));
    }

    @Override
    public void addOnEmojiDataListener(final OnEmojiOperationListener listener) {
        // Same pattern for emoji data: four callbacks relayed one to one, stored under
        // IEmojiOperationListener.class.
        service(IBinderEmoji.class).regesterEmojiOperationCallback(adapt(listener, IEmojiOperationListener.class, new IEmojiOperationListener$Stub() {
            @Override
            public void onEmojiAdd(EmojiConfigItem item) {
                listener.onEmojiAdd(item);
            }

            @Override
            public void onEmojiUpdate(EmojiConfigItem item) {
                listener.onEmojiUpdate(item);
            }

            @Override
            public void onLoadFinish() {
                listener.onLoadFinish();
            }

            @Override
            public void onEmojiDelete(String content, int typeId) {
                listener.onEmojiDelete(content, typeId);
            }
        }));
    }

    @Override
    public void removeOnEmojiDataListener(OnEmojiOperationListener listener) {
        // Removing an object that was also added as a picture listener leaves its picture adapter
        // registered, since the two keys differ by class.
        service(IBinderEmoji.class).unregesterEmojiOperationCallback(release(listener, IEmojiOperationListener.class));
    }
}
