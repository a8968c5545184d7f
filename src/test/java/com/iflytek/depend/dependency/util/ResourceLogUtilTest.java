/*
 * Checks two results of ResourceLogUtil. Collected RuntimeExceptionLog lines come back as "tag in
 * RuntimeExceptionLog:message" followed by a newline, and listing asset paths gives an empty
 * string on this AssetManager.
 */
package com.iflytek.depend.dependency.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iflytek.figi.util.RuntimeExceptionLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLogUtilTest {

    @Test
    public void diagnosisGivesTheRuntimeLogsAndNoPathsWhereTheAssetsHideThem() {
        // Collecting first guarantees that this line is in the log read back next.
        RuntimeExceptionLog.collectLog("Skin", "asset missing");
        assertTrue(ResourceLogUtil.obtainRuntimeExceptionLogs().contains("Skin in RuntimeExceptionLog:asset missing\n"));
        // This platform's AssetManager has no getStringBlockCount, so nothing is listed.
        assertEquals("", ResourceLogUtil.obtainCurrentAssetPaths(RuntimeEnvironment.getApplication().getAssets()));
    }
}
