/*
 * Shows a plugin's setup view inside this activity. onCreate fetches the data-service component
 * (registry key 19) and its plugin manager, then binds the assist process service; building the
 * view waits for that connection. onServiceConnected reads the launch bundle, resolves the plugin
 * by ID and takes its setup window, then sets the view that window builds as the content. The
 * activity passes itself to the plugin as a PluginDisplay, so the plugin can show dialogs, replace
 * the content or close the window. Resume and exitWindow toggle the setup's window status, and
 * onDestroy releases the services, exits the setup and dismisses any dialog.
 */
package com.iflytek.inputmethod.plugin.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import app.ComponentRegistry;
import app.ShareCallBack;
import app.ImeDataService;
import app.PluginManager;
import app.PluginEntry;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.settings.utils.SettingLauncher;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.figi.services.FlytekActivity;
import com.iflytek.inputmethod.plugin.interfaces.CallBackPluginSetup;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;
import com.iflytek.inputmethod.plugin.interfaces.PluginDisplay;
import com.iflytek.inputmethod.plugin.interfaces.PluginSetup;

/**
 * @ClassName:PluginDefaultActivity
 * @Description:插件默认布局的Activity
 */
public class PluginDefaultActivity extends FlytekActivity implements BundleServiceListener, PluginDisplay {
    /**
     * Read from the launch bundle under "ID"; used both to resolve the plugin and to build the
     * title suffix.
     */
    private String pluginId;
    /**
     * Read from the launch bundle and passed unchanged to the setup's initView.
     */
    private int viewType;
    /**
     * Last dialog shown through showDialog; kept only so onDestroy can dismiss it.
     */
    private Dialog dialog;
    /**
     * Protected so subclasses can toggle window status. Stays null until the assist service
     * connects and the plugin supplies a setup window.
     */
    protected PluginSetup pluginSetup;

    // 应用Service
    private ImeDataService pluginComponent;
    /**
     * Set only in onServiceConnected; setupPluginWindow reads its operation manager, so the plugin
     * must be loaded after the connection.
     */
    private AssistProcessService assistService;
    private PluginManager pluginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Binding is asynchronous, so no view is built here; initPluginView runs from
        // onServiceConnected.
        initServices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseServices();
        if (pluginSetup != null) {
            pluginSetup.exit();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each stop runs exitWindow, which finishes the activity here; subclasses can override
        // exitWindow to keep it alive.
        exitWindow();
    }

    protected void exitWindow() {
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(false);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with exitWindow: the setup is told its window is showing each time the activity
        // resumes.
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(true);
        }
    }

    private void initPluginView() {
        Intent intent = getIntent();
        // Plugin ID and view type come from this nested bundle, while the full intent extras are
        // handed to initView separately.
        Bundle bundle = intent.getBundleExtra("plugin_default_bundle");
        viewType = bundle.getInt("plugin_view_type");

        // 获取插件ID
        pluginId = bundle.getString("ID");
        // Depends on pluginId having just been set; it leaves pluginSetup null if the entry or the
        // plugin instance is missing.
        loadPlugin();
        if (pluginId != null && pluginSetup != null) {
            Bundle extraData = null;
            if (intent.getExtras() != null) {
                extraData = intent.getExtras();
            }
            // The activity is passed twice, once as context and once as the PluginDisplay the
            // plugin calls back into.
            View views = pluginSetup.initView(this, this, extraData, viewType);

            if (views !=null) {
                PluginEntry plugin = pluginManager.getPluginEntry(pluginId);
                // Example: an activity title "Settings" and the plugin name "Share" give the title
                // "Settings-Share".
                setTitle(getTitle().toString() + "-" + plugin.getSummary().getPluginName());
                setContentView(views);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void loadPlugin() {
        // Resolution chain: entry by ID, then its config key, then the plugin instance for that
        // key, cast to CustomPlugin.
        PluginEntry plugin = pluginManager.getPluginEntry(pluginId);
        if (plugin != null) {
            int type = plugin.getPluginConfig().getPluginKey();
            CustomPlugin customPlugin = (CustomPlugin) pluginManager.getPluginInstance(type);
            if (customPlugin != null) {
                setupPluginWindow(customPlugin, viewType, plugin);
            }
        }
    }

    private void setupPluginWindow(CustomPlugin customPlugin, int viewType, PluginEntry entity) {
        // Type 17 wraps the setup in a ShareCallBack built from the plugin's share text and the
        // assist operation manager, but only if the setup implements CallBackPluginSetup; other
        // types take the setup window as it is.
        switch (customPlugin.getType()) {
            // plugin type whose setup window takes a share callback
            case 17: {
                pluginSetup = customPlugin.getSetupWindow();
                if (pluginSetup instanceof CallBackPluginSetup) {
                    CallBackPluginSetup callSetup = (CallBackPluginSetup) pluginSetup;
                    callSetup.setPluginCallBack(new ShareCallBack(entity.getSummary().getShareText(),
                            assistService.getOperationManager()));
                }
                break;
            }
            default:
                pluginSetup = customPlugin.getSetupWindow();
                break;
        }
    }

    private void initServices() {
        // The registry key 19 must match the one passed to releaseComponent in releaseServices.
        pluginComponent = (ImeDataService) ComponentRegistry.getComponent(this, 19);
        pluginManager = pluginComponent.getPluginManager();
        getBundleContext().bindService(AssistProcessService.class.getName(), this);

    }

    @Override
    public void onServiceConnected(String name, Object service, int type) {
        // The connection can arrive after destruction; the view is not built then.
        if (!isActivityDestroyed()) {
            assistService = (AssistProcessService) service;
            initPluginView();
        }
    }

    @Override
    public void onServiceDisconnected(String name, int type) {

    }

    @Override
    public void showDialog(Dialog d) {
        // Only a non-null dialog that is not already showing is kept and shown, and it replaces
        // any earlier reference.
        if (d != null && !d.isShowing()) {
            dialog = d;
            dialog.show();
        }
    }

    @Override
    public void closeWindow() {
        finish();
    }

    @Override
    public void updateContentView(View view) {
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    public void showContentView(int someType, int index, Bundle params) {

    }

    @Override
    public void startActivity(Intent intent) {
        String action = intent.getAction();
        // This one action is turned into a settings launch with the constant 1809 and is not
        // started as an intent.
        if (!TextUtils.isEmpty(action) && action.equals("com.iflytek.inputmethod.loaclskin")) {
            SettingLauncher.launch(this, 1809);
        } else {
            if (intent != null) {
                // Other intents start in a new task; if an instance of the target is already in
                // the task, it is reused and the activities above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            super.startActivity(intent);
        }
    }

    private void releaseServices() {
        // Releases the same registry key that initServices obtained.
        ComponentRegistry.releaseComponent(this, 19);

        pluginComponent = null;
        pluginManager = null;

        getBundleContext().unBindService(this);
        assistService = null;
    }
}
