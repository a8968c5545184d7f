package app;

import com.iflytek.figi.FIGI;
import com.iflytek.greenplug.client.GreenPlug;

public final class PluginUtils {

    private PluginUtils() {
    }

    /**
     * True when the app plugin of that package is installed in GreenPlug.
     */
    public static boolean isAppPluginInstalled(String pluginId) {
        return GreenPlug.hasInstalledPackageByPkgName(FIGI.getBundleContext().getApplicationContext(), pluginId);
    }
}
