/*
 * Static entry point for plugin packages: install, delete, query, launch, start-activity and init
 * calls all pass straight to the PluginManager singleton. The integer constants name result codes:
 * 0 is success, 1 is pending, and negative values are failures. The two hasInstalled methods do
 * not ask the manager; they inspect the plugin directory on disk.
 */
package com.iflytek.greenplug.client;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.iflytek.greenplug.common.PluginDirHelper;
import com.iflytek.greenplug.common.utils.DebugLog;

import java.io.File;
import java.util.List;

public class GreenPlug
{
  public static final int INSTALL_FAILED_ALREADY_EXISTS = -3;
  public static final int INSTALL_FAILED_INVALID_APK = -2;
  public static final int INSTALL_FAILED_NOT_SUPPORT_ABI = -5;
  public static final int INSTALL_FAILED_NO_REQUESTEDPERMISSION = -4;
  public static final int INSTALL_PENDING = 1;
  public static final int INTERNAL_ERROR = -1;
  public static final int SUCCEEDED = 0;
  private static final String TAG = "GreenPlug";

  public static int deletePackage(String paramString)
  {
    return PluginManager.getInstance().deletePackage(paramString);
  }

  public static List<PackageInfo> getInstalledPackages(int paramInt)
  {
    return PluginManager.getInstance().getInstalledPackages(paramInt);
  }

  public static Intent getLaunchIntentForPackage(String paramString)
  {
    return PluginManager.getInstance().getLaunchIntentForPackage(paramString);
  }

  public static PackageInfo getPackageInfo(String paramString, int paramInt)
  {
    return PluginManager.getInstance().getPackageInfo(paramString, paramInt);
  }

  public static void init(Context paramContext, InitListener paramInitListener)
  {
    PluginManager.getInstance().init(paramContext, paramInitListener);
  }

  public static boolean hasInstalledPackage(Context context) {

    boolean hasPlugin = false;
    try {
      String basePath = PluginDirHelper.getBaseDir(context);
      File file = new File(basePath);
      File[] files = file.listFiles();
      // listFiles returns null for a missing or unreadable base directory and an empty array for
      // an empty one; in either case the result stays false.
      if(files!=null&&files.length>0) {
        for (File f : files) {
          if (f.isDirectory()) {
            // A package counts as installed when its subdirectory holds apk/base-1.apk, such as
            // <base>/pkg/apk/base-1.apk, and the first match ends the scan.
            File pluginFile = new File(f, "apk/base-1.apk");
            boolean exists = pluginFile.exists();
            if (exists) {
              hasPlugin = true;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
      // Errors are logged rather than thrown, and the method then returns false.
      DebugLog.e(TAG, "scan a apk file error", e);
    }
    DebugLog.i(TAG,"hasInstalledPackage end, result:"+hasPlugin);
    return hasPlugin;
  }

  public static int installPackage(String paramString)
  {
    return PluginManager.getInstance().installPackage(paramString);
  }

  public static void setDebugLogging(boolean paramBoolean)
  {
    DebugLog.setDebugLogging(paramBoolean);
  }

  public static void startActivity(Intent paramIntent)
  {
    PluginManager.getInstance().startActivity(paramIntent);
  }

  public static boolean hasInstalledPackageByPkgName(Context context,String pkgName) {

    boolean hasPlugin = false;
    DebugLog.i(TAG,"hasInstalledPackageByPkgName begin, pkgName:"+pkgName);
    try {
      String basePath = PluginDirHelper.getBaseDir(context);
      File file = new File(basePath);
      File[] files = file.listFiles();
      if(files!=null&&files.length>0) {
        for (File f : files) {
          if (f.isDirectory()) {
            String dirName=f.getName();
            DebugLog.i(TAG,"hasInstalledPackageByPkgName, plugin dirName:"+dirName);
            // Only the directory whose name exactly equals pkgName, case-sensitive, is checked. A
            // null pkgName matches nothing, so the result is false.
            if(!dirName.equals(pkgName)){
              continue;
            }
            File pluginFile = new File(f, "apk/base-1.apk");
            boolean exists = pluginFile.exists();
            if (exists) {
              hasPlugin = true;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
      DebugLog.e(TAG, "scan a apk file error", e);
    }
    DebugLog.i(TAG,"hasInstalledPackageByPkgName end, result:"+hasPlugin);
    return hasPlugin;
  }
}
