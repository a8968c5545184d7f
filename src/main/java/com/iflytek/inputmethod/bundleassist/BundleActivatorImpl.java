/*
 * Sets up the assist features for this bundle. start builds the configuration, URL, storage,
 * contact, logging, operation, notice, update and download managers in dependency order, publishes
 * them as bundle services, creates the permission control and binds to the system bundle ability.
 * stop unregisters the same service names, unbinds, and tears the managers and callback lists
 * down. Objects created at construction get this activator and reach shared state through the
 * getters. Every getter except getGrayConfigManager and getAssistCallbackImpl returns null until
 * start or the matching setter has run.
 */
package com.iflytek.inputmethod.bundleassist;

import android.content.Context;
import android.os.RemoteCallbackList;

import app.BundleServiceListenerImpl;
import app.AssistProxyImpl;
import app.GrayConfigManagerImpl;
import app.NoticeBinderManagerImpl;
import app.AssistCallbackImpl;
import app.AssistEventSinkImpl;
import app.AssistSettingsImpl;
import app.NoticeListenerImpl;
import app.BizLoggerImpl;
import app.AssistHandler;
import app.RemoteOperationManagerImpl;
import app.AppConfigImpl;
import app.BlcOperationManager;
import app.UrlAddressManager;
import app.AssistUtils;
import app.DependencyHub;
import app.AssistTaskManager;
import app.AssistEventSink;
import app.BundleUpdateManagerImpl;
import app.DownloadManagerImpl;
import app.OperationManagerImpl;
import app.RemoteDownloadManagerImpl;
import app.ContactManagerImpl;
import app.AssistStorage;
import app.AssistLogger;
import app.MonitorLoggerImpl;
import app.LogListener;
import app.NoticeRegistry;
import app.NotificationHelper;
import app.LoggingInitializer;
import app.RunConfig;

import com.iflytek.common.lib.permission.PermissionFactory;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assist.services.IAssistProxy;
import com.iflytek.depend.assist.services.IContactManager;
import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.IRemoteOperationManager;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener;
import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.InputLogProxy;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.NewUserLogger;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.depend.common.assist.notice.OnNoticeListener;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.depend.dependency.common.lib.notification.NotificationController;
import com.iflytek.figi.osgi.BundleActivator;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.ISystemBundleAbility;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;

public class BundleActivatorImpl implements BundleActivator {

    /**
     * start does not assign this; it stays null until setSystemAbility is called.
     */
    private ISystemBundleAbility systemAbility;
    /**
     * The same listener instance is passed to bindService in start and to unBindService in stop,
     * so it must not be replaced in between.
     */
    private BundleServiceListener serviceListener = new BundleServiceListenerImpl(
            this);
    private IAssistProxy assistProxy = new AssistProxyImpl(this);

    private Context appContext;
    private AppConfigImpl appConfig;
    private IGrayConfigManager grayConfigManager = new GrayConfigManagerImpl(this);
    private AssistCallback assistCallbackImpl = new AssistCallbackImpl(this);

    private NoticeBinderManager noticeBinderManager = new NoticeBinderManagerImpl(
            this);

    private UrlAddressManager urlAddress;
    private AssistStorage storage;
    private ContactManagerImpl contactManager;
    private BlcOperationManager blcManager;
    private AssistEventSink eventSink = new AssistEventSinkImpl(this);
    private InputLogProxy inputLogProxy;
    private IAssistSettings assistSettings = new AssistSettingsImpl(this);
    private MonitorLoggerImpl monitorLogger;
    private AssistLogger logger;
    private LogListener logListener = new BizLoggerImpl(this);
    private BundleUpdateManagerImpl updateManager;
    private DownloadManagerImpl downloadManager;
    private AssistTaskManager taskManager;
    /**
     * Created in start, then killed and set to null in stop, so getNoticeListeners returns null
     * both before start and after stop.
     */
    private RemoteCallbackList<INoticeListener> noticeListeners;
    private OnNoticeListener noticeListener = new NoticeListenerImpl(this);
    private NoticeRegistry noticeRegistry;
    private NotificationHelper notificationHelper;
    private RemoteCallbackList<IBlcOperationResultListener> blcListeners;
    private IAssistCallback assistCallback;
    private AssistHandler handler;

    @Override
    public void start(BundleContext bundlecontext) {

        appContext = bundlecontext.getApplicationContext();
        // AssistUtils is initialised before anything else; the last step of start reads a config
        // value through it.
        AssistUtils.init(appContext);

        NotificationController.newInstance(appContext);

        LoggingInitializer.init(appContext);
        appConfig = new AppConfigImpl(appContext);

        urlAddress = new UrlAddressManager(appContext);
        storage = new AssistStorage(appContext);
        // The contact manager is given the storage's store, so storage has to exist first; stop
        // later releases storage and destroys this manager.
        contactManager = new ContactManagerImpl(appContext, storage.getStore());
        contactManager.create();

        // The hub and the logger depend on each other. The hub is built without a logger, the
        // logger receives the hub, and setLogger then gives the hub that logger.
        DependencyHub dependencyHub = new DependencyHub(
                appContext, appConfig, urlAddress);
        logger = new AssistLogger(appContext, appConfig, dependencyHub,
                logListener, storage);
        dependencyHub.setLogger(logger);

        blcManager = new BlcOperationManager(appContext, appConfig,
                urlAddress, logger, dependencyHub, eventSink);
        noticeListeners = new RemoteCallbackList<INoticeListener>();
        // The notice registry belongs to the operation manager; its listener is attached here and
        // detached in stop.
        noticeRegistry = blcManager.getNoticeRegistry();
        noticeRegistry.setNoticeListener(noticeListener);

        inputLogProxy = new InputLogProxy(logger);
        blcListeners = new RemoteCallbackList<IBlcOperationResultListener>();
        // The task manager shares the event sink, config, URL manager and logger built above; the
        // last argument is a fixed false.
        taskManager = new AssistTaskManager(eventSink, appConfig,
                urlAddress, logger, false);
        notificationHelper = new NotificationHelper(appContext);
        monitorLogger = new MonitorLoggerImpl(logger);

        // The update manager and the operation manager reference each other: the update manager
        // gets the operation manager, and the operation manager gets the update manager's
        // callback.
        updateManager = new BundleUpdateManagerImpl(appContext, bundlecontext);
        updateManager.setBlcManager(blcManager);
        blcManager.setUpdateCallback(updateManager.getCallback());

        downloadManager = new DownloadManagerImpl(appContext);

        handler = new AssistHandler(this);
        // Message 1 is posted with a 5000 ms delay for AssistHandler to handle; stop removes it if
        // it is still pending.
        handler.sendEmptyMessageDelayed(1, 5000);

        // Each name registered from here on is unregistered in stop; the two lists must stay in
        // step when a service is added or removed.
        bundlecontext.registerService(IAssistProxy.class.getName(),
                assistProxy);
        bundlecontext.registerService(IAppConfig.class.getName(),
                appConfig);
        bundlecontext.registerService(IUrlAddress.class.getName(),
                urlAddress);
        bundlecontext.registerService(
                NoticeBinderManager.class.getName(), noticeBinderManager);
        // One logger instance answers lookups under both the BizLogger and the NewUserLogger
        // names.
        bundlecontext.registerService(BizLogger.class.getName(), logger);
        bundlecontext.registerService(NewUserLogger.class.getName(), logger);
        bundlecontext.registerService(InputLogProxy.class.getName(),
                inputLogProxy);
        bundlecontext.registerService(IContactManager.class.getName(),
                contactManager);
        bundlecontext.registerService(
                IAssistSettings.class.getName(), assistSettings);
        bundlecontext.registerService(
                IRemoteOperationManager.class.getName(),
                new RemoteOperationManagerImpl(this));
        bundlecontext.registerService(
                IGrayConfigManager.class.getName(), grayConfigManager);
        bundlecontext.registerService(
                BundleUpdateManager.class.getName(), updateManager);
        bundlecontext.registerService(
                MonitorLogger.class.getName(), monitorLogger);
        // The process service is composed from the managers built above, plus a remote download
        // wrapper and an operation manager created only for it.
        AssistProcessService assistService = new AssistProcessServiceImpl(appConfig, urlAddress, logger,
                monitorLogger, assistSettings, grayConfigManager, contactManager, updateManager, inputLogProxy,
                noticeRegistry, downloadManager, new RemoteDownloadManagerImpl(downloadManager),
                new OperationManagerImpl(appContext, appConfig, urlAddress, monitorLogger));
        bundlecontext.registerService(AssistProcessService.class.getName(), assistService);
        // The sensitive-permission control works over the assist service; it loads the stored
        // permissions, and each server check updates them. A control of an earlier start is dropped.
        PermissionFactory.release();
        PermissionFactory.createInstance(appContext, assistService);
        PermissionFactory.getInstance().setRunConfig(new RunConfig());
        PermissionFactory.getInstance().init(null);

        // Binding happens only after every service has been published.
        bundlecontext.bindService(ISystemBundleAbility.class
                .getName(), serviceListener);
        // Hands the config value read through AssistUtils for key "110098" to CrashHelper's gray
        // control.
        CrashHelper.grayContrl(AssistUtils.getConfigValue("110098"));
    }

    @Override
    public void stop(BundleContext bundlecontext) {
        // stop must follow a completed start: it dereferences updateManager, handler,
        // noticeRegistry, storage, contactManager and blcManager without null checks.
        bundlecontext.unRegisterService(IAssistProxy.class.getName());
        bundlecontext.unRegisterService(IAppConfig.class.getName());
        bundlecontext.unRegisterService(IUrlAddress.class.getName());
        bundlecontext.unRegisterService(NoticeBinderManager.class.getName());
        bundlecontext.unRegisterService(BizLogger.class.getName());
        bundlecontext.unRegisterService(NewUserLogger.class.getName());
        bundlecontext.unRegisterService(InputLogProxy.class.getName());
        bundlecontext.unRegisterService(IContactManager.class.getName());
        bundlecontext.unRegisterService(IAssistSettings.class.getName());
        bundlecontext.unRegisterService(IRemoteOperationManager.class.getName());
        bundlecontext.unRegisterService(IGrayConfigManager.class.getName());
        bundlecontext.unRegisterService(BundleUpdateManager.class.getName());
        bundlecontext.unRegisterService(MonitorLogger.class.getName());
        bundlecontext.unRegisterService(AssistProcessService.class.getName());
        bundlecontext.unBindService(serviceListener);
        updateManager.release();
        // The permission control is destroyed first and then released, undoing what start created.
        PermissionFactory.getInstance().destory();
        PermissionFactory.release();
        downloadManager.stopAll();

        if (Logging.isDebugLogging()) {
            Logging.e("BundleActivatorImpl", "assist onDestroy");
        }
        // Passing null removes every pending callback and message on the handler, including the
        // delayed message from start.
        handler.removeCallbacksAndMessages(null);

        if (blcListeners != null) {
            // kill unregisters all remaining callbacks and disables the list; nulling the field
            // makes getBlcListeners return null afterwards.
            blcListeners.kill();
            blcListeners = null;
        }

        if (noticeListeners != null) {
            noticeListeners.kill();
            noticeListeners = null;
        }
        // Detaching the listener stops the registry from calling back into this activator after
        // stop.
        noticeRegistry.setNoticeListener(null);
        storage.release();
        contactManager.destroy();
        blcManager.destroy();
    }

    /**
     * Set the assistCallback field
     * @param assistCallback assistCallback
     */
    public IAssistCallback setAssistCallback(
            IAssistCallback assistCallback) {
        // Returns the value just stored, so the call can be used as an expression; the same holds
        // for setSystemAbility.
        return this.assistCallback = assistCallback;
    }

    /**
     * Get the systemAbility field
     * @return systemAbility
     */
    public ISystemBundleAbility getSystemAbility() {
        return systemAbility;
    }

    /**
     * Set the systemAbility field
     * @param systemAbility systemAbility
     */
    public ISystemBundleAbility setSystemAbility(
            ISystemBundleAbility systemAbility) {
        return this.systemAbility = systemAbility;
    }

    /**
     * Get the appConfig field
     * @return appConfig
     */
    public AppConfigImpl getAppConfig() {
        return appConfig;
    }

    /**
     * Get the blcManager field
     * @return blcManager
     */
    public BlcOperationManager getBlcManager() {
        return blcManager;
    }

    /**
     * Get the notificationHelper field
     * @return notificationHelper
     */
    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    /**
     * Get the noticeListeners field
     * @return noticeListeners
     */
    public RemoteCallbackList<INoticeListener> getNoticeListeners() {
        return noticeListeners;
    }

    /**
     * Get the noticeRegistry field
     * @return noticeRegistry
     */
    public NoticeRegistry getNoticeRegistry() {
        return noticeRegistry;
    }

    /**
     * Get the assistCallback field
     * @return assistCallback
     */
    public IAssistCallback getAssistCallback() {
        return assistCallback;
    }

    /**
     * Get the blcListeners field
     * @return blcListeners
     */
    public RemoteCallbackList<IBlcOperationResultListener> getBlcListeners() {
        return blcListeners;
    }

    /**
     * Get the taskManager field
     * @return taskManager
     */
    public AssistTaskManager getTaskManager() {
        return taskManager;
    }

    public Context getAppContext() {
        // Null before start; set from the bundle context's application context.
        return appContext;
    }

    public IGrayConfigManager getGrayConfigManager() {
        return grayConfigManager;
    }

    public AssistHandler getHandler() {
        // Null before start; after stop the handler is still returned, but its queue has been
        // cleared.
        return handler;
    }

    /**
     * Get the assistCallbackImpl field
     * @return assistCallbackImpl
     */
    public AssistCallback getAssistCallbackImpl() {
        return assistCallbackImpl;
    }
}
