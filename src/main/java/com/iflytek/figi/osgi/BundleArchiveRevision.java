/*
 * Prepares one bundle file as a DexFile whose output lives at dexDir/<name>.dex, then looks
 * classes up in it. findClass drives the flow: if that output file is missing it runs optDexFile,
 * which holds a file lock around InitExecutor.a and loadDex. The dexFile field is the shared
 * state; loadDex fills it once, and getDexFile and findClass reuse it.
 */
package com.iflytek.figi.osgi;

import android.content.Context;

import app.FileLockManager;
import app.FrameworkRuntime;
import app.LogUtil;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

import org.acdd.dexopt.InitExecutor;

public class BundleArchiveRevision
{
  private Context context;
  private File bundleFile;
  private String dexDir;
  private String dexFileName;
  private DexFile dexFile;
  private boolean dexLoaded;

  public BundleArchiveRevision(Context paramContext, String paramString1, File paramFile, String paramString2)
  {
    this.context = paramContext;
    this.dexDir = paramString1;
    this.bundleFile = paramFile;
    // The stored name gets a .dex suffix, so "core" becomes "core.dex". isOptDexed, optDexFile,
    // getDexFile and findClass all rebuild the same path from it.
    this.dexFileName = (paramString2 + ".dex");
  }

  public synchronized void optDexFile()
  {
    File localFile = new File(this.dexDir, this.dexFileName);
    try
    {
      // A failed lock is only logged; the work below still runs without it.
      if (!FileLockManager.getInstance().lock(localFile))
        LogUtil.warn("BundleArchiveRevision", "Failed to get file lock for " + this.bundleFile.getAbsolutePath());
      FrameworkRuntime.getInstance().getCrashLogger().log("BundleArchiveRevision", "opt dex file: " + localFile + " " + localFile.length() + " " + localFile.getAbsolutePath() + " bundlefilepath: " + this.bundleFile.getAbsolutePath() + "  " + this.bundleFile.exists());
      InitExecutor.a(this.bundleFile.getAbsolutePath(), localFile.getAbsolutePath());
      loadDex(localFile);
    }
    catch (Exception localException)
    {
      // Any failure, including one from loadDex, is logged to the crash logger and swallowed, so
      // callers see it only as a null dexFile.
      FrameworkRuntime.getInstance().getCrashLogger().log("BundleArchiveRevision", "load dex fail: " + localException.toString() + "  " + this.bundleFile.getAbsolutePath() + " dir: " + this.dexDir + " filename: " + this.dexFileName);
      return;
    }
    finally
    {
      FileLockManager.getInstance().unlock(localFile);
    }
    FileLockManager.getInstance().unlock(localFile);
  }

  public boolean isOptDexed()
  {
    return new File(this.dexDir, this.dexFileName).exists();
  }

  private synchronized void loadDex(File paramFile)
    throws IOException
  {
    // The DexFile is loaded at most once; later calls keep the first DexFile.
    if (this.dexFile == null)
      this.dexFile = DexFile.loadDex(this.bundleFile.getAbsolutePath(), paramFile.getAbsolutePath(), 0);
  }

  public DexFile getDexFile()
  {
    if (this.dexFile == null)
      try
      {
        loadDex(new File(this.dexDir, this.dexFileName));
        DexFile localDexFile = this.dexFile;
        return localDexFile;
      }
      catch (Exception localException)
      {
      }
    return this.dexFile;
  }

  public Class<?> findClass(String paramString, ClassLoader paramClassLoader)
  {
    if (!isOptDexed())
      optDexFile();
    if (this.dexFile == null)
      try
      {
        loadDex(new File(this.dexDir, this.dexFileName));
      }
      catch (Exception localException)
      {
        if (LogUtil.isDebugging())
          LogUtil.warn("BundleArchiveRevision", "findClass failed :" + localException + " mBundleFile: " + this.bundleFile.getAbsolutePath());
      }
    // Both the optimization step and the retry can fail quietly, so a missing DexFile yields null
    // instead of an exception.
    if (this.dexFile == null)
      return null;
    Class localClass = this.dexFile.loadClass(paramString, paramClassLoader);
    this.dexLoaded = true;
    return localClass;
  }
}
