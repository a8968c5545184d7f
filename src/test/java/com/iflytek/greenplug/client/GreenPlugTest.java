/*
 * Takes one plugin APK through its whole life in GreenPlug: install, repeat and invalid installs,
 * queries, launch and implicit starts, re-initialisation and delete. GreenPlug's state carries
 * over from step to step, so the order matters. The queries rely on the install, init must read
 * back what the install stored, and the deletes come last.
 */
package com.iflytek.greenplug.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.iflytek.greenplug.common.PluginClassLoader;
import com.iflytek.inputmethod.plugin.PluginFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GreenPlugTest {

    /**
     * The shadow of this application records the activity starts checked below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPluginApkIsInstalledQueriedStartedAndDeleted() throws Exception {
        // The argument to appPlugin reappears below as the installed versionCode 3.
        File apk = PluginFiles.appPlugin(3);
        assertFalse(GreenPlug.hasInstalledPackage(app));
        assertEquals(GreenPlug.SUCCEEDED, GreenPlug.installPackage(apk.getPath()));
        // Installing the same path again is refused because the package is already there.
        assertEquals(GreenPlug.INSTALL_FAILED_ALREADY_EXISTS, GreenPlug.installPackage(apk.getPath()));
        // The manifest that lies beside the APK is not an APK, so this install is refused as
        // invalid.
        assertEquals(GreenPlug.INSTALL_FAILED_INVALID_APK, GreenPlug.installPackage(apk.getParent() + "/AndroidManifest.xml"));
        assertTrue(GreenPlug.hasInstalledPackage(app));
        assertTrue(GreenPlug.hasInstalledPackageByPkgName(app, "com.p"));
        assertFalse(GreenPlug.hasInstalledPackageByPkgName(app, "com.q"));
        assertEquals(3, GreenPlug.getPackageInfo("com.p", 0).versionCode);
        assertEquals(1, GreenPlug.getInstalledPackages(0).size());

        Intent launch = GreenPlug.getLaunchIntentForPackage("com.p");
        assertEquals(new ComponentName("com.p", "com.p.Main"), launch.getComponent());
        GreenPlug.startActivity(launch);
        // The start reaches the app's shadow with the plugin component unchanged.
        assertEquals(launch.getComponent(), shadowOf(app).getNextStartedActivity().getComponent());
        // Starting the activity has created the plugin's Application: a TestPluginApp with package
        // com.p and a PluginClassLoader.
        Application plugin = PluginApplicationHelper.getPluginContext("com.p");
        assertTrue(plugin instanceof TestPluginApp);
        assertTrue(TestPluginApp.created);
        assertEquals("com.p", plugin.getPackageName());
        assertTrue(PluginApplicationHelper.getPluginClassLoader("com.p") instanceof PluginClassLoader);

        // an implicit intent takes the activity whose filter is a default one, and only that
        GreenPlug.startActivity(new Intent("com.p.ACTION"));
        assertEquals(new ComponentName("com.p", "com.p.Other"), shadowOf(app).getNextStartedActivity().getComponent());
        GreenPlug.startActivity(new Intent("com.p.HIDDEN"));
        // No activity is started for an action whose filter is not a default one.
        assertNull(shadowOf(app).getNextStartedActivity());

        boolean[] read = new boolean[1];
        // init reports success through its callback, and version 3 is still found afterwards.
        GreenPlug.init(app, success -> read[0] = success);
        assertTrue(read[0]);
        assertEquals(3, GreenPlug.getPackageInfo("com.p", 0).versionCode);
        assertEquals(GreenPlug.SUCCEEDED, GreenPlug.deletePackage("com.p"));
        assertFalse(GreenPlug.hasInstalledPackage(app));
        assertNull(GreenPlug.getLaunchIntentForPackage("com.p"));
        // Deleting a package that is already gone returns INTERNAL_ERROR.
        assertEquals(GreenPlug.INTERNAL_ERROR, GreenPlug.deletePackage("com.p"));
    }
}
