/*
 * Declares one facade over the main process: typed settings keyed by int, user-word and contact
 * upload, plugins, aitalk setup, themes and layouts, user and class dictionaries, emoji and
 * expression pictures, and custom candidates. Several groups repeat other interfaces shown here.
 * The settings accessors are those of IMainSettings without getBackupFilePath, and the upload
 * calls are those of IBinderMsc. The dictionary calls match IRemoteSmart and ISmartEngineBinder,
 * the class dictionary calls match the IClassDictBinder transactions, and switchToSpeech and
 * hideSoftKeyboard match ILayoutBinder. Each listener group comes as an add/remove pair.
 */
package com.iflytek.depend.main.services;

import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.interfaces.OnCustomCandFinishListener;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;
import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.OnEmojiOperationListener;
import com.iflytek.depend.common.emoji.interfaces.OnExpPictureOperationListener;
import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.iflytek.depend.common.skin.entities.SoundEggItem;
import com.iflytek.depend.common.skin.interfaces.OnSkinOperationListener;
import com.iflytek.depend.common.smartdecode.entities.ClassDictInfo;
import com.iflytek.depend.common.speechdecode.interfaces.OnAitalkSetListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.mainapp.IAccountBinder;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnPluginOperationResultListener;

import java.util.List;

public interface IMainProcess {

	public void setDebugLogging(boolean isNeedDebug);

	/**
	 * Each typed setter has a getter of the same type that takes the same int key.
	 */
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

	/**
	 * Takes a settings key like the getters but returns a count; IMainSettings pairs it with
	 * getBackupFilePath for the same key.
	 */
	public int getBackupCount(int key);


	public void updateAuthInfo();

	public List<String> getMScUploadUserword();

	public boolean mscUploadContact(String[] contacts);

	public void addOnSkinOperationListener(OnSkinOperationListener listener);

	public void removeOnSkinOperationListener(OnSkinOperationListener listener);

	public IAccountBinder getAccount();

	public void saveCurrentImportContacts(String[] userWords, boolean isCallSms);

	public void deleteCurrentImportContacts(boolean is_call_sms);

	/**
	 * Same parameters as IRemoteSmart.uploadUserWord; ISmartEngineBinder$Stub reads the string
	 * first, then the array.
	 */
	public boolean uploadUserWord(String strBackupUserWords,
								  String[] customContactList);

	public void saveMscUploadUserword(String strBackupUserWords);


	public void hideSoftKeyboard();


	public void enablePlugin(String pluginId);

	public boolean isPluginEnable(String pluginId);

	public boolean isGpPluginInstall(String pluginId);

	public IUpgradePluginProxy getUpgradePlugin(String pluginId);

	public PluginSummary getPluginSummary(String pluginId);


	public void addOnPluginOperationResultListener(
			OnPluginOperationResultListener listener);

	public void removeOnPluginOperationResultListener(
			OnPluginOperationResultListener listener);

	public boolean openPluginApp(String pluginId);

	public void aitalkInstallInit();

	public boolean isAitalkResAndSoExsits();

	public boolean isAitalkInited();

	public void addOnAitalkSetListener(OnAitalkSetListener listener);

	public void removeOnAitalkSetListener(OnAitalkSetListener listener);


	/**
	 * These two supply asset-based paths of the two kinds that enableTheme takes as filePath and
	 * layoutFilePath.
	 */
	public String getAssetThemeManifestPath();

	public String getAssetLayoutInfoPath();

	public void enableTheme(String filePath, String layoutFilePath,
			boolean praseDraw, boolean isFirstLoad);

	public void updateDrawableContent();

	public void updateCapital();

	public void unistallTheme(String themeName);

	/**
	 * These two have the signatures of IClassDictBinder's deleteUserAssociate and
	 * loadOrSaveUserAssociate transactions, where param and msgType cross as a string, then an
	 * int.
	 */
	public boolean deleteUserAssociate();

	public boolean loadOrSaveUserAssociate(String param, int msgType);

	public void recoverCustomSymbolData();

	/**
	 * Saving takes separate landscape and portrait symbol files plus an origin file, while
	 * recoverCustomSymbolData takes no arguments.
	 */
	public void saveCustomSymbolData(String symbolLandFilePath,
			String symbolPortFilePath, String originFilePath);


	public boolean loadUserDictionary();

	public void saveUserWordsToDictionary();

	public boolean saveUserWords(String path, int msgType);

	public boolean deleteUserWords(int msgType);

	public int importUserWords(String path, int msgType);

	public void updateUserSettings(String path);

	/**
	 * Setter and getter for the same default SoundEggItem list.
	 */
	public void setDefaultCaidanList(List<SoundEggItem> list);

	public List<SoundEggItem> getDefaultCaidanList();


	public int smartAddContactToEngine(String[] newAdds);


	public boolean handleRecoverAllSettings();

	/**
	 * Returns an int result for the given so path, as enableAitalk does, while disableAitalk
	 * returns a boolean.
	 */
	public int installAitalkSo(String soPath);


	public void switchToSpeech();

	public void setShuangPinType(int type);

	public void setFuzzyRules(int settingFuzzy);

	/**
	 * When these return null, the IClassDictBinder stub sends a lone 0 marker in place of a
	 * ClassDictInfo.
	 */
	public ClassDictInfo getClassDictInfo(String configName, boolean isLocal);

	public ClassDictInfo loadClassDict(String sourcePath,
									   boolean needNotification);

	public boolean unloadClassDict(String dictName);

	public void aitalkOptimizerContacts(String[] cacheList);

	public List<ClassDictInfo> getLoadedClassDictList();


	public float getCustomCandScale();


	public boolean isSupportCustom();

	public boolean isCarouselFrequencyEditable();

	public void enableLayout(int layoutType);
	
	public int enableAitalk();
	public boolean disableAitalk();
	
	public void loadEmoji();
	public void loadCustomCand();
	
	/**
	 * User phrase data and emoticon access each come as a get/release pair; getEmoticon and
	 * releaseEmoticon match IEmoticonBinder.
	 */
	public IRemoteUserPhrase getUserPhraseData();
	
	public void releaseUserPhraseData();
	
	public IRemoteEmoticon getEmoticon();
	
	public void releaseEmoticon();
	
	public boolean updateCustomCand(CustomCandData customCandData);
	
	public boolean isAitalkSupportHotWord();
	
	
	public void addOnExpPictureOperationListener(
			OnExpPictureOperationListener listener);

	/**
	 * Removal counterpart of addOnExpPictureOperationListener, taking the same listener type.
	 */
	public void removeOnEmojiPictureDataListener(
			OnExpPictureOperationListener listener);

	public void addOnEmojiDataListener(OnEmojiOperationListener listener);

	public void removeOnEmojiDataListener(OnEmojiOperationListener listener);

	public void loadEmojiPicture();

	/**
	 * Install takes a string, a path and a download bundle, while uninstall takes a list of
	 * ExpPictureData entries.
	 */
	public void installExpPictureData(String str, String path,
									  DownloadExtraBundle downloadBundle);

	public void uninstallExpPictureData(List<ExpPictureData> expPictureList);

	public boolean syncInstallEmoji(String str);


	/**
	 * updateEmoji and the first uninstallEmoji take EmojiConfigItem lists; the overload and
	 * isEmojiInstall address a single entry by expId.
	 */
	public void updateEmoji(List<EmojiConfigItem> exchangedEmoji);

	public void uninstallEmoji(List<EmojiConfigItem> exchangedEmoji);

	public void uninstallEmoji(String expId);

	public boolean isEmojiInstall(String expId);
	
	public void addOnCustomCandFinishListener(
			OnCustomCandFinishListener listener);
	public void removeOnCustomCandFinishListener(
			OnCustomCandFinishListener listener);
}
