package app;

import android.content.Context;

import com.iflytek.depend.common.assist.download.PluginInstallListener;
import com.iflytek.depend.main.services.IBinderPlugin;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.greenplug.client.GreenPlug;

/**
 * The settings bundle's start: reads GreenPlug's installed apps, makes the plugin manager (which
 * loads the enabled plugins) and registers it as the plugin service of other processes
 * (IBinderPlugin) and as the installer of downloaded plugins.
 */
public final class PluginInitializer {

    private static volatile PluginManager sPluginManager;

    private PluginInitializer() {
    }

    public static void init(BundleContext context) {
        Context appContext = context.getApplicationContext();
        GreenPlug.init(appContext, null);
        PluginManager manager = new PluginManager(appContext);
        sPluginManager = manager;
        context.registerService(IBinderPlugin.class.getName(), manager);
        context.registerService(PluginInstallListener.class.getName(), manager);
    }

    /**
     * The manager of the last start, or null before the settings bundle started.
     */
    public static PluginManager getPluginManager() {
        return sPluginManager;
    }
}
