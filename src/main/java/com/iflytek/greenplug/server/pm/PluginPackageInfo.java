/*
 * Parses a plugin APK once, in the constructor, with the platform's hidden PackageParser and keeps
 * the result. It holds the package name, version code and ApplicationInfo, each component's info
 * per kind keyed by ComponentName, and each component's intent filters in matching maps. The
 * source paths and a missing process name are set on the ApplicationInfo before any component is
 * added, so components can inherit the process. Component lookups use these maps, while
 * getPackageInfo has the system PackageManager read the APK again.
 */
package com.iflytek.greenplug.server.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A plugin APK as parsed from its manifest: its package, its four kinds of component and the
 * intent filters each declares. The components run from the APK's path and, unless they name
 * another, in a process named after the package.
 */
public class PluginPackageInfo {

    private final Context mContext;
    private final String mApkPath;
    private final String mPackageName;
    private final int mVersionCode;
    private final ApplicationInfo mApplicationInfo;
    /**
     * Component infos per kind, keyed by package and class name; if one kind repeats a name, the
     * last one parsed stays.
     */
    private final Map<ComponentName, ComponentInfo> mActivities = new HashMap<ComponentName, ComponentInfo>();
    private final Map<ComponentName, ComponentInfo> mServices = new HashMap<ComponentName, ComponentInfo>();
    private final Map<ComponentName, ComponentInfo> mReceivers = new HashMap<ComponentName, ComponentInfo>();
    private final Map<ComponentName, ComponentInfo> mProviders = new HashMap<ComponentName, ComponentInfo>();
    /**
     * Filters per component in parse order; each list is a fresh copy of the parser's list.
     */
    private final Map<ComponentName, List<IntentFilter>> mActivityFilters = new LinkedHashMap<ComponentName, List<IntentFilter>>();
    private final Map<ComponentName, List<IntentFilter>> mServiceFilters = new LinkedHashMap<ComponentName, List<IntentFilter>>();
    private final Map<ComponentName, List<IntentFilter>> mReceiverFilters = new LinkedHashMap<ComponentName, List<IntentFilter>>();
    private final Map<ComponentName, List<IntentFilter>> mProviderFilters = new LinkedHashMap<ComponentName, List<IntentFilter>>();

    /**
     * @throws Exception when the file is no APK the parser can read
     */
    public PluginPackageInfo(Context context, File apk) throws Exception {
        mContext = context;
        mApkPath = apk.getPath();
        PackageParser parser = new PackageParser();
        parser.setCallback(new PackageParser.CallbackImpl(context.getPackageManager()));
        // A failure here or in the steps below ends the constructor with an exception, so no
        // half-made instance is kept.
        PackageParser.Package pkg = parser.parsePackage(apk, 0);
        mPackageName = pkg.packageName;
        mVersionCode = pkg.mVersionCode;
        mApplicationInfo = pkg.applicationInfo;
        // Both source paths point at the parsed file, which is where the application's code and
        // resources are read from.
        mApplicationInfo.sourceDir = mApkPath;
        mApplicationInfo.publicSourceDir = mApkPath;
        // The process defaults to the package name: package com.example.p with no process of its
        // own runs as com.example.p.
        if (mApplicationInfo.processName == null) {
            mApplicationInfo.processName = mPackageName;
        }
        for (PackageParser.Activity activity : pkg.activities) {
            add(activity.info, activity.intents, mActivities, mActivityFilters);
        }
        for (PackageParser.Service service : pkg.services) {
            add(service.info, service.intents, mServices, mServiceFilters);
        }
        // Receivers are parsed as PackageParser.Activity, which is why getReceiverInfo casts to
        // ActivityInfo.
        for (PackageParser.Activity receiver : pkg.receivers) {
            add(receiver.info, receiver.intents, mReceivers, mReceiverFilters);
        }
        for (PackageParser.Provider provider : pkg.providers) {
            add(provider.info, provider.intents, mProviders, mProviderFilters);
        }
    }

    private void add(ComponentInfo info, List<? extends IntentFilter> intents, Map<ComponentName, ComponentInfo> infos,
            Map<ComponentName, List<IntentFilter>> filters) {
        // A component with no process of its own takes the application's, which the constructor
        // has already filled in.
        if (info.processName == null) {
            info.processName = mApplicationInfo.processName;
        }
        ComponentName name = new ComponentName(info.packageName, info.name);
        infos.put(name, info);
        filters.put(name, new ArrayList<IntentFilter>(intents));
    }

    public String getPackageName() {
        return mPackageName;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public ApplicationInfo getApplicationInfo() {
        return mApplicationInfo;
    }

    /**
     * The package as the system describes an APK file, with what the flags ask for.
     */
    public PackageInfo getPackageInfo(int flags) {
        // Reads the APK afresh on each call so that the flags take effect, and returns whatever
        // the PackageManager returns, null included.
        return mContext.getPackageManager().getPackageArchiveInfo(mApkPath, flags);
    }

    public ActivityInfo getActivityInfo(ComponentName component, int flags) {
        // flags is ignored; an unknown component gives null, and the cast holds because activities
        // come from PackageParser.Activity.
        return (ActivityInfo) mActivities.get(component);
    }

    public ServiceInfo getServiceInfo(ComponentName component, int flags) {
        return (ServiceInfo) mServices.get(component);
    }

    public ActivityInfo getReceiverInfo(ComponentName component, int flags) {
        return (ActivityInfo) mReceivers.get(component);
    }

    public ProviderInfo getProviderInfo(ComponentName component, int flags) {
        return (ProviderInfo) mProviders.get(component);
    }

    /**
     * Returns the live map, not a copy, so callers see and can change this package's filters.
     */
    public Map<ComponentName, List<IntentFilter>> getAllActivityIntentFilter() {
        return mActivityFilters;
    }

    public Map<ComponentName, List<IntentFilter>> getAllServiceIntentFilter() {
        return mServiceFilters;
    }

    public Map<ComponentName, List<IntentFilter>> getAllReceiverIntentFilter() {
        return mReceiverFilters;
    }

    public Map<ComponentName, List<IntentFilter>> getAllProviderIntentFilter() {
        return mProviderFilters;
    }
}
