package com.iflytek.depend.common.assist.log.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.inputmethod.service.assist.log.entity.CrashLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashLogCollectionTest {

    @Test
    public void uncaughtCrashIsWrittenToTheCrashFileAndReadBack() {
        File file = new File(ResourceFile.CRASH_LOG_FILE_PATH);
        file.getParentFile().mkdirs();
        file.delete();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        try {
            CrashLogCollection.init(RuntimeEnvironment.getApplication());
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof app.CrashExceptionHandler);

            CrashLogCollection.collectCrashOpLog("CrashLogCollectionTest", "op1");
            CrashLogCollection.collectCrashSetup("CrashLogCollectionTest", "skin", "blue");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                    new IllegalStateException("boom"));

            List<CrashLog> logs = CrashLogCollection.readCrashLogFromFile(ResourceFile.CRASH_LOG_FILE_PATH);
            assertEquals(1, logs.size());
            CrashLog log = logs.get(0);
            assertTrue(log.getCompareStr().startsWith("java.lang.IllegalStateException  boom"));
            assertTrue(log.buildDetail().endsWith("op1 - skin blue - "));
            assertTrue(log.toLogContent().contains("osid:android;"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            file.delete();
        }
    }
}
