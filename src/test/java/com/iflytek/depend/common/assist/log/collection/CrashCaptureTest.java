/*
 * Checks crash capture from start to storage. The default uncaught handler is a
 * CrashExceptionHandler, and each crash it handles is appended to the crash log file and kills the
 * process. Later, the BizLogger service moves the file's entries into crash log storage as one
 * entry and deletes the file. Op logs and setup values collected beforehand appear in each crash's
 * detail.
 */
package com.iflytek.depend.common.assist.log.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import app.AssistStorage;
import app.CrashExceptionHandler;

import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.service.assist.log.entity.CrashLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashCaptureTest {

    private static IllegalStateException crash() {
        // The colons in this message become spaces in the compare string and in the stored
        // message, as the assertions below show.
        return new IllegalStateException("wait time: 5s, bad version: 2");
    }

    @Test
    public void theStartInstallsTheHandlerAndARepeatedCrashIsStoredOnce() {
        File file = new File(ResourceFile.CRASH_LOG_FILE_PATH);
        file.getParentFile().mkdirs();
        // The file is deleted first, so the counts below see only this test's crashes.
        file.delete();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashExceptionHandler);
        // Crash collection reads as not open here, yet the handler still writes to the file.
        assertFalse(CrashHelper.isCrashCollectOpen());
        CrashLogCollection.collectCrashOpLog("CrashCaptureTest", "op1");
        CrashLogCollection.collectCrashSetup("CrashCaptureTest", "skin", "blue");

        // The same crash twice gives two file entries but only one stored log after collection.
        for (int i = 0; i < 2; i++) {
            handler.uncaughtException(Thread.currentThread(), crash());
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        List<CrashLog> logs = CrashLogCollection.readCrashLogFromFile(ResourceFile.CRASH_LOG_FILE_PATH);
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).getCompareStr(),
                logs.get(0).getCompareStr().startsWith("java.lang.IllegalStateException  wait time  5s, bad version  2at "));
        // The detail ends with the op log, then the setup key and value, each followed by " - ".
        assertTrue(logs.get(0).buildDetail().endsWith("op1 - skin blue - "));

        ((BizLogger) FIGI.getBundleContext().getService(BizLogger.class.getName())).collectCrashLog();
        List<String> stored = new AssistStorage(RuntimeEnvironment.getApplication()).getLogs(LogType.CRASH_LOG);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).contains("errormsg:java.lang.IllegalStateException  wait time  5s"));
        assertTrue(stored.get(0).contains("osid:android;"));
        assertFalse(file.exists());
    }
}
