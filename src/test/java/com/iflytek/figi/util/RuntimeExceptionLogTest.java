/*
 * Checks that RuntimeExceptionLog keeps collected lines until logToBugly replays them to the crash
 * logger set on FrameworkRuntime. After the replay, collectLog forwards each new line at once.
 */
package com.iflytek.figi.util;

import static org.junit.Assert.assertTrue;

import app.FrameworkRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuntimeExceptionLogTest {

    @Test
    public void keptLogsAreReplayedToTheCrashLoggerAndLaterOnesForwarded() {
        final List<String> crashLog = new ArrayList<String>();
        // The logger records each call as tag=msg, so the tag form can be seen in the list.
        FrameworkRuntime.getInstance().setCrashLogger((tag, msg) -> crashLog.add(tag + "=" + msg));

        RuntimeExceptionLog.collectLog("Res", "x");
        assertTrue(RuntimeExceptionLog.obtainLog().contains("Res in RuntimeExceptionLog:x\n"));

        RuntimeExceptionLog.logToBugly();
        // A replayed line carries the widened tag "Res in RuntimeExceptionLog", while a later line
        // keeps its bare tag, as the next check shows.
        assertTrue(crashLog.toString(), crashLog.contains("Res in RuntimeExceptionLog=x"));
        RuntimeExceptionLog.collectLog("Dex", "y");
        assertTrue(crashLog.toString(), crashLog.contains("Dex=y"));
    }
}
