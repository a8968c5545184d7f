/*
 * Puts the assist bundle behind the AssistProcessService interface by holding the collaborators
 * passed to the constructor and, for each call, forwarding to one of them or returning it. Input
 * lifecycle calls fan out: a shown input view starts logging and checks notices, a finished view
 * saves the log, and a started input checks notices and informs the remote download manager.
 * Integer config values are read from two sources: mAppConfig for lookups by key alone and for
 * every write, and the static BlcConfig for lookups with a default. mAssistCallback is the only
 * field that changes after construction. removeClientConfig casts the gray-config manager to
 * GrayConfigManagerImpl, so any other implementation passed in makes that call throw
 * ClassCastException.
 */
package com.iflytek.inputmethod.bundleassist;

import android.view.inputmethod.EditorInfo;

import app.AppConfigImpl;
import app.AssistLogger;
import app.GrayConfigManagerImpl;
import app.NoticeRegistry;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assist.services.IContactManager;
import com.iflytek.depend.assist.services.IDownloadManager;
import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.interfaces.AppconfigAidl;
import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.assist.download.ImeInstallListener;
import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.InputLogProxy;
import com.iflytek.depend.common.assist.log.InputLogWrapper;
import com.iflytek.depend.common.assist.log.InputLogger;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.NewUserLogger;
import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;

/**
 * The assist bundle as the screens and the input method reach it, registered under
 * AssistProcessService's name: each call goes to the part of the bundle that does the work.
 */
public class AssistProcessServiceImpl implements AssistProcessService {

    private final AppConfigImpl mAppConfig;
    private final IUrlAddress mUrlAddress;
    /**
     * getLogger and getNewUserLogger both hand out this same instance, so the business log and the
     * new-user log go to one object.
     */
    private final AssistLogger mLogger;
    private final MonitorLogger mMonitorLogger;
    private final IAssistSettings mSettings;
    private final IGrayConfigManager mGrayConfigManager;
    private final IContactManager mContactManager;
    private final BundleUpdateManager mUpdateManager;
    private final InputLogWrapper mInputLog;
    private final NoticeRegistry mNoticeRegistry;
    private final IDownloadManager mDownloadManager;
    private final IRemoteDownloadManager mRemoteDownloadManager;
    private final IOperationManager mOperationManager;
    /**
     * Not final and not set by the constructor, so it stays null until setAssistCallBack is called
     * and then holds whichever callback was set last.
     */
    private AssistCallback mAssistCallback;

    public AssistProcessServiceImpl(AppConfigImpl appConfig, IUrlAddress urlAddress, AssistLogger logger,
            MonitorLogger monitorLogger, IAssistSettings settings, IGrayConfigManager grayConfigManager,
            IContactManager contactManager, BundleUpdateManager updateManager, InputLogProxy inputLogProxy,
            NoticeRegistry noticeRegistry, IDownloadManager downloadManager,
            IRemoteDownloadManager remoteDownloadManager, IOperationManager operationManager) {
        mAppConfig = appConfig;
        mUrlAddress = urlAddress;
        mLogger = logger;
        mMonitorLogger = monitorLogger;
        mSettings = settings;
        mGrayConfigManager = grayConfigManager;
        mContactManager = contactManager;
        mUpdateManager = updateManager;
        // The proxy itself is not kept; the wrapper is made once here, so every getInputLog call
        // returns the same instance.
        mInputLog = new InputLogWrapper(inputLogProxy);
        mNoticeRegistry = noticeRegistry;
        mDownloadManager = downloadManager;
        mRemoteDownloadManager = remoteDownloadManager;
        mOperationManager = operationManager;
    }

    @Override
    public void startInputView(EditorInfo attribute) {
        // The logger is told without the EditorInfo; only the notice registry receives the
        // editor's attributes.
        mLogger.startInputView();
        mNoticeRegistry.checkNoticeOnInputStartView(attribute);
    }

    @Override
    public void finishInputView() {
        // Finishing the input view only persists the collected log; no notice or download work
        // happens here.
        mLogger.saveLog();
    }

    @Override
    public void startInput(EditorInfo attribute) {
        mNoticeRegistry.checkNoticeOnInputStart(attribute);
        // The remote download manager gets the same EditorInfo that the notice check used, once
        // per started input.
        mRemoteDownloadManager.onStartInput(attribute);
    }

    @Override
    public void setDebugLogging(boolean debugLogging) {
        mAppConfig.setDebugLogging(debugLogging);
    }

    @Override
    public IRemoteDownloadManager getDownloadHelper() {
        return mRemoteDownloadManager;
    }

    @Override
    public IOperationManager getOperationManager() {
        return mOperationManager;
    }

    @Override
    public NoticeManager getNoticeManager() {
        // The registry that the start-input calls drive is the same object returned here as the
        // NoticeManager.
        return mNoticeRegistry;
    }

    @Override
    public boolean getClientConfig(GetConfigCallBack callbak, boolean blRefresh) {
        return mGrayConfigManager.getGrayConfig(callbak, blRefresh);
    }

    /**
     * Drops the callback from those waiting for a refreshed gray config; it is not finished.
     */
    @Override
    public void removeClientConfig(GetConfigCallBack callbak) {
        ((GrayConfigManagerImpl) mGrayConfigManager).removeWaiting(callbak);
    }

    @Override
    public boolean isBlcBackground() {
        return mAppConfig.isBlcBackground();
    }

    @Override
    public void setBlcBackground(boolean isBlcBackground) {
        mAppConfig.setBlcBackground(isBlcBackground);
    }

    @Override
    public String getUrlNonblocking(String key) {
        return mUrlAddress.getUrlNonblocking(key);
    }

    @Override
    public BundleUpdateManager getBundleUpdateManager() {
        return mUpdateManager;
    }

    @Override
    public IContactManager getIContactManager() {
        return mContactManager;
    }

    /**
     * Told when a downloaded update of the input method is ready to install.
     */
    @Override
    public void setImeInstallListener(ImeInstallListener listener) {
        mDownloadManager.setImeInstallCallback(listener);
    }

    @Override
    public BizLogger getLogger() {
        return mLogger;
    }

    /**
     * The input-behaviour log goes through the IILogBinder that InputLogProxy serves.
     */
    @Override
    public InputLogger getInputLog() {
        return mInputLog;
    }

    @Override
    public MonitorLogger getMonitorLogger() {
        return mMonitorLogger;
    }

    @Override
    public NewUserLogger getNewUserLogger() {
        return mLogger;
    }

    @Override
    public int getConfigValue(String key) {
        // Looks the key up through mAppConfig with no default. The overload below takes a default
        // and reads the static BlcConfig instead, which is a different source for the same key.
        return mAppConfig.getConfigValue(key);
    }

    @Override
    public int getConfigValue(String key, int defvalue) {
        return BlcConfig.getConfigValue(key, defvalue);
    }

    @Override
    public void setConfigValue(String key, int value) {
        mAppConfig.setConfigValue(key, value);
    }

    @Override
    public void setAndSaveConfigValue(String key, int value) {
        mAppConfig.setAndSaveConfigValue(key, value);
    }

    @Override
    public IAssistSettings getSettings() {
        return mSettings;
    }

    @Override
    public boolean isOemNotShowPromptDialog() {
        // With default false, an OEM setting that was never stored makes this return false,
        // meaning the prompt dialog is not suppressed.
        return mSettings.getBoolean(AssistSettingsConstants.OEM_IS_NOT_SHOW_PROMPT, false);
    }

    @Override
    public void setAssistCallBack(AssistCallback callback) {
        mAssistCallback = callback;
    }

    /**
     * Not an override, so the callback can be read back only through this class, not through
     * AssistProcessService.
     */
    public AssistCallback getAssistCallBack() {
        return mAssistCallback;
    }

    @Override
    public AppconfigAidl getAppConfig() {
        // The same mAppConfig that the config getters and setters use, exposed as AppconfigAidl.
        return mAppConfig;
    }
}
