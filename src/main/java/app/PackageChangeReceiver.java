/*
 * Hands the detail screen the package named by each package broadcast that carries a data URI. For
 * a package: URI, the scheme-specific part is the package name.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iflytek.inputmethod.plugin.view.PluginDetailActivity;

/**
 * Tells the plugin detail screen which package was added, removed or replaced.
 */
public class PackageChangeReceiver extends BroadcastReceiver {

    private final PluginDetailActivity mActivity;

    public PackageChangeReceiver(PluginDetailActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without data names no package, so the screen is not told anything.
        if (intent.getData() != null) {
            mActivity.onPackageChanged(intent.getData().getSchemeSpecificPart());
        }
    }
}
