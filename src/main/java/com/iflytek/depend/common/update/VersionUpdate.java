/*
 * Drives the self-update flow on top of the assist service. It requests version info and converts
 * the protobuf reply into an UpdateInfo. Plugin and version-check results reach the subclass hooks
 * on the main thread through a lazily created UiHandler. Subclasses decide what to show, while
 * this class builds the update, install and three-button dialogs. Those dialogs start either a
 * plain package download through the download helper or a plugin upgrade, asking for storage
 * permission first when requested. destory sets mCancel, after which queued messages and new
 * download starts do nothing.
 */
package com.iflytek.depend.common.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.VersionUpdateNew;
import app.VersionUpdateOld;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.IntentUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.IOperationManager;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.UpdateInfo;
import com.iflytek.depend.common.assist.blc.entity.UpdateType;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.assist.download.DownloadHelper;
import com.iflytek.depend.common.assist.download.DownloadHelperImpl;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.depend.common.assist.download.constants.DownloadFlag;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.depend.common.assist.download.entity.DownloadStatus;
import com.iflytek.depend.common.assist.notice.NoticeManager;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.depend.common.pb.OnPbResultListener;
import com.iflytek.depend.common.permission.OnPermissionGranted;
import com.iflytek.depend.common.permission.RequestPermissionHelper;
import com.iflytek.depend.common.update.interfaces.ShowService;
import com.iflytek.depend.common.update.interfaces.UpdateListener;
import com.iflytek.depend.common.update.interfaces.VersionUpdatePlugin;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.depend.main.services.IMainProcess;
import com.iflytek.depend.main.services.IUpgradePluginProxy;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnPluginOperationResultListener;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.UpgradeResponseMsg;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.inputmethod.common.pb.CheckVersionProtos$UpdateInfo;
import com.inputmethod.common.pb.CheckVersionProtos$VersionResponse;

import java.io.File;
import java.util.List;

public abstract class VersionUpdate implements BlcOperationResultListener, OnPbResultListener, OnPluginOperationResultListener
{
    protected static final String TAG = "VersionUpdate";

    /**
     * UiHandler uses these to retry a refused dialog: with a cap of 3 and a 200 ms interval, a
     * first attempt with arg1 of 0 can be retried three times, the last about 600 ms after the
     * first.
     */
    protected static final int MAX_SHOW_DIALOG_COUNT = 3;
    protected static final long SHOW_DIALOG_INTERVAL = 200;

    public Context mContext;
    /**
     * These two fields hold cached results of the last check. removeUpdateInfo clears both, and
     * requestUpdateInfo calls it before every new request.
     */
    public UpgradeResponseMsg mPluginUpdateInfo;
    public UpdateInfo mUpdateInfo;
    /**
     * When true, each content view built here shows the refuse checkbox unchecked and wires it
     * through handleNoRefCheckBox; when false, the checkbox and its row are hidden.
     */
    public boolean mShowUpdateRefCheckBox;
    public ShowService mShowService;
    public AssistProcessService mAssistService;
    public IOperationManager mOperationManager;
    public DownloadHelper mDownloadHelper;
    public VersionUpdatePlugin mPlugin;
    protected AppConfig mAppConfig;
    /**
     * Set only by destory. Once true, UiHandler ignores every message and both startNormalDownload
     * and startPluginDownload return without doing anything.
     */
    public boolean mCancel;

    /**
     * Passed unchanged into each VersionUpdateLogUtils call made from this class.
     */
    public int mCallFrom;

    private static final byte[] SYN_LOCK = new byte[0];
    protected VersionUpdate$UpdateDownloadTaskCallBack mDownloadTaskCallBack;
    /**
     * Created on the first getUiHandler call. It stays null until then, which
     * removeUiHandlerMessage checks for.
     */
    protected Handler mUiHandler;
    public UpdateListener mUpdateListener;

    /**
     * Registers this object as the plugin's operation listener straight away, so plugin must be
     * non-null. The download helper is not created here; it waits for initDownloadHelper.
     */
    public VersionUpdate(Context context, AssistProcessService assistService, VersionUpdatePlugin plugin, int callFrom)
    {
        mContext = context;
        mAssistService = assistService;
        mPlugin = plugin;
        setOnPluginOperationResultListener();
        mCallFrom = callFrom;
    }

    /**
     * Makes this object receive onEnableResult and onUpgradeResponse from the plugin layer;
     * destory removes the same registration.
     */
    public void setOnPluginOperationResultListener()
    {
        mPlugin.setOnPluginOperationResultListener(this);
    }

    /**
     * Swapping the service also repoints an existing download helper at the new service's remote
     * manager, or creates the helper if none exists yet.
     */
    public void setAssistService(AssistProcessService assistService)
    {
        mAssistService = assistService;
        initDownloadHelper();
    }

    /**
     * The first call creates the helper and binds one callback for download types 14 and 17. Later
     * calls keep those bindings and only point the helper at the current service's remote manager.
     * mAssistService must be non-null whenever this runs.
     */
    public void initDownloadHelper()
    {
        if (mDownloadHelper == null)
        {
            mDownloadTaskCallBack = new VersionUpdate$UpdateDownloadTaskCallBack(this);
            mDownloadHelper = new DownloadHelperImpl(mContext, mAssistService.getDownloadHelper());
            mDownloadHelper.bindObserver(14, mDownloadTaskCallBack);
            mDownloadHelper.bindObserver(17, mDownloadTaskCallBack);
        }
        else
        {
            mDownloadHelper.setIRemoteDownloadManager(mAssistService.getDownloadHelper());
        }
    }

    /**
     * Picks one of the two concrete subclasses; both receive the same four arguments.
     */
    public static VersionUpdate create(Context context, AssistProcessService assistService, VersionUpdatePlugin plugin, int callFrom, boolean isNewStyle)
    {
        if (isNewStyle)
        {
            return new VersionUpdateNew(context, assistService, plugin, callFrom);
        }
        else
        {
            return new VersionUpdateOld(context, assistService, plugin, callFrom);
        }
    }

    /**
     * The ShowService set here shows every dialog and toast this class produces, and UiHandler
     * retries through it; it must be set before any of those paths run.
     */
    public void setDisplayCallback(ShowService service)
    {
        mShowService = service;
    }

    public void setUpdateListener(UpdateListener listener)
    {
        mUpdateListener = listener;
    }

    abstract public boolean checkShowUpdateDialog(boolean checkNetWifi);

    /**
     * Checks run in the order SD card, network, services. Either of the first two failures shows
     * an alert and returns false; null services return false without a dialog. Example: with the
     * card present and the network down, the network alert shows and the result is false even if
     * both services are set.
     */
    public static boolean isCheckUpdateReady(Context context, Dialog warningDialog, AssistProcessService assistService, IMainProcess mainProcess)
    {
        if (!SdCardUtils.checkSDCardStatus())
        {
            Dialog alertDialog = DialogUtils.createAlertDialog(context, context.getString(R.string.setting_version_and_update),
                    context.getString(R.string.error_sdcard_invalid),
                    context.getString(R.string.button_text_confirm));
            alertDialog.show();
        }
        else if (!NetworkUtils.isNetworkAvailable(context))
        {
            Dialog alertDialog = DialogUtils.createAlertDialog(context, context.getString(R.string.setting_version_and_update),
                    context.getString(R.string.tip_connection_network_fail_dialog),
                    context.getString(R.string.button_text_confirm));
            alertDialog.show();
        }
        else if (assistService == null || mainProcess == null)
        {
            return false;
        }
        else
        {
            return true;
        }

        return false;
    }

    /**
     * Cancelling first makes UiHandler drop messages already queued. Only pending MSG_SHOW_DIALOG
     * messages are removed from the queue; the others are discarded when they arrive. Listener
     * registrations and the download observer are released.
     */
    public void destory()
    {
        mCancel = true;
        mPlugin.removeOnPluginOperationResultListener(this);
        if (mOperationManager != null)
        {
            mOperationManager.unregisterOperationResultListener(this);
        }
        if (mDownloadHelper != null)
        {
            mDownloadHelper.unBindObserver(mDownloadTaskCallBack);
            mDownloadHelper.destory();
        }

        removeUiHandlerMessage();
    }

    /**
     * Synchronized so that callbacks arriving on different threads share one handler. The handler
     * always runs on the main looper, whichever thread makes the first call.
     */
    public synchronized Handler getUiHandler()
    {
        if (mUiHandler == null)
        {
            mUiHandler = new VersionUpdate$UiHandler(this);
        }
        return mUiHandler;
    }

    private synchronized void removeUiHandlerMessage()
    {
        if (mUiHandler != null)
        {
            mUiHandler.removeMessages(VersionUpdate$UiHandler.MSG_SHOW_DIALOG);
        }
    }

    /**
     * The flag is boxed into the message's obj; UiHandler unboxes it before calling
     * handlePluginEnableOnUiThread on the main thread.
     */
    @Override
    public void onEnableResult(boolean bEnable)
    {
        getUiHandler().sendMessage(getUiHandler().obtainMessage(VersionUpdate$UiHandler.MSG_HANDLE_PLUGIN_ENABLE, bEnable));
    }

    /**
     * Moves the plugin's upgrade response onto the main thread, where handlePluginUpdateOnUiThread
     * receives it.
     */
    @Override
    public void onUpgradeResponse(UpgradeResponseMsg upgradeResponseMsg)
    {
        getUiHandler().sendMessage(getUiHandler().obtainMessage(VersionUpdate$UiHandler.MSG_HANDLE_PLUGIN_UPDATE, upgradeResponseMsg));
    }

    @Override
    public void onResult(String result)
    {
    }

    private void initPbRequestManager()
    {
    }

    /**
     * Cached results are cleared first, so no stale info remains while the new check is pending or
     * after it fails. The operation manager is fetched and registered once. If the service has
     * none, nothing is sent and -1 is returned; otherwise the id from checkVersion is returned,
     * and the reply comes later through onResult or onError.
     */
    public long requestUpdateInfo(boolean force)
    {
        removeUpdateInfo();
        if (mOperationManager == null)
        {
            mOperationManager = mAssistService.getOperationManager();
            if (mOperationManager != null)
            {
                mOperationManager.registerOperationResultListener(this);
            }
        }
        long requestId = -1;
        if (mOperationManager != null)
        {
            initPbRequestManager();
            requestId = mOperationManager.checkVersion(force);
        }
        return requestId;
    }

    /**
     * Maps the assistant code to a plugin id and returns whatever proxy the plugin layer holds for
     * that id.
     */
    public IUpgradePluginProxy getPluginInterface(int thirdAssistant)
    {
        String id = VersionUpdate$UpdateAssistant.getThirdPluginId(thirdAssistant);
        return mPlugin.getPlugin(id);
    }

    /**
     * Removes each unfinished, wifi-only task among type 17 downloads. Tasks allowed on any
     * network, and finished ones, are left alone. Nothing happens when no assist service is set.
     */
    protected void removeWifiUpdateTask()
    {
        if (mAssistService != null)
        {
            initDownloadHelper();
            List<DownloadObserverInfo> infos = mDownloadHelper.getDownloadInfo(17);
            if (infos != null && !infos.isEmpty())
            {
                for (DownloadObserverInfo info : infos)
                {
                    if (isWifiDownloading(info))
                    {
                        mDownloadHelper.remove(info.getUrl());
                    }
                }
            }
        }
    }

    /**
     * True only for a non-null task restricted to wifi whose status is not yet finished.
     */
    protected static boolean isWifiDownloading(DownloadObserverInfo info)
    {
        if ((info != null) && (DownloadFlag.isOnlySupportWifi(info.getNetType())))
        {
            return !DownloadStatus.isAlreadyFinished(info.getStatus());
        }
        return false;
    }

    /**
     * Result codes: 0 when info is null, lacks an assistant URL, has a negative assistant version
     * or maps to no plugin id. 3 when no summary exists or the installed version is below the
     * required one, 1 when the plugin state is 2, and 2 otherwise. Example: required version 1001
     * with summary version 1000 gives 3.
     */
    public int getUpgradePluginState(UpdateInfo info)
    {
        if (info == null || info.getAssistantUrl() == null || info.getAssistantVersion() < 0)
        {
            return 0;
        }
        String id = VersionUpdate$UpdateAssistant.getThirdPluginId(info.getThirdAssistant());
        if (id == null)
        {
            return 0;
        }
        PluginSummary summary = mPlugin.getPluginSummary(id);
        if (summary == null || summary.getPluginVersion() < info.getAssistantVersion())
        {
            return 3;
        }

        boolean hasInstall = false;
        if (summary.getPluginState() == 2)
        {
            hasInstall = true;
        }
        if (hasInstall)
        {
            return 1;
        }
        else
        {
            return 2;
        }
    }

    /**
     * Returns true only after launching the installer for a finished download of info's URL whose
     * file still exists on disk. A null info, absent service, unknown task, unfinished task or
     * deleted file returns false without installing.
     */
    public boolean checkNewVersionExistAndInstall(UpdateInfo info)
    {
        if ((info != null) && (mAssistService != null))
        {
            initDownloadHelper();
            DownloadObserverInfo observerInfo = mDownloadHelper.getDownloadInfo(info.getDownloadUrl());
            if (observerInfo != null)
            {
                // All three conditions are needed: the task must have a path, the file at that
                // path must still exist, and its status must be finished.
                if ((observerInfo.getFilePath() != null)
                    && (new File(observerInfo.getFilePath()).exists())
                    && DownloadStatus.isAlreadyFinished(observerInfo.getStatus()))
                {
                    IntentUtils.installPackage(mContext, observerInfo.getFilePath());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With request true, the storage permission is checked first: when it is granted already, the
     * helper re-enters here with request false and returns no dialog; else its dialog is shown.
     * After destory no call does anything.
     */
    public void startPluginDownload(final UpdateInfo info, final UpgradeResponseMsg upgradeResponseMsg, boolean request)
    {
        if (!mCancel)
        {
            if (!request)
            {
                // The proxy and summary are passed to startUpgrade, which dereferences both, so
                // the plugin layer must know this id.
                String id = VersionUpdate$UpdateAssistant.getThirdPluginId(info.getThirdAssistant());
                IUpgradePluginProxy plugin = mPlugin.getPlugin(id);
                PluginSummary pluginSummary = mPlugin.getPluginSummary(id);
                startUpgrade(plugin, upgradeResponseMsg, pluginSummary);
            }
            else
            {
                // The last two arguments are a request code of 2 and a callback that re-enters
                // this method with request false once permission is granted.
                Dialog dialog = RequestPermissionHelper.requestExternalStoragePermission(mContext,
                        mContext.getString(R.string.request_external_storage_permission_title),
                        mContext.getString(R.string.request_external_storage_permission_content_update),
                        mContext.getString(R.string.request_permission_button_text),
                        mContext.getString(R.string.request_external_storage_permission_again_content_update),
                        2,
                        new OnPermissionGranted()
                        {
                            @Override
                            public void doWork()
                            {
                                startPluginDownload(info, upgradeResponseMsg, false);
                            }
                        });
                if (dialog != null)
                {
                    mShowService.showDialog(dialog);
                }
            }
        }
    }

    public void enableUpdatePlugin(UpdateInfo info)
    {
        if (info != null)
        {
            String id = VersionUpdate$UpdateAssistant.getThirdPluginId(info.getThirdAssistant());
            mPlugin.enablePlugin(id);
        }
    }

    /**
     * Wifi-only tasks are cleared before anything else. An install state of 0 lets the plugin run
     * its own upgrade. Any other state downloads the package named in the response through this
     * object's helper and shows the response's toast.
     */
    public void startUpgrade(IUpgradePluginProxy plugin, UpgradeResponseMsg upgradeResponse, PluginSummary pluginSummary)
    {
        //Wifi下其他下载的附属程序的下载任务删除
        removeWifiUpdateTask();
        int state = plugin.getApkInstallState();
        if (state == 0)
        {
            plugin.startUpgrade();
        }
        else
        {
            String url = upgradeResponse.getDownloadUrl();
            // The version compared below is the installed plugin's summary version, not anything
            // from the response.
            float version = pluginSummary.getPluginVersion();
            String id = pluginSummary.getPluginId();
            // 这两个插件的指定版本需要附加参数后的下载地址
            if ((id.equals("1d407070-f989-44e3-81a1-4c2dfaa28b09") && version >= 1001)
                    || (id.equals("664afd9d-d19f-4312-86b9-92d9b49dac19") && version >= 1000))
            {
                url = getRedirectUrl(url);
            }
            initDownloadHelper();
            // Plugin packages are queued as type 8 with no description, unlike the normal update,
            // which uses type 17.
            mDownloadHelper.download(8, upgradeResponse.getAppName(), null,
                    url, DownloadUtils.getDownloadPath(), 262155);
            mShowService.showToastTip(upgradeResponse.getDownloadToast());
        }
    }

    /**
     * 开始下载
     * @param info 更新信息
     * @param request 是否需要申请权限
     */
    public void startNormalDownload(final UpdateInfo info, boolean request)
    {
        // Same permission-first pattern as startPluginDownload: request true asks for storage
        // permission and re-enters with false once it is granted.
        if (!mCancel)
        {
            if (!request)
            {
                String title = mContext.getString(R.string.title_update);
                initDownloadHelper();
                // The bundle carries the expected check value and the file size as strings; a size
                // of 0 is sent as "0".
                DownloadExtraBundle bundle = new DownloadExtraBundle();
                bundle.putString("res_md5", info.getFileCheck());
                bundle.putString("res_size", String.valueOf(info.getFileSize()));
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "startNormalDownload, size is " + info.getFileSize() + ", md5 is " + info.getFileCheck());
                }

                // Queued as type 17, one of the two types mDownloadTaskCallBack observes, with the
                // update detail as the description.
                mDownloadHelper.download(17, title, info.getUpdateDetail(),
                        info.getDownloadUrl(), DownloadUtils.getDownloadPath(), bundle, 262155);
            }
            else
            {
                Dialog dialog = RequestPermissionHelper.requestExternalStoragePermission(mContext,
                        mContext.getString(R.string.request_external_storage_permission_title),
                        mContext.getString(R.string.request_external_storage_permission_content_update),
                        mContext.getString(R.string.request_permission_button_text),
                        mContext.getString(R.string.request_external_storage_permission_again_content_update),
                        2,
                        new OnPermissionGranted()
                        {
                            @Override
                            public void doWork()
                            {
                                startNormalDownload(info, false);
                            }
                        });
                if (dialog != null)
                {
                    mShowService.showDialog(dialog);
                }
            }
        }
    }

    /**
     * Appends each non-null value as &key=value in the order uid, df, cv. For example, "base?a=1"
     * with uid u, channel c and version v becomes "base?a=1&uid=u&df=c&cv=v"; null values are
     * skipped.
     */
    private String getRedirectUrl(String originalUrl)
    {
        if (Logging.isDebugLogging())
        {
            Logging.i(TAG, "plugin redirect Url is : " + originalUrl);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(originalUrl);

        // A new AppConfig wrapper is built on each call from the service's config, and uid comes
        // from the settings key terminal_uid.
        IAppConfig appConfig = new AppConfig(mContext, mAssistService.getAppConfig());
        String uid = mAssistService.getSettings().getString("terminal_uid");
        if (uid != null)
        {
            builder.append("&");
            builder.append("uid=" + uid);
        }

        String df = appConfig.getChannelId();
        if (df != null)
        {
            builder.append("&");
            builder.append("df=" + df);
        }

        String cv = appConfig.getVersion();
        if (cv != null)
        {
            builder.append("&");
            builder.append("cv=" + cv);
        }

        String result = builder.toString();
        if (Logging.isDebugLogging())
        {
            Logging.i(TAG, "redirect result Url is : " + result);
        }
        return result;
    }

    abstract public void checkUpdate();

    abstract public void handlePluginUpdateOnUiThread(UpgradeResponseMsg upgradeResponseMsg);

    abstract public void handlePluginEnableOnUiThread(boolean bEnable);

    abstract public void handleUpdateInfoOnUiThread(UpdateInfo updateInfo);

    abstract public void handleDownloadStatusChanged(DownloadObserverInfo info);

    /**
     * Only a change to checked acts: it logs a refusal and tells the listener if one is set.
     * Unchecking does nothing, and checking again repeats both steps.
     */
    protected void handleNoRefCheckBox(final UpdateInfo info, CheckBox checkBox)
    {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    VersionUpdateLogUtils.collectRefuseUpdate(mCallFrom, info, mAssistService);
                    if (mUpdateListener != null)
                    {
                        mUpdateListener.refuse(info);
                    }
                }
            }
        });
    }

    /**
     * Builds the install prompt: the detail text with a trailing newline and a hint line painted
     * red from start to end. The install button logs the confirmation before installing filePath;
     * the cancel button has no listener.
     */
    public Dialog createInstallDialog(final UpdateInfo info, final String filePath)
    {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.update_dialog_content, null);
        LinearLayout refusedCheckLayout = (LinearLayout) contentView.findViewById(R.id.checkboxlayout);
        CheckBox refusedCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox);
        if (mShowUpdateRefCheckBox)
        {
            refusedCheckBox.setChecked(false);
            refusedCheckLayout.setVisibility(View.VISIBLE);
            refusedCheckBox.setVisibility(View.VISIBLE);
            handleNoRefCheckBox(info, refusedCheckBox);
        }
        else
        {
            refusedCheckLayout.setVisibility(View.GONE);
            refusedCheckBox.setVisibility(View.GONE);
        }

        TextView explainTv = (TextView) contentView.findViewById(R.id.update_content);
        TextView hintTv = (TextView) contentView.findViewById(R.id.update_tips);
        explainTv.setText(info.getUpdateDetail() + "\n");
        String tip = mContext.getString(R.string.dialog_message_install_detail);
        SpannableString span = new SpannableString(tip);
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintTv.setText(span);

        return DialogUtils.createCustomDialog(
                mContext,
                mContext.getString(R.string.title_update),
                contentView,
                mContext.getString(R.string.button_text_immediately_install),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (Logging.isDebugLogging())
                        {
                            Logging.d(TAG, "click install now!");
                        }
                        VersionUpdateLogUtils.collectVersionUpdateConfirmInstall(info, mCallFrom, mAssistService);
                        IntentUtils.installPackage(mContext, filePath);
                    }
                },
                mContext.getString(R.string.button_text_cancel),
                null
        );
    }

    /**
     * Uses the same checkbox setup as the other builders but hides the hint line; the caller
     * supplies the action for the update button.
     */
    private Dialog createNormalUpdateDialog(final UpdateInfo info, DialogInterface.OnClickListener normalUpdateListener)
    {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.update_dialog_content, null);
        LinearLayout refusedCheckLayout = (LinearLayout) contentView.findViewById(R.id.checkboxlayout);
        CheckBox refusedCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox);
        if (mShowUpdateRefCheckBox)
        {
            refusedCheckBox.setChecked(false);
            refusedCheckLayout.setVisibility(View.VISIBLE);
            refusedCheckBox.setVisibility(View.VISIBLE);
            handleNoRefCheckBox(info, refusedCheckBox);
        }
        else
        {
            refusedCheckLayout.setVisibility(View.GONE);
            refusedCheckBox.setVisibility(View.GONE);
        }

        TextView explainTv = (TextView) contentView.findViewById(R.id.update_content);
        TextView hintTv = (TextView) contentView.findViewById(R.id.update_tips);
        // No trailing newline here, unlike the install and three-button content, because no hint
        // follows.
        explainTv.setText(info.getUpdateDetail());
        hintTv.setVisibility(View.GONE);

        return DialogUtils.createCustomDialog(
                mContext,
                mContext.getString(R.string.title_update),
                contentView,
                mContext.getString(R.string.button_text_immediately_update),
                normalUpdateListener,
                mContext.getString(R.string.button_text_cancel),
                null
        );
    }

    /**
     * The show event is logged when the dialog is built, not when it appears. The update button
     * logs again and starts a normal download that asks for permission first.
     */
    public Dialog createNormalUpdateDialogTruely(final UpdateInfo info)
    {
        VersionUpdateLogUtils.collectVersionUpdateDialogShowLog(info, "show_normal_dialog", mCallFrom, mAssistService);
        return createNormalUpdateDialog(info, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "start download in normal update");
                }
                VersionUpdateLogUtils.collectStartNormalDownload(info, mCallFrom, mAssistService);
                startNormalDownload(info, true);
            }
        });
    }

    /**
     * Three buttons in order: incremental, normal, and cancel, the last without a listener.
     */
    private Dialog createIncrementalUpdateDialog(final UpdateInfo info, final UpgradeResponseMsg upgradeResponseMsg,
                                                           DialogInterface.OnClickListener normalUpdateListener, DialogInterface.OnClickListener incrementalUpdateListener)
    {
        String title = mContext.getString(R.string.title_update);
        View alertDialogContentView = getAlertDialogContentView(info, upgradeResponseMsg, true);
        String btnInstText = mContext.getString(R.string.button_text_incremental_update);
        String btnCancText = mContext.getString(R.string.button_text_normal_update);
        String btnThirdText = mContext.getString(R.string.button_text_cancel);

        return DialogUtils.getThreeBtnDialog(mContext, title, alertDialogContentView,
                btnInstText, incrementalUpdateListener, btnCancText, normalUpdateListener, btnThirdText, null);
    }

    /**
     * Both buttons log their choice before starting. Normal goes through startNormalDownload and
     * incremental through startPluginDownload, each asking for permission first.
     */
    public Dialog createIncrementalUpdateDialogTruely(final UpdateInfo info, final UpgradeResponseMsg upgradeResponseMsg)
    {
        VersionUpdateLogUtils.collectVersionUpdateDialogShowLog(info, "show_save_dialog", mCallFrom, mAssistService);
        DialogInterface.OnClickListener normalUpdateListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "start download in normal update");
                }
                VersionUpdateLogUtils.collectStartNormalDownload(info, mCallFrom, mAssistService);
                startNormalDownload(info, true);
            }
        };

        DialogInterface.OnClickListener incrementalUpdateListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "start download");
                }
                VersionUpdateLogUtils.collectStartSaveDownload(info, mCallFrom, mAssistService);
                startPluginDownload(info, upgradeResponseMsg, true);
            }
        };
        return createIncrementalUpdateDialog(info, upgradeResponseMsg, normalUpdateListener, incrementalUpdateListener);
    }

    /**
     * Same layout as the incremental dialog, but the content uses the normal advice line and the
     * first button is the high update.
     */
    private Dialog createIncrementalNormalDialog(final UpdateInfo info, final UpgradeResponseMsg upgradeResponseMsg,
                                                    DialogInterface.OnClickListener normalUpdateListener, DialogInterface.OnClickListener highUpdateListener)
    {
        String title = mContext.getString(R.string.title_update);
        View alertDialogContentView = getAlertDialogContentView(info, upgradeResponseMsg, false);
        String btnInstText = mContext.getString(R.string.button_text_high_update);
        String btnCancText = mContext.getString(R.string.button_text_normal_update);
        String btnThirdText = mContext.getString(R.string.button_text_cancel);
        return DialogUtils.getThreeBtnDialog(mContext, title, alertDialogContentView,
                btnInstText, highUpdateListener, btnCancText, normalUpdateListener, btnThirdText, null);
    }

    /**
     * Logs the same show tag as the incremental dialog. The high update button takes the plugin
     * path. The normal button starts its download before logging, the reverse order of the other
     * listeners.
     */
    public Dialog createIncrementalNormalDialogTruely(final UpdateInfo info, final UpgradeResponseMsg upgradeResponseMsg)
    {
        VersionUpdateLogUtils.collectVersionUpdateDialogShowLog(info, "show_save_dialog", mCallFrom, mAssistService);
        DialogInterface.OnClickListener highUpdateListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "start download in incremental update");
                }
                VersionUpdateLogUtils.collectStartSaveDownload(info, mCallFrom, mAssistService);
                startPluginDownload(info, upgradeResponseMsg, true);
            }
        };

        DialogInterface.OnClickListener normalUpdateListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (Logging.isDebugLogging())
                {
                    Logging.d(TAG, "start download in normal update");
                }
                startNormalDownload(info, true);
                VersionUpdateLogUtils.collectStartNormalDownload(info, mCallFrom, mAssistService);
            }
        };
        return createIncrementalNormalDialog(info, upgradeResponseMsg, normalUpdateListener, highUpdateListener);
    }

    /**
     * Fills the shared layout with the detail text, then a hint giving the full package size and
     * one advice line picked by incremental. Part of that hint is painted red through to its end.
     */
    private View getAlertDialogContentView(UpdateInfo info, UpgradeResponseMsg upgradeResponseMsg, boolean incremental)
    {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.update_dialog_content, null);
        LinearLayout refusedCheckLayout = (LinearLayout) contentView.findViewById(R.id.checkboxlayout);
        CheckBox refusedCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox);
        if (mShowUpdateRefCheckBox)
        {
            refusedCheckBox.setChecked(false);
            refusedCheckLayout.setVisibility(View.VISIBLE);
            refusedCheckBox.setVisibility(View.VISIBLE);
            handleNoRefCheckBox(info, refusedCheckBox);
        }
        else
        {
            refusedCheckLayout.setVisibility(View.GONE);
            refusedCheckBox.setVisibility(View.GONE);
        }

        TextView explainTv = (TextView) contentView.findViewById(R.id.update_content);
        TextView hintTv = (TextView) contentView.findViewById(R.id.update_tips);
        explainTv.setText(info.getUpdateDetail() + "\n");

        String pluginSizeText = ConvertUtils.getSize(upgradeResponseMsg.getSize());
        String alertMessageText = mContext.getString(R.string.update_package_size) + pluginSizeText + "\n";
        if (incremental)
        {
            // The figure shown is size minus patch size: a 10 MB package with a 3 MB patch shows 7
            // MB, as formatted by ConvertUtils.getSize.
            String patchSizeText = ConvertUtils.getSize(upgradeResponseMsg.getSize() - upgradeResponseMsg.getPatchSize());
            alertMessageText += String.format(mContext.getString(R.string.update_package_third_incremental_advice), upgradeResponseMsg.getAppName(), patchSizeText);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            SpannableString spannableString = new SpannableString(alertMessageText);
            // The red span starts at the first place patchSizeText occurs in the whole message and
            // runs to the end.
            spannableString.setSpan(span, alertMessageText.indexOf(patchSizeText), alertMessageText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintTv.setText(spannableString);
        }
        else
        {
            alertMessageText += String.format(mContext.getString(R.string.update_package_third_normal_advice), upgradeResponseMsg.getAppName());
            SpannableString spannableString = new SpannableString(alertMessageText);
            // Here the red span starts at the first occurrence of the full package size text and
            // runs to the end.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), alertMessageText.indexOf(pluginSizeText), alertMessageText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintTv.setText(spannableString);
        }

        return contentView;
    }

    /**
     * 方法说明：获取版本的代号
     *
     * @param currentVersion : 版本号
     * @return 版本的代号; 若当前版本号是"3.9.1122"，则代号是"1122"
     */
    public static int getVersionCodeFromString(String currentVersion)
    {
        int result = 0;
        // Only the first part with exactly four digits counts: "1.20.12345" has none and yields 0,
        // while "2.1234.5678" yields 1234. A null input throws from split.
        String[] temp = currentVersion.split("\\.");
        if (temp != null && temp.length > 0)
        {
            for (String partVersion : temp)
            {
                if (partVersion.matches("[0-9]{4}"))
                {
                    result = Integer.parseInt(partVersion);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Only operation 4 with a non-null result is converted. Because the converted value is an
     * UpdateInfo, the call resolves to the BasicInfo overload below. Every other case goes to
     * onError, which ignores operations other than 4.
     */
    @Override
    public void onResult(int requestId, Object result, long requestCode, int operationId)
    {
        if (operationId == 4 && result != null)
        {
            onResult(requestId, obtainUpdateInfo((CheckVersionProtos$VersionResponse) result),
                    requestCode, operationId);
        }
        else
        {
            onError(requestId, requestCode, operationId);
        }
    }

    @Override
    public void onError(int requestId, long requestCode, int operationId)
    {
        // A failed check posts a null UpdateInfo, so handleUpdateInfoOnUiThread receives null in
        // this case.
        if (operationId == 4)
        {
            handleUpdateInfo(null);
        }
    }

    /**
     * Copies the response fields into a new UpdateInfo marked successful. Empty numeric strings
     * fall back to defaults: 0, or 2003 for the show id. Any exception, such as a non-numeric
     * field or a null response, makes the method return null.
     */
    public static UpdateInfo obtainUpdateInfo(CheckVersionProtos$VersionResponse response)
    {
        UpdateInfo updateInfo = null;
        try
        {
            UpdateInfo info;
            CheckVersionProtos$UpdateInfo ui = response.getUpdateInfo();
            info = new UpdateInfo();
            info.setSuccessful(true);
            info.setFileCheck(ui.getFileCheck());
            info.setAssistantUrl(ui.getAssistantUrl());
            float assistantVersion = 0;
            if (!TextUtils.isEmpty(ui.getAssistantVersion()))
            {
                // Parsed as an int, then widened: "12" gives 12.0, while "1.5" throws and the
                // whole result becomes null.
                assistantVersion = Integer.valueOf(ui.getAssistantVersion());
            }
            info.setAssistantVersion(assistantVersion);
            int downloadCtrl = 0;
            if (!TextUtils.isEmpty(ui.getDownloadCtrl()))
            {
                downloadCtrl = Integer.valueOf(ui.getDownloadCtrl());
            }
            info.setDownloadCtrl(downloadCtrl);
            info.setDownloadUrl(ui.getDownloadUrl());
            long fileSize = 0;
            if (!TextUtils.isEmpty(ui.getFileSize()))
            {
                fileSize = Long.valueOf(ui.getFileSize());
            }
            info.setFileSize(fileSize);
            int showID = 2003;
            if (!TextUtils.isEmpty(ui.getShowId()))
            {
                showID = Integer.valueOf(ui.getShowId());
            }
            info.setShowId(showID);
            int thirdID = 0;
            if (!TextUtils.isEmpty(ui.getThirdAssistant()))
            {
                thirdID = Integer.valueOf(ui.getThirdAssistant());
            }
            info.setThirdAssistant(thirdID);
            info.setUpdateDetail(ui.getUpdateDetail());
            info.setUpdateInfo(ui.getUpdateInfo());
            // The update type comes from the reply's need-update field through
            // UpdateType.getUpdateType.
            info.setUpdateType(UpdateType.getUpdateType(ui.getNeedUpdate()));
            info.setUpdateVersion(ui.getUpdateVersion());
            info.setNoticeDesc(ui.getNoticeDesc());
            updateInfo = info;
        }
        catch (Exception e)
        {
            if (Logging.isDebugLogging())
            {
                e.printStackTrace();
            }
        }
        return updateInfo;
    }

    /**
     * Reached from the Object overload for operation 4, with null when conversion failed; other
     * operations are ignored.
     */
    @Override
    public void onResult(int resultId, BasicInfo result, long requestCode, int operationId)
    {
        if (operationId == 4)
        {
            handleUpdateInfo((UpdateInfo) result);
        }
    }

    /**
     * getUiHandler() runs before mUiHandler is read for obtainMessage, so the field is already
     * set. The message carries the info, which may be null.
     */
    public void handleUpdateInfo(UpdateInfo updateInfo)
    {
        getUiHandler().sendMessage(mUiHandler.obtainMessage(VersionUpdate$UiHandler.MSG_HANDLE_UPDATE_INFO, updateInfo));
    }

    /**
     * Posts only when the download info is null or visible and a service exists. Cancelling notice
     * 623 first means the new notice replaces an earlier one. updateInfo is dereferenced, so it
     * must be non-null.
     */
    protected void showVersionUpdateHijackErrorNotice(DownloadObserverInfo info, UpdateInfo updateInfo)
    {
        if ((info == null || info.isVisibility()) && mAssistService != null)
        {
            NoticeManager noticeManager = mAssistService.getNoticeManager();
            if (noticeManager != null)
            {
                noticeManager.cancelNotification(623L);
                noticeManager.postNotification(623L,
                        null, null, mContext.getString(R.string.http_error_network_exception_retry),
                        updateInfo.getUpdateInfo(), false);
            }
        }
    }

    /**
     * Clears both cached values, in settings and in memory. mAssistService is used without a null
     * check, so this method and requestUpdateInfo need a service to be set.
     */
    public void removeUpdateInfo()
    {
        if (Logging.isDebugLogging())
        {
            Logging.d(TAG, "removeUpdateInfo");
        }
        IAssistSettings settings = mAssistService.getSettings();
        if (settings != null)
        {
            settings.setString("update_info", null);
            settings.setString("update_info_plugin", null);
        }
        mUpdateInfo = null;
        mPluginUpdateInfo = null;
    }
}
