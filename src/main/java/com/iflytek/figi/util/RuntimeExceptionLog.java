/*
 * Buffers tagged log lines in memory for the whole process and can forward them to the crash
 * logger. Until logToBugly is called, collectLog only stores entries. logToBugly replays
 * everything stored and sets a flag, so later entries are forwarded as they arrive. Every method
 * works under the sLogs lock, so no entry can slip between the replay and the flag.
 */
package com.iflytek.figi.util;

import android.util.Pair;

import app.FrameworkRuntime;

import java.util.ArrayList;
import java.util.Iterator;

public class RuntimeExceptionLog
{
  private static ArrayList<Pair<String, String>> sLogs = new ArrayList();
  private static volatile boolean sLogToBugly = false;

  public static void collectLog(String paramString1, String paramString2)
  {
    synchronized (sLogs)
    {
      ArrayList localArrayList = sLogs;
      // The tag is stored with a suffix: ("Net", "timeout") is kept as "Net in
      // RuntimeExceptionLog" and prints in obtainLog as "Net in RuntimeExceptionLog:timeout". The
      // direct forward below uses the bare tag.
      Pair localPair = new Pair(paramString1 + " in RuntimeExceptionLog", paramString2);
      localArrayList.add(localPair);
      if ((FrameworkRuntime.getInstance().getCrashLogger() != null) && (sLogToBugly))
        FrameworkRuntime.getInstance().getCrashLogger().log(paramString1, paramString2);
      return;
    }
  }

  public static String obtainLog()
  {
    synchronized (sLogs)
    {
      StringBuilder localStringBuilder = new StringBuilder();
      Iterator localIterator = sLogs.iterator();
      while (localIterator.hasNext())
      {
        Pair localPair = (Pair)localIterator.next();
        localStringBuilder.append((String)localPair.first).append(":").append((String)localPair.second).append("\n");
      }
      String str = localStringBuilder.toString();
      return str;
    }
  }

  public static void logToBugly()
  {
    synchronized (sLogs)
    {
      if (FrameworkRuntime.getInstance().getCrashLogger() != null)
      {
        Iterator localIterator = sLogs.iterator();
        while (localIterator.hasNext())
        {
          Pair localPair = (Pair)localIterator.next();
          FrameworkRuntime.getInstance().getCrashLogger().log((String)localPair.first, (String)localPair.second);
        }
      }
      sLogToBugly = true;
      return;
    }
  }
}
