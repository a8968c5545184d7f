/*
 * Checks the text that crash reports carry. Skin and manager lines are appended in call order. The
 * ROM line is polled for, since it need not be present right after its call. The bundle getter
 * lists the started bundles only while the system bundle service is registered.
 */
package com.iflytek.depend.dependency.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.iflytek.figi.FIGI;
import com.iflytek.figi.services.ISystemBundleAbility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashExtraInfoTest {

    @Test
    public void romSkinAndManagerLinesAreRecorded() throws Exception {
        BuglyCrashConstants.recordSkinID("42", true);
        BuglyCrashConstants.recordImeManagerInit();
        // Both lines must be adjacent and in this order, each ending in a newline, so recordSkinID
        // writes its line before recordImeManagerInit adds the next.
        assertTrue(BuglyCrashConstants.constantsoString().contains("Init! Skin ID:42\nIMEManager Init\n"));

        BuglyCrashConstants.recordRomInfo();
        String rom = "ROM:" + Build.MANUFACTURER + " " + Build.MODEL;
        // Checks every 20 ms for up to 30 s. The assertion below passes the whole string as its
        // message, so a timeout shows what was recorded.
        for (long end = System.currentTimeMillis() + 30000; !BuglyCrashConstants.constantsoString().contains(rom) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(BuglyCrashConstants.constantsoString(), BuglyCrashConstants.constantsoString().contains(rom));
    }

    @Test
    public void theGetterListsTheStartedBundlesWhileTheFrameworkServesThem() {
        BuglyExtraInfoGetter getter = new BuglyExtraInfoGetter(FIGI.getBundleContext());
        assertEquals("bundleassist\naitalk\nbundlesetting\n", getter.getCurrentBundleInfos());

        FIGI.getBundleContext().unRegisterService(ISystemBundleAbility.class.getName());
        // Once the service is unregistered, the same getter gives null rather than an empty
        // string.
        assertNull(getter.getCurrentBundleInfos());
    }
}
