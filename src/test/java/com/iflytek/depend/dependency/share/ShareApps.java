/*
 * Registers fake packages and activities with Robolectric's package manager so that share lookups
 * in tests find them. A package is created on first use and reused for later activities under the
 * same name, so one package can carry several share activities.
 */
package com.iflytek.depend.dependency.share;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Installs apps on the test device as the package manager then lists them.
 */
public final class ShareApps {

    /**
     * An activity labelled with its simple class name that takes ACTION_SEND for the types, or the
     * launcher intent when there are none.
     */
    public static void install(String pkg, String cls, boolean exported, String... types) throws Exception {
        // Writes go through the shadow, while lookups use the real manager so they see what
        // earlier calls installed.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info;
        try {
            // A package found here is reused, so all its activities share one ApplicationInfo and
            // no second install replaces it.
            info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = new PackageInfo();
            info.packageName = pkg;
            info.versionCode = 1;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            pm.installPackage(info);
        }
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = cls;
        activity.exported = exported;
        // For example, "com.example.notes.Share" gets the label "Share". A name without a dot
        // keeps its whole text, since lastIndexOf returns -1.
        activity.nonLocalizedLabel = cls.substring(cls.lastIndexOf('.') + 1);
        activity.applicationInfo = info.applicationInfo;
        pm.addOrUpdateActivity(activity);
        // With types, the filter is ACTION_SEND with the default category. Without types, it is
        // ACTION_MAIN with the launcher category, so the activity matches no send intent.
        IntentFilter filter = new IntentFilter(types.length > 0 ? Intent.ACTION_SEND : Intent.ACTION_MAIN);
        filter.addCategory(types.length > 0 ? Intent.CATEGORY_DEFAULT : Intent.CATEGORY_LAUNCHER);
        for (String type : types) {
            filter.addDataType(type);
        }
        // The filter is attached to the component registered just above, matched by package and
        // class.
        pm.addIntentFilterForActivity(new ComponentName(pkg, cls), filter);
    }
}
