/*
 * Builds a plugin's Application inside the current process by reaching into ActivityThread
 * internals through reflection. makePluginApplication is the entry point. Until an Application is
 * cached for a package, it gets a LoadedApk, gives it a PluginClassLoader over the plugin APK,
 * creates the Application and runs its onCreate. Once one is cached, it only re-checks that the
 * LoadedApk and class loader still match the cached ones. Three static maps keyed by package name
 * hold the state; mHostContext, set by makePluginApplication, supplies directory paths and the
 * parent class loader.
 */
package com.iflytek.greenplug.client;

import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.text.TextUtils;

import com.iflytek.greenplug.common.PluginClassLoader;
import com.iflytek.greenplug.common.PluginDirHelper;
import com.iflytek.greenplug.common.utils.DebugLog;
import com.iflytek.greenplug.common.utils.ProcessUtils;
import com.iflytek.greenplug.common.utils.compat.ActivityThreadCompat;
import com.iflytek.greenplug.common.utils.compat.ProcessCompat;
import com.iflytek.greenplug.common.utils.reflect.FieldUtils;
import com.iflytek.greenplug.common.utils.reflect.MethodUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class PluginApplicationHelper
{
  private static HashMap<String, Application> sApplicationsCache = new HashMap(2);
  /**
   * WeakHashMap holds its keys weakly, so an entry can drop out once its package name string is no
   * longer referenced elsewhere.
   */
  private static Map<String, ClassLoader> sPluginClassLoaderCache = new WeakHashMap(1);
  private static Map<String, Object> sPluginLoadedApkCache = new WeakHashMap(1);
  private static final String TAG = "PluginApplicationHelper";
  private static Context mHostContext;

  /**
   * 生成Application
   *
   * @param hostContext  context
   * @param pluginComponentInfo : pkgName + processName
   */
  public static void makePluginApplication(Context hostContext, ComponentInfo pluginComponentInfo)
          throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
    // With a null argument the call does nothing, and mHostContext keeps its earlier value.
    if ((hostContext == null) || (pluginComponentInfo == null))
      return;
    String pkgName = pluginComponentInfo.packageName;
    DebugLog.i("PluginApplicationHelper", "makePluginApplication begin, pluginInfo: " + pluginComponentInfo);
    mHostContext = hostContext;
    Application pluginApplication = getPluginContext(pkgName);
    if (pluginApplication != null) {
      DebugLog.i("PluginApplicationHelper", "plugin Application has exist");
      checkLoadedApk(pluginComponentInfo);
    } else {
      makeLoadedApk(pluginComponentInfo);
      realMakeApplication(pluginComponentInfo);
    }
  }

  public static Application getPluginContext(String pkgName)
  {
    return ((Application)sApplicationsCache.get(pkgName));
  }

  public static ClassLoader getPluginClassLoader(String pkgName)
  {
    return ((ClassLoader)sPluginClassLoaderCache.get(pkgName));
  }

  public static void makeLoadedApk(ComponentInfo pluginComponentInfo)
          throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException
  {
    // This lock serializes the method with checkLoadedApk, which calls in here while already
    // holding the same reentrant monitor.
    synchronized (sPluginLoadedApkCache) {
      String hostPackageName = pluginComponentInfo.packageName;

      Object currentActivityThread = ActivityThreadCompat.currentActivityThread();
      if (currentActivityThread != null) {
        Object mPackages = FieldUtils.readField(currentActivityThread, "mPackages");
        Object packagesContain = MethodUtils.invokeMethod(mPackages, "containsKey", new Object[]{hostPackageName});
        // Work happens only when ActivityThread has no entry for the package yet; otherwise
        // nothing is built or cached here.
        if((packagesContain instanceof Boolean) && !((Boolean) packagesContain)){
          Object loadedApk = ActivityThreadCompat.getPackageInfoNoCheck(pluginComponentInfo.applicationInfo);
          // The LoadedApk is cached before its class loader exists, so realMakeApplication finds
          // it even if no class loader is made below.
          sPluginLoadedApkCache.put(hostPackageName, loadedApk);
          String dalvikCacheDir = PluginDirHelper.getPluginDalvikCacheDir(mHostContext, hostPackageName);
          String soPath = PluginDirHelper.getPluginNativeLibraryDir(mHostContext, hostPackageName);
          ClassLoader classLoader = null;
          String publicSourceDir = pluginComponentInfo.applicationInfo.publicSourceDir;
          // An empty publicSourceDir is filled in with the plugin APK path. The ApplicationInfo
          // itself is changed, so later users of it see the same path.
          if (TextUtils.isEmpty(publicSourceDir)) {
            pluginComponentInfo.applicationInfo.publicSourceDir = PluginDirHelper.getPluginApkFile(mHostContext, hostPackageName);
            publicSourceDir = pluginComponentInfo.applicationInfo.publicSourceDir;
          }
          if (publicSourceDir != null) {
            try {
              // The parent is the host loader's parent rather than the host loader, which keeps
              // the host app's own classes out of the plugin's lookup.
              classLoader = new PluginClassLoader(publicSourceDir, dalvikCacheDir, soPath, mHostContext.getClassLoader().getParent());
            } catch (Exception e) {
              DebugLog.w("PluginApplicationHelper", "new PluginClassLoader fail, clean directory and try again", e);
            }
            // After a first failure the optimized output directory is cleaned and construction is
            // tried once more; a second failure propagates to the caller.
            if (classLoader == null) {
              PluginDirHelper.cleanOptimizedDirectory(dalvikCacheDir);
              classLoader = new PluginClassLoader(publicSourceDir, dalvikCacheDir, soPath, mHostContext.getClassLoader().getParent());
            }
            synchronized (loadedApk) {
              // Later reads of mClassLoader from this LoadedApk get the plugin loader; the write
              // is guarded by a lock on the LoadedApk object.
              FieldUtils.writeDeclaredField(loadedApk, "mClassLoader", classLoader);
            }
            sPluginClassLoaderCache.put(hostPackageName, classLoader);
            // Code that loads classes through the thread context class loader now finds plugin
            // classes.
            Thread.currentThread().setContextClassLoader(classLoader);
          }
          // This runs even when no class loader was made, passing the component's process name to
          // ProcessCompat.setArgV0.
          ProcessCompat.setArgV0(pluginComponentInfo.processName);
        }
      }
    }
  }

  private static void realMakeApplication(ComponentInfo pluginComponentInfo)
  {
    try {
      String pkgName = pluginComponentInfo.packageName;
      DebugLog.i("PluginApplicationHelper", "realMakeApplication begin:" + pkgName + ", current thread:" + Thread.currentThread().getName());
      // Without a cached LoadedApk nothing is created, and the method only logs its end.
      Object loadedApk = sPluginLoadedApkCache.get(pkgName);
      if (loadedApk != null) {
        Object mApplication = FieldUtils.readField(loadedApk, "mApplication");
        if (mApplication != null) {
          DebugLog.i("PluginApplicationHelper", "application is exist");
          return;
        } else {
          // The class that the plugin's ApplicationInfo names is made from the plugin's class loader
          // on an app context of its LoadedApk, without asking the package manager; onCreate is
          // called explicitly below.
          String appClass = pluginComponentInfo.applicationInfo.className;
          Context appContext = (Context) MethodUtils.invokeStaticMethod(Class.forName("android.app.ContextImpl"),
                  "createAppContext", ActivityThreadCompat.currentActivityThread(), loadedApk);
          Object retObject = Instrumentation.newApplication(getPluginClassLoader(pkgName).loadClass(
                  appClass != null ? appClass : Application.class.getName()), appContext);
          // mApplication is written before the type check, so a second call returns early at the
          // existence test above even if the object was not cached.
          FieldUtils.writeDeclaredField(loadedApk, "mApplication", retObject);
          if (retObject != null && (retObject instanceof Application)) {
            Application application = (Application) retObject;
            sApplicationsCache.put(pkgName, application);
            ActivityThreadCompat.getInstrumentation().callApplicationOnCreate(application);
          }
        }
      }
      DebugLog.i("PluginApplicationHelper", "realMakeApplication end:" + pkgName);
    } catch (Exception e) {
      DebugLog.e("PluginApplicationHelper", "realMakeApplication FAIL", e);
      ProcessUtils.killCurrentProcess();
    }
  }

  private static void checkLoadedApk(ComponentInfo pluginComponentInfo) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    synchronized (sPluginLoadedApkCache) {
      DebugLog.i("PluginApplicationHelper", "checkLoadedApk begin, pluginInfo:" + pluginComponentInfo);
      String pkgName = pluginComponentInfo.packageName;
      // The ActivityThread's current LoadedApk is compared with the cached one by identity.
      Object loadedApk = ActivityThreadCompat.getPackageInfoNoCheck(pluginComponentInfo.applicationInfo);
      Object cachedLoadedApk = sPluginLoadedApkCache.get(pkgName);
      if (cachedLoadedApk == loadedApk) {
        DebugLog.i("PluginApplicationHelper", "checkLoadedApk, cachedLoadedApk == loadedApk");
        ClassLoader classLoader = (ClassLoader) FieldUtils.readField(loadedApk, "mClassLoader");
        ClassLoader cachedClassloader = sPluginClassLoaderCache.get(pkgName);
        if (cachedClassloader == classLoader) {
          DebugLog.i("PluginApplicationHelper", "checkLoadedApk, cachedClassloader == classloader");
        } else {
          // The LoadedApk is the same but its mClassLoader was replaced, so the cached plugin
          // loader is written back.
          FieldUtils.writeDeclaredField(loadedApk, "mClassLoader", cachedClassloader);
          DebugLog.w("PluginApplicationHelper", "checkLoadedApk, cachedClassloader != classloader, so reset classloader");
        }

      } else {
        Object mPackages = FieldUtils.readField(ActivityThreadCompat.currentActivityThread(), "mPackages");
        // Removing the package from mPackages makes makeLoadedApk's containsKey test false, so it
        // builds and caches a fresh LoadedApk and class loader. The cached Application stays as it
        // is.
        MethodUtils.invokeMethod(mPackages, "remove", pluginComponentInfo.packageName);
        makeLoadedApk(pluginComponentInfo);
        DebugLog.w("PluginApplicationHelper", "checkLoadedApk, cachedLoadedApk != loadedApk, so reset loadedApk");
      }
    }
  }
}
