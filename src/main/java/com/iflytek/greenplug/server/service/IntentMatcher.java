/*
 * Resolves an Intent against the components of plugin packages, which are held in a map keyed by
 * package name, and builds ResolveInfo lists shaped like PackageManager query results.
 * resolveIntent tries three sources in turn: an explicit component (from the intent or its
 * selector), then a target package, then every plugin in the map. queryComponentByCompName does
 * direct lookups and queryComponentByIntentFilter does filter matching. Both append to one shared
 * result list through newResolveInfo. Every non-null list that resolveIntent returns is sorted
 * with the single static comparator, and the class keeps no other state.
 */
package com.iflytek.greenplug.server.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import app.ResolvePrioritySorter;

import com.iflytek.greenplug.common.utils.DebugLog;
import com.iflytek.greenplug.server.pm.PluginPackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class IntentMatcher {

    private static final String TAG = "IntentMatcher";

    /**
     * One comparator instance reused by every sort in resolveIntent; the order it imposes is
     * defined by ResolvePrioritySorter.
     */
    private static final Comparator<ResolveInfo> mResolvePrioritySorter = new ResolvePrioritySorter();

    /**
     * 匹配runtime中的插件的组件
     * @param pluginPackages runtime中插件的package列表
     * @param intentFilterType 需要匹配的四大组件类型
     *        如果该参数为null,则四大组件都要匹配
     * @param intentFilterFlags query标记，含 {@link android.content.pm.PackageManager#MATCH_DEFAULT_ONLY}
     *        时只匹配带CATEGORY_DEFAULT的组件
     */
    public static final List<ResolveInfo> resolveIntent(Context context, Map<String, PluginPackageInfo> pluginPackages,
                                                        Intent intent, IntentType intentFilterType,
                                                        int intentFilterFlags) {
        // A null intent or context yields null rather than an empty list, so callers can tell
        // missing input apart from no match.
        if (intent != null && context != null) {
            List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();
            
            ComponentName componentName = intent.getComponent();

            // 没有component时，使用selector的component.
            if(componentName == null) {
                // Intent.getSelector exists only from API 15. When the intent has no component but
                // has a selector, the selector replaces the intent for all later steps, so the
                // package and filter matching below also use the selector.
                if (Build.VERSION.SDK_INT >= 15 && intent.getSelector() != null) {
                    intent = intent.getSelector();
                    componentName = intent.getComponent();
                }
            }

            if (null != componentName && null != componentName.getPackageName()) {
                PluginPackageInfo packageInfo = pluginPackages.get(componentName.getPackageName());
                // A component whose package is not a known plugin ends the query here with an
                // empty list; package and filter matching are never tried for it.
                if (packageInfo == null) {
                    DebugLog.i(TAG, "resolveIntent fail, not find plugin pkg:" + componentName.getPackageName());
                    return resolveInfos;
                }
                
                /* componentName比较特殊，只能匹配一个组件，所以只to do一次的查询 */
                if (null != intentFilterType) {
                    // With a type given, exactly one lookup is made and its result is returned
                    // even when empty, so filter matching is skipped.
                    queryComponentByCompName(packageInfo, componentName, intentFilterType, intentFilterFlags, resolveInfos);
                    Collections.sort(resolveInfos, mResolvePrioritySorter);
                    return resolveInfos;
                } else {
                    // 不区分类型时，按优先级依次查询
                    queryComponentByCompName(packageInfo, componentName, IntentType.activity, intentFilterFlags, resolveInfos);
                    // Types are tried in the order activity, service, provider, receiver, and the
                    // first type that yields an entry wins. Example: a name declared only as a
                    // service leaves the list empty after the activity lookup, then holds one
                    // entry after the service lookup, and that list is returned. If all four
                    // lookups add nothing, control falls through to package-based filter matching
                    // with the same intent.
                    if (resolveInfos.size() > 0) {
                        Collections.sort(resolveInfos, mResolvePrioritySorter);
                        return resolveInfos;
                    }
                    queryComponentByCompName(packageInfo, componentName, IntentType.service, intentFilterFlags, resolveInfos);
                    if (resolveInfos.size() > 0) {
                        Collections.sort(resolveInfos, mResolvePrioritySorter);
                        return resolveInfos;
                    }
                    queryComponentByCompName(packageInfo, componentName, IntentType.provider, intentFilterFlags, resolveInfos);
                    if (resolveInfos.size() > 0) {
                        Collections.sort(resolveInfos, mResolvePrioritySorter);
                        return resolveInfos;
                    }
                    queryComponentByCompName(packageInfo, componentName, IntentType.receiver, intentFilterFlags, resolveInfos);
                    if (resolveInfos.size() > 0) {
                        Collections.sort(resolveInfos, mResolvePrioritySorter);
                        return resolveInfos;
                    }
                }
            }
            
            // 通过 package name 匹配 
            String packageName = intent.getPackage();
            // With an explicit package, only that plugin's filters are tested; an unknown package
            // is logged and the list stays empty, with no other plugin searched.
            if(packageName != null){
                PluginPackageInfo packageInfo = pluginPackages.get(packageName);
                if(packageInfo != null){
                    // A null type matches all four component kinds, appending results in the order
                    // activity, service, provider, receiver before the final sort.
                    if(intentFilterType == null){
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.activity, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.service, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.provider, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.receiver, intentFilterFlags, resolveInfos);
                    }else{
                        queryComponentByIntentFilter(context, packageInfo, intent, intentFilterType, intentFilterFlags, resolveInfos);
                    }
                } else {
                    DebugLog.i(TAG, "resolveIntent fail, not find plugin pkg:" + packageName);
                }
            }else{
                // With neither a component nor a package, every plugin in the map is tested, so
                // one list can mix matches from several plugins.
                for (PluginPackageInfo packageInfo : pluginPackages.values()) {
                    // 通过 IntentFilter 的匹配
                    if (intentFilterType == null) {
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.activity, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.service, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.provider, intentFilterFlags, resolveInfos);
                        queryComponentByIntentFilter(context, packageInfo, intent, IntentType.receiver, intentFilterFlags, resolveInfos);
                    } else {
                        queryComponentByIntentFilter(context, packageInfo, intent, intentFilterType, intentFilterFlags, resolveInfos);
                    }
                }
            }
            
            Collections.sort(resolveInfos, mResolvePrioritySorter);
            return resolveInfos;
        } else {
            return null;
        }
    }

    /**
     * Appends at most one ResolveInfo for the named component of the given type, with no filter
     * attached, so its priority keeps its default. If the lookup throws, or returns null so that
     * reading it in newResolveInfo throws, the exception is logged and nothing is added.
     * resolveIntent relies on the list staying empty to move on to the next type.
     */
    private static void queryComponentByCompName(PluginPackageInfo packageInfo, ComponentName component, IntentType intentFilterType,
                                                 int intentFilterFlags, List<ResolveInfo> resolveInfos) {
        if (packageInfo != null && component != null && intentFilterType != null) {
            try {
                ComponentInfo componentInfo = null;
                switch (intentFilterType) {
                    case activity:
                        componentInfo = packageInfo.getActivityInfo(component, intentFilterFlags);
                        break;
                    case service:
                        componentInfo = packageInfo.getServiceInfo(component, intentFilterFlags);
                        break;
                    case receiver:
                        componentInfo = packageInfo.getReceiverInfo(component, intentFilterFlags);
                        break;
                    case provider:
                        componentInfo = packageInfo.getProviderInfo(component, intentFilterFlags);
                        break;
                }
                // Added with a null filter: direct lookups carry no match code and no isDefault
                // flag.
                resolveInfos.add(newResolveInfo(componentInfo, null));
            } catch (Exception e) {
                DebugLog.e(TAG, "queryComponentByCompName error", e);
            }
        }
    }
    
    /**
     * Tests every IntentFilter of every component of one type in one plugin, and appends one
     * ResolveInfo per matching filter. A component with two matching filters therefore appears
     * twice. Component info is fetched with the same flags that the caller passed to
     * resolveIntent.
     */
    private static void queryComponentByIntentFilter(Context context, PluginPackageInfo packageInfo, Intent intent, IntentType intentFilterType,
                                                     int intentFilterFlags, List<ResolveInfo> resolveInfos) {
        if (null != intentFilterType) {
            Map<ComponentName, List<IntentFilter>> intentFilters = null;
            switch (intentFilterType) {
                case activity:
                    intentFilters = packageInfo.getAllActivityIntentFilter();
                    break;
                case service:
                    intentFilters = packageInfo.getAllServiceIntentFilter();
                    break;
                case receiver:
                    intentFilters = packageInfo.getAllReceiverIntentFilter();
                    break;
                case provider:
                    intentFilters = packageInfo.getAllProviderIntentFilter();
                    break;
            }
            if (intentFilters != null && intentFilters.size() >= 0) {
                for (ComponentName component : intentFilters.keySet()) {
                    List<IntentFilter> filterList = intentFilters.get(component);
                    // Components with a null or empty filter list can never match by filter, so
                    // they are skipped.
                    if (filterList != null && filterList.size() > 0) {
                        // 匹配每个对应的IntentFilter的伪执行
                        for (IntentFilter intentFilter : filterList) {
                            // IntentFilter.match returns a negative code when the action,
                            // category, data or type test fails, and a non-negative match quality
                            // otherwise. Passing true lets it resolve the intent's MIME type
                            // through the content resolver.
                            int match = intentFilter
                                    .match(context.getContentResolver(), intent, true, "");
                            if (match >= 0) {
                                ComponentInfo componentInfo = null;
                                switch (intentFilterType) {
                                    case activity:
                                        componentInfo = packageInfo.getActivityInfo(component,
                                                intentFilterFlags);
                                        break;
                                    case service:
                                        componentInfo = packageInfo.getServiceInfo(component,
                                                intentFilterFlags);
                                        break;
                                    case receiver:
                                        componentInfo = packageInfo.getReceiverInfo(component,
                                                intentFilterFlags);
                                        break;
                                    case provider:
                                        componentInfo = packageInfo.getProviderInfo(component,
                                                intentFilterFlags);
                                        break;
                                }
                                // With MATCH_DEFAULT_ONLY set, a matching filter that lacks
                                // CATEGORY_DEFAULT is dropped, and each kept one is marked
                                // isDefault. Without the flag, every matching filter is kept with
                                // isDefault false. Example: for flags 0, a filter without
                                // CATEGORY_DEFAULT still produces an entry; with
                                // MATCH_DEFAULT_ONLY it produces none.
                                if ((PackageManager.MATCH_DEFAULT_ONLY & intentFilterFlags) != 0) {
                                    // 过滤出DEFAULT标签的组件
                                    if (intentFilter
                                            .hasCategory(Intent.CATEGORY_DEFAULT)) {
                                        ResolveInfo resolveInfo = newResolveInfo(componentInfo, intentFilter);
                                        // The raw match code from IntentFilter.match is stored on
                                        // the result, as PackageManager results carry it.
                                        resolveInfo.match = match;
                                        resolveInfo.isDefault = true;
                                        resolveInfos.add(resolveInfo);
                                    }
                                } else {
                                    ResolveInfo resolveInfo = newResolveInfo(componentInfo, intentFilter);
                                    resolveInfo.match = match;
                                    resolveInfo.isDefault = false;
                                    resolveInfos.add(resolveInfo);
                                }
                            }
                        }
                    }
                }
            } else {
                DebugLog.w(TAG, "queryComponentByIntentFilter fail, intentFilter is null in pkg:" + packageInfo.getPackageName());
            }
        }
    }

    /**
     * Builds a ResolveInfo shaped like a PackageManager result. Package, label and icon come from
     * the component; specificIndex is fixed at 1 and preferredOrder at 0. The filter and its
     * priority are copied only when a filter is given. componentInfo must be non-null, since its
     * fields are read first.
     */
    private static ResolveInfo newResolveInfo(ComponentInfo componentInfo, IntentFilter intentFilter) {
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.resolvePackageName = componentInfo.packageName;
        resolveInfo.labelRes = componentInfo.labelRes;
        resolveInfo.icon = componentInfo.icon;
        resolveInfo.specificIndex = 1;
        resolveInfo.preferredOrder = 0;
        if (intentFilter != null) {
            resolveInfo.filter = intentFilter;
            resolveInfo.priority = intentFilter.getPriority();
        }

        // At most one typed info field is filled, chosen by runtime class; any other ComponentInfo
        // subclass leaves all of them null.
        if (componentInfo instanceof ActivityInfo) {
            resolveInfo.activityInfo = (ActivityInfo) componentInfo;
        } else if (componentInfo instanceof ServiceInfo) {
            resolveInfo.serviceInfo = (ServiceInfo) componentInfo;
        } else if (componentInfo instanceof ProviderInfo) {
            // ResolveInfo.providerInfo exists only from API 19, so on older releases a provider
            // result carries only the package, label and icon.
            if(Build.VERSION.SDK_INT >= 19){
                resolveInfo.providerInfo = (ProviderInfo) componentInfo;
            }
        }
        return resolveInfo;
    }
}
