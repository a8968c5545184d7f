/*
 * Shows one plugin's detail page (name, icon, description, status, an install button, an update
 * button and an embedded setup view that the plugin itself supplies) and carries out install,
 * enable, disable and update for it. onCreate builds the views, reads the launch intent into a
 * local summary, a server summary or a bare id, and takes the data service at once. The assist
 * service binds later, and once it connects loadPluginState either renders from what is held or
 * asks the network, whose answer returns through onResult. Download, package, enable and
 * plugin-state callbacks all write the shared fields showState or pendingAction and then call
 * refreshForState, which redraws the page from those fields and the two summaries.
 */
package com.iflytek.inputmethod.plugin.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.ActivityCallBack;
import app.ColorRes;
import app.ComponentRegistry;
import app.ContextCallBack;
import app.DownloadCallBack;
import app.DrawableRes;
import app.EnableResultCallBack;
import app.IdRes;
import app.ImeDataCallBack;
import app.ImeDataService;
import app.LayoutRes;
import app.PackageChangeReceiver;
import app.PermissionResultCallBack;
import app.PluginDetailCallBack;
import app.PluginEntry;
import app.PluginHelper;
import app.PluginInfoRequester;
import app.PluginManager;
import app.PluginOperationCallBack;
import app.PluginStateListener;
import app.PluginUtils;
import app.RunConfig;
import app.SetupCallBack;
import app.ShareCallBack;
import app.StringRes;
import app.UiHandler;

import com.iflytek.common.lib.image.ImageLoader;
import com.iflytek.common.lib.image.ImageUrl;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.IntentUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.system.SdCardUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;
import com.iflytek.depend.common.assist.blc.entity.NetPluginRes;
import com.iflytek.depend.common.assist.blc.entity.NetPluginSummary;
import com.iflytek.depend.common.assist.blc.interfaces.BlcOperationResultListener;
import com.iflytek.depend.common.assist.download.DownloadHelper;
import com.iflytek.depend.common.assist.download.DownloadHelperImpl;
import com.iflytek.depend.common.assist.download.DownloadTaskCallBack;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.NoticeLogUtils;
import com.iflytek.depend.common.input.ActionKey;
import com.iflytek.depend.common.permission.RequestPermissionHelper;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.iflytek.depend.common.settings.utils.CommonSettingUtils;
import com.iflytek.depend.common.settings.utils.SettingLauncher;
import com.iflytek.depend.dependency.util.FeedbackUtils;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;
import com.iflytek.inputmethod.plugin.interfaces.CallBackPluginSetup;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;
import com.iflytek.inputmethod.plugin.interfaces.ICallBackPlugin;
import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;
import com.iflytek.inputmethod.plugin.interfaces.PluginDisplay;
import com.iflytek.inputmethod.plugin.interfaces.PluginSetup;

import java.util.HashMap;
import java.util.List;

public class PluginDetailActivity extends FlytekActivity implements View.OnClickListener, PluginStateListener,
        BlcOperationResultListener, BundleServiceListener, PluginDisplay {
    private static final String TAG = "PluginDetailActivity";
    /**
     * Set first in onDestroy so that onPluginStateChanged drops callbacks that arrive after
     * teardown.
     */
    private boolean destroyed;

    private TextView title;
    private ScrollView scrollView;
    // ============插件名称和图标==================//
    private LinearLayout setupLayout;
    private LinearLayout descLayout;
    private TextView descTitle;
    private TextView descText;
    private Button installButton, updateButton;
    private TextView pluginName;
    private ImageView pluginIcon;
    private ImageView stateIcon;
    private TextView statusText;
    private LinearLayout waitLayout;
    private TextView waitText;
    private ProgressBar waitProgress;
    private ImageView loadErrorIcon;
    // ============更新信息==================//
    private LinearLayout netMsgLayout;
    private TextView upTimeText;
    private TextView newVersionText;
    private TextView sizeText;

    /**
     * Taken from the "settings_type" extra and passed to the plugin's setup view; resetState and
     * fetchPluginData set it back to 0.
     */
    private int settingsType;

    /**
     * Summary of the locally known plugin, taken from the intent, from the plugin manager's entry,
     * or refreshed after a finished download; it wins over netSummary wherever both could be
     * shown.
     */
    private PluginSummary pluginSummary;
    /**
     * Server-side summary; when it is held together with pluginSummary, the page offers an update
     * through the separate update button.
     */
    private NetPluginSummary netSummary;
    private String pluginId;
    /**
     * Page state read by refreshForState: 10 takes the installed branch, 7 and 9 the
     * installed-but-not-enabled branch, and 1, 2, 3, 5, 6 and 8 the download, retry, continue,
     * installing and enabling views.
     */
    private int showState;
    /**
     * State of the update button alone, used instead of showState while both summaries are held;
     * setUpdateButtonStyle maps it to a label, and values it does not list, such as 0, 7 or 11,
     * give the plain update label.
     */
    private int pendingAction;
    /**
     * True when the intent carried only an id, so loadPluginState must look the plugin up instead
     * of rendering the intent's summaries.
     */
    private boolean loadedFromId;
    protected BroadcastReceiver packageReceiver = new PackageChangeReceiver(this);
    /**
     * Passed back into every ToastUtils.showToastTip call so a new tip can reuse the toast already
     * on screen.
     */
    private Toast toast;

    private UiHandler handler;
    private PluginManager pluginManager;
    private AssistProcessService assistService;
    private ImeDataService imeDataService;
    private PluginInfoRequester requestHelper;
    private DownloadHelper downloadHelper;
    private DownloadTaskCallBack downloadCallBack = new DownloadCallBack(this);
    /**
     * Callback given to the plugin or its setup window in setupCallBack; onDestroy releases it.
     */
    private PluginBaseCallBack callBack;
    /**
     * Statistics URL from the intent or from the latest info response, passed on to the download
     * log in startDownload.
     */
    private String statUrl;
    private RunConfig settings;
    /**
     * Id of the last info request; onResult drops answers with any other id, and
     * unbindPluginService cancels it.
     */
    private long requestId;
    private boolean specialFlag;
    /**
     * Setup window of the plugin that is currently embedded; it is told about visibility in
     * onResume and onStop and exits in onDestroy.
     */
    private PluginSetup pluginSetup;

    /**
     * Loading starts here rather than in onCreate because requestHelper needs the assist service,
     * which arrives only through this asynchronous bind. A callback that arrives after the
     * activity is gone is ignored.
     */
    @Override
    public void onServiceConnected(String name, Object service, int flags) {
        if (!isActivityDestroyed()) {
            assistService = (AssistProcessService) service;
            if (Logging.isDebugLogging()) {
                Logging.e(TAG, "onServiceResult : mImeDataService " + imeDataService + ", mAssistProcessService "
                        + assistService);
            }
            requestHelper = new PluginInfoRequester(this, assistService, this);
            handleNotificationIntent(getIntent());
            loadPluginState();
        }
    }

    @Override
    public void onServiceDisconnected(String name, int flags) {
        // The download helper wraps the service's download manager, so it is destroyed together
        // with the service reference and rebuilt by bindDownloadObserver on the next download.
        assistService = null;
        if (downloadHelper != null) {
            downloadHelper.destory();
            downloadHelper = null;
        }
        requestHelper = null;
    }

    /**
     * Package broadcasts carry a "package:" data URI, so without the data scheme the filter would
     * match none of the three actions.
     */
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addDataScheme("package");
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        registerReceiver(packageReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the handler must exist before anything posts to it, the views before
        // parseIntent may finish the activity, and bindPluginService must set pluginManager before
        // registerPluginListener uses it.
        super.onCreate(savedInstanceState);
        /**
         * Initialize Handler
         */
        handler = new UiHandler(this);
        /**
         * create and iniatialize view components
         */
        initViews();
        /**
         * parse input intent
         **/
        parseIntent(getIntent());
        /**
         * handle service connection
         **/
        bindPluginService();
        registerPackageReceiver();
        // Needs pluginManager, which bindPluginService assigned just above.
        registerPluginListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onStop, so the embedded setup window knows whether the page is showing.
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(true);
        }
    }

    /**
     * Logs a notification click only when the launch intent says it came from a notification and
     * the assist service is connected; missing message and show ids default to 0 and a missing
     * scene to -1.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent != null && intent.getBooleanExtra(ActionKey.IS_OR_NOT_FROM_NOTIFICATION, false)
                && assistService != null) {
            collectLog(
                    11,
                    NoticeLogUtils.getNoticeClickLog(intent.getIntExtra(ActionKey.NOTIFICATION_MSGID, 0),
                            intent.getIntExtra(ActionKey.NOTIFICATION_SHOWID, 0),
                            intent.getIntExtra(ActionKey.NOTIFICATION_SCENE, -1)));
        }
    }

    /**
     * collect bc log
     */
    private void collectLog(int operation, HashMap<String, String> logs) {
        // The log is dropped without notice when the service or its logger is missing.
        if (assistService != null) {
            BizLogger logger = assistService.getLogger();
            if (logger != null) {
                logger.collectLog(operation, logs);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(false);
        }
    }

    private void registerPluginListener() {
        pluginManager.addPluginStateListener(this);
    }

    private void unregisterPluginListener() {
        pluginManager.removePluginStateListener(this);
    }

    /**
     * Only stores the value; the caller must call refreshForState for the page to change.
     */
    public void setShowState(int showstate) {
        this.showState = showstate;
    }

    private void initViews() {
        // Android requires window features to be requested before setContentView, which is why
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes.plugin_detail);
        title = (TextView) findViewById(IdRes.title);
        scrollView = (ScrollView) findViewById(IdRes.plugin_scrollview);
        pluginName = (TextView) findViewById(IdRes.plugin_name);
        descLayout = (LinearLayout) findViewById(IdRes.plugin_description_linearLayout);
        descTitle = (TextView) findViewById(IdRes.plugin_description_title);
        descText = (TextView) findViewById(IdRes.plugin_description);
        installButton = (Button) findViewById(IdRes.pulgin_install_btn);
        installButton.setOnClickListener(this);
        updateButton = (Button) findViewById(IdRes.pulgin_update_btn);
        updateButton.setOnClickListener(this);
        stateIcon = (ImageView) findViewById(IdRes.plugin_state_icon);
        statusText = (TextView) findViewById(IdRes.plugin_status);
        pluginIcon = (ImageView) findViewById(IdRes.plugin_icon);
        setupLayout = (LinearLayout) findViewById(IdRes.plugin_setup);

        waitLayout = (LinearLayout) findViewById(IdRes.setting_plugin_wait_layout);
        waitLayout.setOnClickListener(this);
        waitText = (TextView) findViewById(IdRes.setting_plugin_wait_textview);
        waitProgress = (ProgressBar) findViewById(IdRes.setting_plugin_wait_progressbar);
        loadErrorIcon = (ImageView) findViewById(IdRes.setting_plugin_load_error_imageview);

        netMsgLayout = (LinearLayout) findViewById(IdRes.id_plugin_net_msg);
        upTimeText = (TextView) findViewById(IdRes.id_plugin_uptime);
        newVersionText = (TextView) findViewById(IdRes.id_plugin_new_version);
        sizeText = (TextView) findViewById(IdRes.id_plugin_size);
        // The page opens in the waiting state until loadPluginState switches it to content or to
        // the reload prompt.
        showLoading();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.pulgin_install_btn) {
            // Installing goes through the storage permission prompt with request code 100 and the
            // number of earlier requests, and the install goes on once the permission answer
            // arrives.
            RequestPermissionHelper.requestExternalStoragePermission(
                    this,
                    getString(StringRes.request_external_storage_permission_title),
                    getString(StringRes.request_external_storage_permission_content_handle_plugin),
                    getString(StringRes.request_permission_button_text),
                    getString(StringRes.request_external_storage_permission_again_content_handle_plugin), 100,
                    imeDataService.getRunConfig().getStoragePermissionRequestCount(),
                    new PermissionResultCallBack(this));
        } else if (id == IdRes.setting_plugin_wait_layout) {
            // Reachable only after showLoadError has made the wait layout clickable; it shows the
            // spinner again and repeats the load.
            showLoading();
            loadPluginState();
        } else if (id == IdRes.pulgin_update_btn) {
            onUpdateClicked();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 100:
                // Only the first entry of the answer is checked, and only for request code 100
                // from onClick.
                if (null != permissions && permissions.length > 0
                        && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // The old special plugin goes straight to handleInstallClick and skips the
                        // busy-state guard and the enable shortcut in retryInstallFlow.
                        if (isOldSpecialPlugin()) {
                            handleInstallClick();
                        } else {
                            retryInstallFlow();
                        }
                    } else {
                        // A denial raises the stored request count by one, for example from 2 to
                        // 3, and onClick hands that count to the permission helper on the next
                        // tap.
                        RunConfig runConfig = imeDataService.getRunConfig();
                        int retryNum = runConfig.getStoragePermissionRequestCount();
                        Toast.makeText(getApplicationContext(),
                                StringRes.request_external_storage_permission_failed_toast_tip, Toast.LENGTH_SHORT)
                                .show();
                        runConfig.setStoragePermissionRequestCount(retryNum + 1);

                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Goes on with the install once storage may be written, as a granted permission answer does.
     */
    public void onStoragePermissionGranted() {
        if (isOldSpecialPlugin()) {
            handleInstallClick();
        } else {
            retryInstallFlow();
        }
    }

    protected void showLoading() {
        title.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        waitText.setText(StringRes.setting_waiting_button_text);
        // Kept unclickable while loading so taps cannot start a second load; showLoadError turns
        // clicks back on.
        waitLayout.setClickable(false);
        waitProgress.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.VISIBLE);
        loadErrorIcon.setVisibility(View.GONE);
    }

    /**
     * Summaries from "plugin_default_bundle" win; the "ID" extra is read only when neither summary
     * came, and pluginSummary's id wins over netSummary's. Without any id the activity finishes.
     */
    private void parseIntent(Intent intent) {
        Bundle bundle = intent.getBundleExtra("plugin_default_bundle");
        if (bundle != null) {
            pluginSummary = bundle.getParcelable("plugin_summary");
            netSummary = bundle.getParcelable("plugin_update_info");
            showState = bundle.getInt("plugin_show_state", 0);
            statUrl = bundle.getString("plugin_state_url");
        }
        settingsType = intent.getIntExtra("settings_type", 0);
        if (pluginSummary == null && netSummary == null) {
            pluginId = intent.getStringExtra("ID");
            if (pluginId == null) {
                finish();
                return;
            }
            loadedFromId = true;
        } else if (pluginSummary != null) {
            pluginId = pluginSummary.getPluginId();
        } else if (netSummary != null) {
            pluginId = netSummary.getPluginId();
        }
    }

    private void bindPluginService() {
        // Obtained at once from the registry with the same key that unbindPluginService releases.
        // The assist service bind below completes later in onServiceConnected.
        imeDataService = (ImeDataService) ComponentRegistry.obtainComponent(this, 19);
        pluginManager = imeDataService.getPluginManager();
        settings = imeDataService.getRunConfig();
        if (Logging.isDebugLogging()) {
            Logging.e(TAG, "bindPluginService : mImeDataService " + imeDataService);
        }
        getBundleContext().bindService(AssistProcessService.class.getName(), this);
    }

    /**
     * Chooses one of three ways to build the page. The old special plugin wipes all state and
     * always refetches from the network. Summaries taken from the intent are drawn directly. An id
     * alone is looked up in the plugin manager and falls back to a network request when the entry
     * is missing, invalid or not installed.
     */
    protected void loadPluginState() {
        if (isOldSpecialPlugin()) {
            // resetState clears loadedFromId, so it is set again afterwards to mark that only the
            // id is known.
            resetState();
            loadedFromId = true;
            if (!NetworkUtils.isNetworkAvailable(this)) {
                showLoading();
                // showLoadError acts only while the wait layout is visible, which is why
                // showLoading runs first.
                showLoadError();
            } else {
                requestPluginInfo();
            }
        } else {
            if (!loadedFromId) {
                showContent();
                showPluginInfo();
            } else {
                PluginEntry entry = pluginManager.getPluginEntry(pluginId);
                boolean isValid = false;
                // An entry counts only if it has a summary and is not marked invalid; its summary
                // then becomes the local summary.
                if (entry != null && entry.getSummary() != null && !entry.isInvalid()) {
                    isValid = true;
                    pluginSummary = entry.getSummary();
                }
                // Type 0 plugins are checked as installed packages; if neither the package nor the
                // app plugin is present, the entry is treated as invalid and message 5 is posted
                // with the id.
                if (isValid && entry.getSummary().getPluginType() == 0) {
                    if (!PackageUtils.isPackageInstalled(this, pluginId) && !PluginUtils.isAppPluginInstalled(pluginId)) {
                        isValid = false;
                        handler.obtainMessage(5, pluginId).sendToTarget();
                    }
                }
                if (!isValid) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        toast = ToastUtils.showToastTip(this, toast, StringRes.setting_no_network_text);
                        showLoadError();
                    } else {
                        requestPluginInfo();
                    }
                } else {
                    // An enabled entry takes the installed branch (10) and a disabled one the
                    // enable branch (7).
                    if ((entry.getSummary().isEnable())) {
                        showState = 10;
                    } else {
                        showState = 7;
                    }
                    if (pluginSummary != null && netSummary != null) {
                        // With both summaries held the update button starts at action 11, which
                        // setUpdateButtonStyle draws as the plain update label.
                        pendingAction = 11;
                    }
                    showContent();
                    showPluginInfo();
                }
            }
        }
    }

    protected void showContent() {
        // Acts only while the wait layout is visible, so repeated calls do nothing once the
        // content is showing.
        if (waitLayout.getVisibility() == View.VISIBLE) {
            title.setVisibility(View.GONE);
            waitLayout.setVisibility(View.GONE);
            waitLayout.setClickable(false);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show loading info failed;
     */
    protected void showLoadError() {
        // Acts only while the wait layout is visible; making it clickable lets onClick reload.
        if (waitLayout.getVisibility() == View.VISIBLE) {
            waitProgress.setVisibility(View.GONE);
            waitText.setText(StringRes.setting_reload_button_text);
            waitLayout.setClickable(true);
            loadErrorIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills name, description and icon from pluginSummary, or from netSummary when there is no
     * local one. With a local summary it corrects the requested showState against the plugin
     * manager and install checks, then draws the result.
     */
    private void showPluginInfo() {
        PluginSummary summary = pluginSummary != null ? pluginSummary : netSummary;
        if (summary != null) {
            pluginName.setText(summary.getPluginName());
            descText.setText(summary.getPluginDesc());
            // The default app icon is set first so it stays if the image load fails or there is no
            // preview link.
            pluginIcon.setImageDrawable(getResources().getDrawable(DrawableRes.app_icon));
            if (netSummary != null && pluginSummary == null) {
                loadPreviewImage();
            } else if (pluginSummary != null) {
                ImageUrl resUrl =  PluginHelper.getIconUrl(pluginSummary.getPluginPath(),pluginSummary.getIconPath());
                ImageLoader.getWrapper().load(this, resUrl, DrawableRes.app_icon,pluginIcon);
                if (netSummary != null) {
                    pendingAction = 11;
                }
                String pluginid = pluginSummary.getPluginId();
                PluginEntry entry = pluginManager.getPluginEntry(pluginid);
                // For example, a page opened with state 5 (installing) whose plugin is now
                // registered becomes 7 and shows the enable button; a page opened with 8
                // (enabling) whose entry is already enabled becomes 10.
                if (showState == 5) {
                    if (entry != null) {
                        showState = 7;
                    }
                } else if (showState == 8) {
                    if (entry != null && entry.getSummary().isEnable()) {
                        showState = 10;
                    }
                }
                // For type 0 plugins the install check overrides any earlier choice: an installed
                // package or app plugin gives 10, otherwise 7.
                if (pluginSummary.getPluginType() == 0) {
                    if (PackageUtils.isPackageInstalled(this, pluginSummary.getPluginId())
                            || PluginUtils.isAppPluginInstalled(pluginSummary.getPluginId())) {
                        showState = 10;
                    } else {
                        showState = 7;
                    }
                }
                // This fixed plugin id, when enabled but with a special effect state other than 1,
                // is shown as not enabled (7) so the enable button is offered.
                if (pluginId.equals("EFACDBD6-64A1-EF28-47C1-E3AD81B71811")
                        && settings.getSpecialEffectState() != 1 && pluginSummary.isEnable()) {
                    specialFlag = true;
                    showState = 7;
                }

            }
            refreshForState(showState);
        }
    }

    private void loadPreviewImage() {
        // A server-only summary offers only a preview link as its image; a null link keeps the
        // default icon.
        String previewLinkurl = netSummary.getPreviewLinkurl();
        if (null != previewLinkurl) {
        	ImageLoader.getWrapper().load(this, previewLinkurl, DrawableRes.app_icon,pluginIcon);
        }
    }

    /**
     * Reads the field showState rather than its argument, so callers set the field first. Branch
     * 10 shows the installed page, 7 and 9 the enable page, and the rest depends on which
     * summaries are held: net-only pages map download states, local-only pages show downloading,
     * enabling or install.
     */
    public void refreshForState(int state) {
        PluginSummary summary = pluginSummary != null ? pluginSummary : netSummary;
        if (summary != null) {
            // Runs before any showDescription call, because showDescription picks its layout from
            // the update button's visibility.
            updateUpdateButton(pendingAction);
            int type = summary.getPluginType();

            if (showState == 10) {
                hideNetMsg();
                // An installed type 0 plugin gets the app recommend state; other types embed the
                // plugin's own setup view.
                if (type == 0) {
                    showRecommendState();
                } else {
                    showPluginSetupView();
                }
                showDescription(summary.getPluginDesc(), false);
            } else if (showState == 7 || showState == 9) {
                hideNetMsg();
                if (type == 0) {
                    showNotInstalled();
                } else {
                    showEnabledState();
                }
                showDescription(summary.getPluginDesc(), false);
                // With an update pending, the version, time and size lines stay visible beside the
                // enable button.
                if (pluginSummary != null && netSummary != null) {
                    showNetInfo(netSummary);
                }
            } else {
                if (netSummary != null && pluginSummary == null) {
                    showNetInfo(netSummary);
                    if (showState == 1) {
                        showDownloading();
                    } else if (showState == 6) {
                        showRetry();
                    } else if (showState == 5) {
                        hideNetMsg();
                        showInstalling();
                    } else if (showState == 3) {
                        showRetryAction();
                    } else if (showState == 2) {
                        showContinue();
                    } else if (showState == 8) {
                        if (netSummary.getPluginType() == 0) {
                            showNotInstalled();
                        } else {
                            showEnabling();
                        }
                    } else {
                        showUpdateState();
                    }
                    // Net-only pages use the basic description and the titled layout.
                    showDescription(netSummary.getBasicDesc(), true);
                } else if (pluginSummary != null) {
                    hideNetMsg();
                    if (showState == 1) {
                        showDownloading();
                    } else if (showState == 8) {
                        // The null check repeats the one in the enclosing branch, so a local type
                        // 0 plugin shows install here and other types show enabling.
                        if (pluginSummary != null && pluginSummary.getPluginType() == 0) {
                            showNotInstalled();
                        } else {
                            showEnabling();
                        }
                    } else {
                        showNotInstalled();
                    }
                    if (pluginSummary != null) {
                        showDescription(pluginSummary.getPluginDesc(), false);
                    }
                }
            }
        }
    }

    private void updateUpdateButton(int action) {
        // The update button appears only when both a local and a server summary are held.
        if (netSummary != null && pluginSummary != null) {
            updateButton.setVisibility(View.VISIBLE);
            setUpdateButtonStyle(action);
        } else {
            updateButton.setVisibility(View.GONE);
        }
    }

    private void setUpdateButtonStyle(int actionId) {
        // Actions 1, 5 and 8 give a disabled look with the updating, installing or enabling text.
        // Action 8 also hides the setup view. Actions 6 and 3 give retry, 2 gives continue, and
        // every other value gives update.
        if (1 == actionId) {
            String msg = getString(StringRes.download_item_action_updateing) + getString(StringRes.ellipsize);
            updateButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
            updateButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
            updateButton.setText(msg);
        } else if (5 == actionId) {
            String msg = getString(StringRes.download_item_action_installing) + getString(StringRes.ellipsize);
            updateButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
            updateButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
            updateButton.setText(msg);
        } else if (actionId == 8) {
            String msg = getString(StringRes.plugin_enableing) + getString(StringRes.ellipsize);
            updateButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
            updateButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
            updateButton.setText(msg);
            setupLayout.setVisibility(View.GONE);
        } else if (6 == actionId
                || 3 == actionId) {
            updateButton.setBackgroundResource(DrawableRes.plugin_retry_selector);
            updateButton.setText(getString(StringRes.download_item_action_retry));
            updateButton.setTextColor(Color.WHITE);
        } else if (2 == actionId) {
            updateButton.setBackgroundResource(DrawableRes.plugin_retry_selector);
            updateButton.setText(getString(StringRes.donwload_context_menu_continue));
            updateButton.setTextColor(Color.WHITE);
        } else {
            updateButton.setBackgroundResource(DrawableRes.plugin_update_selector);
            updateButton.setText(getString(StringRes.update));
            updateButton.setTextColor(Color.WHITE);
        }
    }

    private void hideNetMsg() {
        if (netMsgLayout.getVisibility() != View.GONE) {
            netMsgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used for an installed type 0 plugin; the setup view is hidden because such plugins have no
     * embedded view here.
     */
    private void showRecommendState() {
        stateIcon.setImageResource(DrawableRes.plugin_on);
        statusText.setText(StringRes.settings_skin_local_normal);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_enable_color));
        installButton.setText(StringRes.setting_app_recommend_install_text);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_update_selector);
        installButton.setTextColor(Color.WHITE);
    }

    /**
     * Sets the button to the disable label, which is the close-effect label for two fixed ids. It
     * then finds the plugin instance through the entry's config key, wires its callback, inflates
     * its setup view with settings_type in mode 1 and embeds it. Nothing is embedded when the
     * entry, config or instance is missing.
     */
    private void showPluginSetupView() {
        installButton.setBackgroundResource(DrawableRes.plugin_update_selector);
        installButton.setTextColor(Color.WHITE);
        stateIcon.setImageResource(DrawableRes.plugin_on);
        statusText.setText(StringRes.settings_skin_local_enable);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_enable_color));
        String disableText = getString(StringRes.disable_text);
        if (pluginId.equals("e381d800-00cd-11e3-b778-0800200c9a66")
                || pluginId.equals("EFACDBD6-64A1-EF28-47C1-E3AD81B71811")) {
            disableText = getString(StringRes.close_effect_text);
        }
        installButton.setText(disableText);
        PluginEntry entry = null;
        if (pluginManager != null && pluginSummary != null) {
            entry = pluginManager.getPluginEntry(pluginSummary.getPluginId());
        }
        if (entry != null && entry.getPluginConfig() != null && entry.getPluginConfig() != null) {
            int keyN = entry.getPluginConfig().getPluginKey();
            CustomPlugin plugin = (CustomPlugin) pluginManager.getPluginInstance(keyN);
            if (plugin != null) {
                setupCallBack(plugin, 1);
                Bundle params = new Bundle();
                params.putInt("settings_type", settingsType);
                // setTheme has to come before initView so the type 18 plugin's view inflates with
                // the Holo Light theme.
                if (plugin.getType() == 18) {
                    setTheme(android.R.style.Theme_Holo_Light);
                }
                View view = pluginSetup.initView(this, this, params, 1);
                // A null view leaves the setup layout as it was.
                if (view != null) {
                    setupLayout.setVisibility(View.VISIBLE);
                    setupLayout.removeAllViews();
                    setupLayout.addView(view);
                }
            }
        }
    }
    
    /**
     * Chooses, by plugin type, which callback the plugin or its setup window receives and sets
     * pluginSetup. Types 17 and 18 attach to the setup window, and only when it accepts callbacks
     * and the assist service is connected. Types 33, 34, 35 and 41 attach to the plugin itself.
     * Any other type only takes the setup window.
     */
    private void setupCallBack(CustomPlugin plugin,int callBackType){
        switch (plugin.getType()) {
            case 17:
                pluginSetup = plugin.getSetupWindow();
                if (pluginSetup instanceof CallBackPluginSetup && assistService != null) {
                    // The share callback takes its text from the local summary, so this path needs
                    // pluginSummary to be non-null.
                    callBack = new ShareCallBack(pluginSummary.getShareText(), assistService.getOperationManager());
                    ((CallBackPluginSetup) pluginSetup).setPluginCallBack(callBack);
                }
                break;
            case 18:
                pluginSetup = plugin.getSetupWindow();
                if (pluginSetup instanceof CallBackPluginSetup && assistService != null) {
                    callBack = new SetupCallBack(assistService.getOperationManager(), pluginSummary);
                    ((CallBackPluginSetup) pluginSetup).setPluginCallBack(callBack);
                }
                break;
            case 33:
                if (plugin instanceof ICallBackPlugin) {
                    callBack = new ContextCallBack(getApplicationContext());
                    ((ICallBackPlugin) plugin).setPluginCallBack(callBack);
                }
                pluginSetup = ((ICallBackPlugin) plugin).getSetupWindow();
                break;
            case 34:
                if (plugin instanceof ICallBackPlugin && assistService != null) {
                    callBack = new PluginOperationCallBack(this, pluginManager, assistService.getOperationManager(),
                            assistService);
                    ((ICallBackPlugin) plugin).setPluginCallBack(callBack);
                }
                pluginSetup = ((ICallBackPlugin) plugin).getSetupWindow();
                break;
            case 35:
                if (plugin instanceof ICallBackPlugin) {
                    callBack = new ImeDataCallBack(this, imeDataService.getCoreManager().getImeData());
                    ((ICallBackPlugin) plugin).setPluginCallBack(callBack);
                }
                pluginSetup = ((ICallBackPlugin) plugin).getSetupWindow();
                break;
            case 41:
                if (plugin instanceof ICallBackPlugin) {
                    callBack = new ActivityCallBack(this);
                    ((ICallBackPlugin) plugin).setPluginCallBack(callBack);
                }
                pluginSetup = plugin.getSetupWindow();
                break;
            default:
                pluginSetup = plugin.getSetupWindow();
                break;
        }
    }

    /**
     * With the update button hidden, server text gets the titled plain layout at 13sp with a 10px
     * top margin, and local text gets the boxed background at 16sp with 25/25/25/40 margins. With
     * the button shown, the desc argument is ignored and the update notes are shown instead.
     */
    private void showDescription(String desc, boolean isNetInfo) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        descText.setTextSize(13);
        if (updateButton.getVisibility() == View.GONE) {
            if (isNetInfo) {
                descTitle.setVisibility(View.VISIBLE);
                descLayout.setBackgroundDrawable(null);
                descText.setLayoutParams(params);
            } else {
                descTitle.setVisibility(View.GONE);
                descLayout.setBackgroundResource(DrawableRes.plugin_desc);
                params.setMargins(25, 25, 25, 40);
                descText.setLayoutParams(params);
                descText.setTextSize(16);
            }
            descText.setText(desc);
        } else if (netSummary != null) {
            // Falls back from the update notes to the basic description and then to the plugin
            // description, taking the first that is non-null.
            String updateDesc = netSummary.getUpdateDesc();
            if (updateDesc == null) {
                updateDesc = netSummary.getBasicDesc();
            }
            if (updateDesc == null) {
                updateDesc = netSummary.getPluginDesc();
            }
            descText.setText(updateDesc);
            descText.setLayoutParams(params);
            descTitle.setVisibility(View.VISIBLE);
            descLayout.setBackgroundDrawable(null);
        }
    }

    private void showNotInstalled() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        installButton.setText(StringRes.download_item_action_install);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_update_selector);
        installButton.setTextColor(Color.WHITE);
    }

    private void showEnabledState() {
        stateIcon.setImageResource(DrawableRes.plugin_on);
        statusText.setText(StringRes.settings_skin_local_normal);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_enable_color));
        installButton.setText(StringRes.plugin_enable);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_update_selector);
        installButton.setTextColor(Color.WHITE);
    }

    /**
     * Each of the upload time, new version and size lines is shown only when its value is
     * non-empty and is hidden otherwise, so stale values from an earlier plugin cannot remain.
     */
    private void showNetInfo(NetPluginSummary summary) {
        if (summary != null) {
            netMsgLayout.setVisibility(View.VISIBLE);
            String upTime = getString(StringRes.uptime);
            if (summary.getUpTime() != null && !TextUtils.isEmpty(summary.getUpTime())) {
                upTimeText.setVisibility(View.VISIBLE);
                upTimeText.setText(joinText(upTime, summary.getUpTime()));
            } else {
                upTimeText.setVisibility(View.GONE);
            }
            String newVersion = getString(StringRes.version_new);
            if (summary.getShowVersion() != null && !TextUtils.isEmpty(summary.getShowVersion())) {
                newVersionText.setText(joinText(newVersion, summary.getShowVersion()));
                newVersionText.setVisibility(View.VISIBLE);
            } else {
                newVersionText.setVisibility(View.GONE);
            }
            String size = getString(StringRes.file_size);
            if (summary.getSize() != null && !TextUtils.isEmpty(summary.getSize())) {
                sizeText.setText(joinText(size, summary.getSize()));
                sizeText.setVisibility(View.VISIBLE);
            } else {
                sizeText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two spaces separate label and value; for example "Size:" and "1.2 MB" give "Size:  1.2 MB".
     */
    private String joinText(String header, String content) {
        return header + "  " + content;
    }

    /**
     * Downloading, installing and enabling give the button a disabled look but leave it clickable;
     * retryInstallFlow ignores taps in those states.
     */
    private void showDownloading() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        String msg = getString(StringRes.download_item_action_downloading) + getString(StringRes.ellipsize);
        installButton.setText(msg);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
        installButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
    }

    private void showRetry() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        installButton.setText(getString(StringRes.donwload_context_menu_retry));
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_retry_selector);
        installButton.setTextColor(Color.WHITE);
    }

    private void showInstalling() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        String msg = getString(StringRes.download_item_action_installing) + getString(StringRes.ellipsize);
        installButton.setText(msg);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
        installButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
    }

    private void showRetryAction() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        installButton.setText(getString(StringRes.download_item_action_retry));
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_retry_selector);
        installButton.setTextColor(Color.WHITE);
    }

    private void showContinue() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        installButton.setText(getString(StringRes.donwload_context_menu_continue));
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_retry_selector);
        installButton.setTextColor(Color.WHITE);
    }

    private void showEnabling() {
        stateIcon.setImageResource(DrawableRes.plugin_on);
        statusText.setText(StringRes.settings_skin_local_normal);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_enable_color));
        String msg = getString(StringRes.plugin_enableing) + getString(StringRes.ellipsize);
        installButton.setText(msg);
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_detail_disable);
        installButton.setTextColor(getResources().getColor(ColorRes.plugin_disable));
    }

    /**
     * Default view of a net-only page for states not matched above; the old special plugin is
     * labelled update-and-enable instead of install.
     */
    private void showUpdateState() {
        stateIcon.setImageResource(DrawableRes.plugin_off);
        statusText.setText(StringRes.not_installed);
        statusText.setTextColor(getResources().getColor(ColorRes.plugin_status_disable_color));
        setupLayout.setVisibility(View.GONE);
        installButton.setBackgroundResource(DrawableRes.plugin_update_selector);
        installButton.setTextColor(Color.WHITE);
        if (isOldSpecialPlugin()) {
        	installButton.setText(StringRes.plugin_update_enable);
        } else {
        	installButton.setText(StringRes.plugin_install);
        }
    }

    /**
     * Clears everything that parseIntent, loadPluginState or showPluginInfo filled in except
     * pluginId, so the next load starts from the id alone.
     */
    private void resetState() {
        loadedFromId = false;
        pluginSummary = null;
        netSummary = null;
        pluginSetup = null;
        settingsType = 0;
        pendingAction = 0;
        showState = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before teardown so listener callbacks arriving during or after it are ignored.
        destroyed = true;
        unregisterPluginListener();
        unbindPluginService();
        unregisterReceiver(packageReceiver);
        handler.removeMessages(0);
        handler.removeMessages(3);
        handler.removeMessages(2);
        handler.removeMessages(1);
        handler.removeMessages(6);
        // The setup window and callback belong to the embedded plugin view and are ended together
        // with the page.
        if (pluginSetup != null) {
            pluginSetup.exit();
        }
        if (callBack != null) {
            callBack.release();
        }
    }

    /**
     * Cancels the outstanding info request so no late answer reaches onResult, and unbinds the
     * download observer before destroying the helper so the observer stops receiving status.
     */
    private void unbindPluginService() {
        if (Logging.isDebugLogging()) {
            Logging.e(TAG, "unbindPluginService : mImeDataService " + imeDataService + ", mAssistProcessService "
                    + assistService);
        }
        ComponentRegistry.releaseComponent(this, 19);
        imeDataService = null;
        pluginManager = null;
        if (requestHelper != null) {
            requestHelper.cancelRequest(requestId);
            requestHelper = null;
        }
        if (downloadHelper != null) {
            downloadHelper.unBindObserver(downloadCallBack);
            downloadHelper.hideDownload();
            downloadHelper.destory();
            downloadHelper = null;
        }
        getBundleContext().unBindService(this);
        assistService = null;
        downloadHelper = null;
    }

    /**
     * Reuses the running page for a new plugin: it shows the spinner, tells the old setup window
     * it is hidden, wipes state and parses the new intent. Binding again leads to another
     * onServiceConnected, which reloads.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        showLoading();
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(false);
        }
        resetState();
        parseIntent(intent);
        bindPluginService();
        super.onNewIntent(intent);
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Every start request from this activity, including those made by embedded plugins through it,
     * passes through here. A feedback action opens the feedback web page, a local-skin action
     * opens settings page 1809, and any other intent gets single-top new-task flags and starts
     * only when IntentUtils.isExistIntent accepts it.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals("com.iflytek.inputmethod.ACTION_FEEDBACK_VIEW")
                    && assistService != null) {
                // The feedback URL is built from the service's feedback address and parameters;
                // config value "110087" equal to 1 passes 1 and any other value passes 0.
                AppConfig appConfig = new AppConfig(this, assistService.getAppConfig());
                CommonSettingUtils.launchMmpActivity(
                        this,
                        appConfig != null ? FeedbackUtils.getFeedbackUrl(
                                assistService.getUrlNonblocking("feedbackaddr"),
                                FeedbackUtils.getFeedbackParam(appConfig,
                                        assistService.getConfigValue("110087") == 1 ? 1
                                                : 0, "other",
                                        2, 0))
                                : null, getResources().getString(StringRes.setting_suggestion_feedback), true, -1);
            } else if (!TextUtils.isEmpty(action) && action.equals("com.iflytek.inputmethod.loaclskin")) {
                SettingLauncher.launch(this, 1809);
            } else {
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                if (IntentUtils.isExistIntent(this, intent)) {
                    super.startActivity(intent);
                }
            }
        }

    }

    @Override
    public void showDialog(Dialog dialog) {
        // Called by the embedded plugin, which builds the dialog itself; the page only shows it.
        dialog.show();
    }

    @Override
    public void closeWindow() {
        finish();
    }

    @Override
    public void updateContentView(View view) {
        // Lets the plugin swap in a new embedded view, replacing whatever the setup layout held.
        setupLayout.setVisibility(View.VISIBLE);
        setupLayout.removeAllViews();
        setupLayout.addView(view);
    }

    @Override
    public void showContentView(int operationType, int type, Bundle bundle) {
        // Only operation 241 is handled: it opens PluginDefaultActivity for this plugin's id with
        // the requested view type, plus any extras in the caller's bundle. The start passes
        // through the startActivity override above.
        if (operationType == 241) {
            Intent intent = new Intent(this, PluginDefaultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle b = new Bundle();
            b.putString("ID", pluginSummary.getPluginId());
            b.putInt("plugin_view_type", type);
            intent.putExtra("plugin_default_bundle", b);
            if (bundle != null && !bundle.isEmpty()) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    /**
     * From the update path (true) only the update button shows enabling through pendingAction 8;
     * otherwise the main button shows state 8. The manager is then asked to enable the plugin,
     * with the result arriving through EnableResultCallBack.
     */
    private void enablePlugin(boolean isFromSetting) {
        if (isFromSetting) {
            pendingAction = 8;
            updateUpdateButton(pendingAction);
        } else {
            showState = 8;
            refreshForState(showState);
        }
        // The enabling state is drawn before this check, so a missing SD card shows the tip while
        // the busy look stays.
        if (!SdCardUtils.checkSDCardStatus()) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.setting_sdcard_not_exist);
        } else {
            String pluginId = null;
            if (pluginSummary != null) {
                pluginId = pluginSummary.getPluginId();
            }
            if (pluginId == null || pluginManager == null) {
                toast = ToastUtils.showToastTip(this, toast, StringRes.skin_toast_enable_failed);
            } else {
                pluginManager.enablePlugin(pluginId, new EnableResultCallBack(this));
            }
        }
    }

    /**
     * Skips the redraw when the page is finishing or already in the installed state.
     */
    private void applyInstalledState() {
        if (!isFinishing() && showState != 10) {
            showState = 10;
            refreshForState(showState);
        }
    }

    /**
     * The state is recorded even when the page cannot redraw yet; the redraw needs both the
     * manager and the local summary.
     */
    public void onPluginEnabled() {
        showState = 10;
        if (pluginManager != null && pluginSummary != null) {
            refreshForState(showState);
        }
    }

    /**
     * For type 0 plugins the plugin id is compared with the package name from the broadcast. On a
     * match the plugin is dropped from the manager, and the page either refetches as id-only, when
     * there is no server data, or redraws with state 0, which on a net-only page shows the install
     * button.
     */
    public void onPackageChanged(String packageName) {
        if (pluginId.equals(packageName) && pluginManager != null) {
            if (pluginManager != null) {
                pluginManager.removePlugin(pluginId, null);
            }
            showState = 0;
            if (netSummary == null) {
                resetState();
                loadedFromId = true;
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    showLoading();
                    showLoadError();
                } else {
                    requestPluginInfo();
                }
            } else {
                refreshForState(showState);
            }
        }
    }

    /**
     * True only for one fixed plugin id that is registered with a version from 1 to 1061; for
     * example version 1061 gives true, while 1062 or 0 gives false.
     */
    private boolean isOldSpecialPlugin() {
        if (pluginId != null && pluginId.equals("EFACDBD6-64A1-EF28-47C1-E3AD81B71811")
                && pluginManager != null && pluginManager.getPluginEntry(pluginId) != null) {
            PluginSummary summary = pluginManager.getPluginEntry(pluginId).getSummary();
            if (summary != null
                    && (summary.getPluginVersion() > 0 && summary.getPluginVersion() < 1062)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * request plugin info
     */
    private void requestPluginInfo() {
        // Does nothing before the assist service connects. The returned id is kept so onResult can
        // match the answer.
        if (requestHelper != null) {
            requestId = requestHelper.requestPluginInfo(null, pluginId);
        }
    }

    /**
     * Takes only the first summary in the response. If both summaries were already held and the
     * fetched version is not above the local version, the net data is dropped; otherwise the
     * fetched summary is kept. Failure, or an empty list, leaves the reload prompt and a no-data
     * toast.
     */
    public void onInfoLoaded(BasicInfo result) {
        if (result != null && result.isSuccessful()) {
            NetPluginRes pluginRes = (NetPluginRes) result;
            // The statistics URL is replaced even when the response carries no summaries.
            statUrl = pluginRes.getStatUrl();
            List summaries = pluginRes.getNetPluginInfos();
            if (summaries != null && summaries.size() > 0) {
                NetPluginSummary summary = (NetPluginSummary) summaries.get(0);
                if (pluginSummary != null && netSummary != null
                        && summary.getPluginVersion() <= pluginSummary.getPluginVersion()) {
                    netSummary = null;
                } else {
                    netSummary = summary;
                }
                showContent();
                showPluginInfo();
                return;
            }
        }
        showLoadError();
        toast = ToastUtils.showToastTip(this, toast, StringRes.setting_no_data);
    }

    /**
     * Chooses the install button's action. An installed plugin opens its app (type 0) or is
     * disabled (other types). A non-type-0 plugin otherwise downloads netSummary. A local type 0
     * plugin is enabled when its file exists, and a net-only type 0 plugin is downloaded.
     */
    private void handleInstallClick() {
        if (netSummary == null && pluginSummary == null) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.plugin_no_file);
        } else if (showState == 10 && pluginSummary != null) {
            if (pluginSummary.getPluginType() == 0) {
                openPluginPage();
            } else {
                fetchPluginData();
            }
        } else {
            PluginSummary summary = pluginSummary != null ? pluginSummary : netSummary;
            if (summary != null) {
                if (summary.getPluginType() != 0) {
                    // Passes netSummary even when only a local summary exists; startDownload then
                    // shows the no-file tip for the null.
                    startDownload(netSummary);
                } else if (pluginSummary != null) {
                    if (!PluginHelper.isPluginFileExists(pluginSummary)) {
                        toast = ToastUtils.showToastTip(this, toast, StringRes.plugin_no_file);
                    } else {
                        enablePlugin(true);
                    }
                } else {
                    startDownload(netSummary);
                }
            }
        }
    }

    /**
     * Launches the app plugin's target with commit support turned off; nothing happens without an
     * entry and its config.
     */
    private void openPluginPage() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_support_commit", false);
        PluginEntry pluginEntry = pluginManager.getPluginEntry(pluginId);
        if (pluginEntry != null && pluginEntry.getPluginConfig() != null) {
            PluginHelper.launchAppPlugin(this, pluginId, pluginEntry.getPluginConfig().getLaunchTarget(), bundle);
        }
    }

    /**
     * Asks the manager to disable the plugin, with the result arriving through
     * PluginDetailCallBack; settingsType is cleared first.
     */
    private void fetchPluginData() {
        settingsType = 0;
        pluginManager.disablePlugin(pluginId, new PluginDetailCallBack(this));
    }

    /**
     * Checks the SD card, then the network, then the summary, showing a tip for the first that
     * fails. The observer is bound before the download starts so that status updates reach
     * onDownloadStatus. The download uses type 14, the same type the observer listens for.
     */
    private void startDownload(NetPluginSummary summary) {
        if (!SdCardUtils.checkSDCardStatus()) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.setting_sdcard_not_exist);
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.network_connection_exception);
        } else if (summary == null) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.plugin_no_file);
        } else {
            String url = summary.getDownloadUrl();
            bindDownloadObserver();
            if (url != null && downloadHelper != null && assistService != null) {
                DownloadExtraBundle extraBundle = new DownloadExtraBundle();
                extraBundle.putBoolean("need_auto_enable", false);
                extraBundle.putBoolean("plugin_download_from_notice", false);
                // The auto-install flag of the server summary is passed on as 1 or 0.
                extraBundle.putInt("plugin_download_from_notice_install_way",
                        summary.isAutoInstall() ? 1 : 0);
                downloadHelper.setIRemoteDownloadManager(assistService.getDownloadHelper());
                downloadHelper.download(14, summary.getPluginName(),
                        summary.getBasicDesc(), summary.getDownloadUrl(), DownloadUtils.getDownloadPath(), extraBundle,
                        262155);
                PluginHelper.collectDownloadLog(this, assistService, statUrl, summary.getIndex());
            }
        }
    }

    /**
     * The helper is created lazily, but its remote manager is reset on every call so it always
     * uses the current service connection.
     */
    private void bindDownloadObserver() {
        if (assistService != null) {
            if (downloadHelper == null) {
                downloadHelper = new DownloadHelperImpl(this, assistService.getDownloadHelper());
            }
            downloadHelper.setIRemoteDownloadManager(assistService.getDownloadHelper());
            downloadHelper.bindObserver(14, downloadCallBack);
        }
    }

    private void retryInstallFlow() {
        // Taps during downloading (1), installing (5) or enabling (8) are ignored, as the
        // disabled-looking button suggests.
        if (showState == 1 ||
                showState == 5 || showState == 8) {
            return;
        }
        if (pluginSummary == null && netSummary == null) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.plugin_no_file);
        } else {
            // Installed-but-not-enabled states (7 and 9) are enabled directly on the main button;
            // every other state goes through handleInstallClick.
            if (showState == 7 || showState == 9) {
                enablePlugin(false);
            } else {
                handleInstallClick();
            }
        }
    }

    private void onUpdateClicked() {
        // Needs a network and a server summary with a download URL; otherwise a tip is shown and
        // nothing starts.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            toast = ToastUtils.showToastTip(this, toast, StringRes.setting_no_network_text);
        } else if (netSummary != null && netSummary.getDownloadUrl() != null) {
            startDownload(netSummary);
        } else {
            toast = ToastUtils.showToastTip(this, toast, StringRes.setting_no_data);
        }
    }

    /**
     * Ignores downloads whose URL is not this page's server download URL. Status 6 maps to 3,
     * statuses 1 to 3 to 1, 5 to 2, 4 and 7 keep 5, 8 ends the download, and any other status maps
     * to 0. The result goes to pendingAction when both summaries were held at entry, otherwise to
     * showState.
     */
    public void onDownloadStatus(DownloadObserverInfo info) {
        // statuses 4 and 7 keep the installing state
        int targetState = 5;
        boolean forPending;
        int status = info.getStatus();
        String url = info.getUrl();
        String originalUrl;
        if (netSummary != null && pluginSummary != null) {
            originalUrl = netSummary.getDownloadUrl();
            // For example, during an update with both summaries held, status 2 sets pendingAction
            // to 1, so only the update button shows updating and the main button is unchanged.
            forPending = true;
        } else if (netSummary != null) {
            originalUrl = netSummary.getDownloadUrl();
            forPending = false;
        } else {
            forPending = false;
            originalUrl = null;
        }
        if (originalUrl != null && originalUrl.equals(url)) {
            if (status == 6) {
                targetState = 3;
            } else if (status == 2 || status == 1 || status == 3) {
                targetState = 1;
            } else if (status == 5) {
                targetState = 2;
            } else if (status == 8) {
                PluginEntry entry = null;
                if (pluginManager != null && pluginId != null) {
                    entry = pluginManager.getPluginEntry(pluginId);
                }
                // On completion the registered entry replaces the local summary and the server
                // data is dropped, so updateUpdateButton hides the update button.
                if (entry != null) {
                    pluginSummary = entry.getSummary();
                    netSummary = null;
                    updateUpdateButton(pendingAction);
                }
                int errorCode = info.getErrorCode();
                // Error code 0 gives the enable state (7); 700000 posts message 2 and resets to 0;
                // any other code shows an error tip and resets to 0.
                if (errorCode == 0) {
                    targetState = 7;
                } else if (errorCode == 700000) {
                    handler.sendEmptyMessage(2);
                    targetState = 0;
                } else {
                    onDownloadError(errorCode, info.getUrl());
                    targetState = 0;
                }
            } else if (status != 4 && status != 7) {
                targetState = 0;
            }
            if (forPending) {
                pendingAction = targetState;
            } else {
                showState = targetState;
            }
            refreshForState(showState);
        }

    }

    /**
     * With server data held, the update button is set to retry (6); the page redraws only when the
     * failed URL is this page's download URL.
     */
    private void onDownloadError(int errorCode, String urlString) {
        toast = PluginHelper.showErrorToast(this, toast, errorCode);
        String url = null;
        if (netSummary != null) {
            url = netSummary.getDownloadUrl();
            pendingAction = 6;
        }
        if (url != null && url.equals(urlString)) {
            refreshForState(showState);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK with id, summary, state, the local flag, the update flag when
        // server data is held, and the server summary, which may be null. No result is set when
        // there is no local summary.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pluginSummary != null) {
                Intent intent = new Intent();
                intent.putExtra("ID", pluginSummary.getPluginId());
                intent.putExtra("plugin_summary", pluginSummary);
                intent.putExtra("plugin_show_state", showState);
                intent.putExtra("plugin_is_local", true);
                if (netSummary != null) {
                    intent.putExtra("plugin_is_update", true);
                }
                intent.putExtra("plugin_update_info", netSummary);
                setResult(Activity.RESULT_OK, intent);
            }
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPluginStateChanged(int operationType, String pluginId, int failReason) {
        // Only operation type 2 for this page's plugin is handled, and nothing is handled once
        // destroyed or before a local summary exists.
        if (!destroyed && pluginSummary != null && pluginSummary.getPluginId().equals(pluginId)) {
            switch (operationType) {
                case 2:
                    // On success a type 0 plugin whose package and app plugin are both absent goes
                    // to state 9; otherwise the page moves to the installed state.
                    if (failReason == 0) {
                        if (pluginSummary == null || pluginSummary.getPluginType() == 0) {
                            if (!PackageUtils.isPackageInstalled(getApplicationContext(), pluginId)
                                    && !PluginUtils.isAppPluginInstalled(pluginId)) {
                                showState = 9;
                                refreshForState(showState);
                            } else {
                                applyInstalledState();
                            }
                        } else {
                            applyInstalledState();
                        }
                    } else if (failReason == 710000) {
                        showState = 7;
                        refreshForState(showState);
                    } else {
                        showState = 9;
                        if (pluginSummary.getPluginType() != 0) {
                            toast = PluginHelper.showErrorToast(this, toast, failReason);
                        }
                        refreshForState(showState);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResult(int command, BasicInfo result, long requestId, int media) {
        // Answers to other request ids are dropped; a matching one is posted to the UiHandler as
        // message 6 instead of touching views here.
        if (requestId == this.requestId) {
            handler.obtainMessage(6, result).sendToTarget();
        }
    }
}
