package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.common.util.data.ZipUtils;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.depend.common.assist.download.PluginInstallListener;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.figi.osgi.BundleArchiveRevision;
import com.iflytek.greenplug.client.GreenPlug;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The input method's plugins. Each installed plugin has a folder under files/plugins with its
 * file (see PluginEntry) unpacked beside it. Enabling a dex plugin loads its class from the
 * plugin's dex (BundleArchiveRevision) and keeps the instance under the plugin's key; an app
 * plugin's APK goes into GreenPlug when it is installed and leaves when it is removed. Which
 * plugins are enabled is kept, so the enabled ones are loaded again when the manager starts. Each
 * operation tells its callback and then every state listener.
 */
public class PluginManager implements IBinderPlugin, PluginInstallListener {

    private static final String TAG = "PluginManager";
    private static final String FILE_NAME = "plugin.zip";

    /** The file is no plugin. */
    public static final int ERROR_INVALID_FILE = 700001;
    /** The plugin's code could not be loaded or installed. */
    public static final int ERROR_LOAD = 710001;
    /** No plugin has that id. */
    public static final int ERROR_NOT_INSTALLED = 710002;

    private final Context mContext;
    private final File mDir;
    private final SharedPreferences mEnabled;
    private final Map<String, PluginEntry> mEntries = new ConcurrentHashMap<String, PluginEntry>();
    private final Map<Integer, CustomPlugin> mInstances = new ConcurrentHashMap<Integer, CustomPlugin>();
    private final List<PluginStateListener> mListeners = new CopyOnWriteArrayList<PluginStateListener>();

    public PluginManager(Context context) {
        mContext = context;
        mDir = new File(context.getFilesDir(), "plugins");
        mEnabled = context.getSharedPreferences("plugins", Context.MODE_PRIVATE);
        File[] dirs = mDir.listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                PluginEntry entry = PluginEntry.read(new File(dir, FILE_NAME));
                if (entry != null) {
                    String id = entry.getSummary().getPluginId();
                    mEntries.put(id, entry);
                    restoreEnabled(entry, false);
                }
            }
        }
    }

    public PluginEntry getPluginEntry(String pluginId) {
        return pluginId != null ? mEntries.get(pluginId) : null;
    }

    /**
     * The loaded instance of the enabled dex plugin with that key, or null.
     */
    public Object getPluginInstance(int key) {
        return mInstances.get(key);
    }

    public void addPluginStateListener(PluginStateListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removePluginStateListener(PluginStateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Installs the plugin file at that path, replacing an installed version; the plugin stays as
     * enabled or not as it was. An app plugin's APK goes into GreenPlug; one it refuses is invalid.
     *
     * @return 0, or ERROR_INVALID_FILE
     */
    public int install(String path) {
        PluginEntry downloaded = path != null ? PluginEntry.read(new File(path)) : null;
        if (downloaded == null) {
            return ERROR_INVALID_FILE;
        }
        String id = downloaded.getSummary().getPluginId();
        File dir = new File(mDir, id);
        mEntries.remove(id);
        FileUtils.deleteFile(dir.getPath());
        File file = new File(dir, FILE_NAME);
        if (!FileUtils.copyFile(path, file.getPath(), true) || ZipUtils.unZip(file.getPath(), dir.getPath()) == null) {
            return ERROR_INVALID_FILE;
        }
        PluginEntry entry = PluginEntry.read(file);
        boolean app = entry.getSummary().getPluginType() == PluginSummary.BUILT_IN;
        if (app && !load(entry)) {
            return ERROR_INVALID_FILE;
        }
        mEntries.put(id, entry);
        restoreEnabled(entry, app);
        return 0;
    }

    /**
     * Marks the plugin enabled when it was enabled before and loads; loaded tells that it is
     * loaded already.
     */
    private void restoreEnabled(PluginEntry entry, boolean loaded) {
        if (mEnabled.getBoolean(entry.getSummary().getPluginId(), false) && (loaded || load(entry))) {
            entry.getSummary().setEnableState(2);
        }
    }

    @Override
    public int onPluginDownloaded(DownloadObserverInfo info) {
        return install(info.getFilePath());
    }

    public void enablePlugin(String pluginId, PluginStateListener callBack) {
        PluginEntry entry = getPluginEntry(pluginId);
        int reason = entry == null || entry.isInvalid() ? ERROR_NOT_INSTALLED : load(entry) ? 0 : ERROR_LOAD;
        if (reason == 0) {
            entry.getSummary().setEnableState(2);
            mEnabled.edit().putBoolean(pluginId, true).apply();
        }
        notifyState(2, pluginId, reason, callBack);
    }

    public void disablePlugin(String pluginId, PluginStateListener callBack) {
        PluginEntry entry = getPluginEntry(pluginId);
        if (entry != null) {
            unload(entry);
        }
        notifyState(3, pluginId, entry == null ? ERROR_NOT_INSTALLED : 0, callBack);
    }

    /**
     * Disables the plugin and deletes it with its folder.
     */
    public void removePlugin(String pluginId, PluginStateListener callBack) {
        PluginEntry entry = pluginId != null ? mEntries.remove(pluginId) : null;
        if (entry != null) {
            unload(entry);
            if (entry.getSummary().getPluginType() == PluginSummary.BUILT_IN) {
                GreenPlug.deletePackage(pluginId);
            }
            FileUtils.deleteFile(new File(mDir, pluginId).getPath());
        }
        notifyState(4, pluginId, entry == null ? ERROR_NOT_INSTALLED : 0, callBack);
    }

    private void unload(PluginEntry entry) {
        PluginSummary summary = entry.getSummary();
        if (summary.getPluginType() != PluginSummary.BUILT_IN) {
            mInstances.remove(entry.getPluginConfig().getPluginKey());
        }
        summary.setEnableState(0);
        mEnabled.edit().remove(summary.getPluginId()).apply();
    }

    /**
     * An app plugin is installed into GreenPlug (an installed copy of the same version counts); a
     * dex plugin's class is loaded from its dex and made.
     */
    private boolean load(PluginEntry entry) {
        PluginSummary summary = entry.getSummary();
        File file = new File(summary.getPluginPath());
        if (summary.getPluginType() == PluginSummary.BUILT_IN) {
            int result = GreenPlug.installPackage(file.getPath());
            return result == GreenPlug.SUCCEEDED || result == GreenPlug.INSTALL_FAILED_ALREADY_EXISTS;
        }
        try {
            Class<?> type = new BundleArchiveRevision(mContext, new File(file.getParentFile(), "dex").getPath(), file,
                    summary.getPluginId()).findClass(entry.getPluginConfig().getClassName(), mContext.getClassLoader());
            mInstances.put(entry.getPluginConfig().getPluginKey(), (CustomPlugin) type.newInstance());
            return true;
        } catch (Exception | LinkageError e) {
            Logging.e(TAG, "load plugin " + summary.getPluginId() + " fail", e);
            return false;
        }
    }

    private void notifyState(int operation, String pluginId, int reason, PluginStateListener callBack) {
        if (callBack != null) {
            callBack.onPluginStateChanged(operation, pluginId, reason);
        }
        for (PluginStateListener listener : mListeners) {
            listener.onPluginStateChanged(operation, pluginId, reason);
        }
    }

    // IBinderPlugin: the calls other processes make through MainAppService's plugin binder

    @Override
    public boolean isPluginInstall(String pluginId) {
        return getPluginEntry(pluginId) != null;
    }

    @Override
    public void enablePlugin(String pluginId) {
        enablePlugin(pluginId, null);
    }

    @Override
    public boolean isPluginEnable(String pluginId) {
        PluginEntry entry = getPluginEntry(pluginId);
        return entry != null && entry.getSummary().isEnable();
    }

    /**
     * Opens an app plugin; false for a dex plugin or one that is not installed.
     */
    @Override
    public boolean openPluginApp(String pluginId) {
        PluginEntry entry = getPluginEntry(pluginId);
        return entry != null && entry.getSummary().getPluginType() == PluginSummary.BUILT_IN
                && PluginHelper.launchAppPlugin(mContext, pluginId, entry.getPluginConfig().getLaunchTarget(), null);
    }

    /**
     * An installed app plugin upgrades itself, so it is opened.
     */
    @Override
    public void startUpgradeForPlugin(String pluginId) {
        openPluginApp(pluginId);
    }

    /**
     * Upgrades are offered by the version check's answer; there is nothing more to ask.
     */
    @Override
    public void checkUpgradeForPlugin(String pluginId) {
    }

    @Override
    public PluginSummary getPluginSummary(String pluginId) {
        PluginEntry entry = getPluginEntry(pluginId);
        return entry != null ? entry.getSummary() : null;
    }

    @Override
    public boolean isGpPluginInstall(String pluginId) {
        return PluginUtils.isAppPluginInstalled(pluginId);
    }

    /**
     * 0 when the app of that package is installed, in GreenPlug or in the system; else 1.
     */
    @Override
    public int getApkPluginInstallState(String pluginId) {
        return PluginUtils.isAppPluginInstalled(pluginId) || PackageUtils.isPackageInstalled(mContext, pluginId) ? 0 : 1;
    }

    /**
     * The upgrade listener has no calls of its own, so there is nothing to tell it and it is not
     * kept.
     */
    @Override
    public void regesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) {
    }

    @Override
    public void unregesterUpgradePluginCallback(OnRemoteUpgradeListerner listener) {
    }
}
