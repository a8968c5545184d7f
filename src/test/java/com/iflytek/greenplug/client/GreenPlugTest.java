package com.iflytek.greenplug.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.iflytek.greenplug.common.PluginClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GreenPlugTest.ShadowPackageInfoCache.class)
public class GreenPlugTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The system's package service answers for an installed plugin, as the framework hooks that
     * GreenPlug's host relies on would make it do.
     */
    @Implements(value = PackageManager.class, isInAndroidSdk = false)
    public static class ShadowPackageInfoCache {
        @Implementation
        protected static PackageInfo getPackageInfoAsUserCached(String packageName, long flags, int userId) {
            return GreenPlug.getPackageInfo(packageName, 0);
        }
    }

    /** A plugin APK made with aapt: a launcher activity, one with a default filter, one without. */
    private static File apk(int version) throws Exception {
        Path dir = Files.createTempDirectory("greenplug");
        Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.p\" android:versionCode=\"" + version + "\">"
                + "<application android:name=\"" + TestPluginApp.class.getName() + "\">"
                + "<activity android:name=\".Main\"><intent-filter><action android:name=\"android.intent.action.MAIN\"/>"
                + "<category android:name=\"android.intent.category.LAUNCHER\"/></intent-filter></activity>"
                + "<activity android:name=\".Other\"><intent-filter><action android:name=\"com.p.ACTION\"/>"
                + "<category android:name=\"android.intent.category.DEFAULT\"/></intent-filter></activity>"
                + "<activity android:name=\".Hidden\"><intent-filter><action android:name=\"com.p.HIDDEN\"/></intent-filter>"
                + "</activity></application></manifest>").getBytes("UTF-8"));
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", dir.resolve("p.apk").toString())
                .inheritIO().start();
        assertEquals(0, aapt.waitFor());
        return dir.resolve("p.apk").toFile();
    }

    @Test
    public void aPluginApkIsInstalledQueriedStartedAndDeleted() throws Exception {
        File apk = apk(3);
        assertFalse(GreenPlug.hasInstalledPackage(app));
        assertEquals(GreenPlug.SUCCEEDED, GreenPlug.installPackage(apk.getPath()));
        assertEquals(GreenPlug.INSTALL_FAILED_ALREADY_EXISTS, GreenPlug.installPackage(apk.getPath()));
        assertEquals(GreenPlug.INSTALL_FAILED_INVALID_APK, GreenPlug.installPackage(apk.getParent() + "/AndroidManifest.xml"));
        assertTrue(GreenPlug.hasInstalledPackage(app));
        assertTrue(GreenPlug.hasInstalledPackageByPkgName(app, "com.p"));
        assertFalse(GreenPlug.hasInstalledPackageByPkgName(app, "com.q"));
        assertEquals(3, GreenPlug.getPackageInfo("com.p", 0).versionCode);
        assertEquals(1, GreenPlug.getInstalledPackages(0).size());

        Intent launch = GreenPlug.getLaunchIntentForPackage("com.p");
        assertEquals(new ComponentName("com.p", "com.p.Main"), launch.getComponent());
        GreenPlug.startActivity(launch);
        assertEquals(launch.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        Application plugin = PluginApplicationHelper.getPluginContext("com.p");
        assertTrue(plugin instanceof TestPluginApp);
        assertTrue(TestPluginApp.created);
        assertEquals("com.p", plugin.getPackageName());
        assertTrue(PluginApplicationHelper.getPluginClassLoader("com.p") instanceof PluginClassLoader);

        // an implicit intent takes the activity whose filter is a default one, and only that
        GreenPlug.startActivity(new Intent("com.p.ACTION"));
        assertEquals(new ComponentName("com.p", "com.p.Other"), shadowOf(app).getNextStartedActivity().getComponent());
        GreenPlug.startActivity(new Intent("com.p.HIDDEN"));
        assertNull(shadowOf(app).getNextStartedActivity());

        boolean[] read = new boolean[1];
        GreenPlug.init(app, success -> read[0] = success);
        assertTrue(read[0]);
        assertEquals(3, GreenPlug.getPackageInfo("com.p", 0).versionCode);
        assertEquals(GreenPlug.SUCCEEDED, GreenPlug.deletePackage("com.p"));
        assertFalse(GreenPlug.hasInstalledPackage(app));
        assertNull(GreenPlug.getLaunchIntentForPackage("com.p"));
        assertEquals(GreenPlug.INTERNAL_ERROR, GreenPlug.deletePackage("com.p"));
    }
}
