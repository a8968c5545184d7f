package app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.common.lib.image.ImageUrl;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.greenplug.client.GreenPlug;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

import java.io.File;

public final class PluginHelper {

    private PluginHelper() {
    }

    /**
     * The icon that the plugin's file brought, in the folder the plugin was installed to.
     */
    public static ImageUrl getIconUrl(String pluginPath, String iconPath) {
        return new ImageUrl(new File(new File(String.valueOf(pluginPath)).getParentFile(),
                iconPath != null ? iconPath : "icon.png").getPath());
    }

    public static boolean isPluginFileExists(PluginSummary summary) {
        return summary.getPluginPath() != null && new File(summary.getPluginPath()).isFile();
    }

    /**
     * Starts an app plugin: its activity launchTarget, or its launcher activity when that is null,
     * with the extras. An app installed in GreenPlug starts there, else the system's copy starts.
     *
     * @return false when neither has the app
     */
    public static boolean launchAppPlugin(Context context, String pluginId, String launchTarget, Bundle extras) {
        boolean inGreenPlug = PluginUtils.isAppPluginInstalled(pluginId);
        Intent intent;
        if (launchTarget != null) {
            intent = new Intent().setClassName(pluginId, launchTarget);
        } else if (inGreenPlug) {
            intent = GreenPlug.getLaunchIntentForPackage(pluginId);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(pluginId);
        }
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (inGreenPlug) {
            GreenPlug.startActivity(intent);
        } else {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports the download of the plugin at that index of the server's list to its statistics
     * address.
     */
    public static void collectDownloadLog(Context context, AssistProcessService assistService, String statUrl,
            int index) {
        if (statUrl != null && statUrl.length() > 0 && assistService.getOperationManager() != null) {
            assistService.getOperationManager().simpleGet(statUrl + index);
        }
    }

    public static Toast showErrorToast(Context context, Toast toast, int errorCode) {
        return ToastUtils.showToastTip(context, toast, context.getString(StringRes.plugin_error_toast, errorCode));
    }
}
