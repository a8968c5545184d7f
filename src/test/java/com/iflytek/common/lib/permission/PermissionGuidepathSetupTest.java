/*
 * Checks that starting a permission guide opens the settings page named in the guide path and then
 * shows the guide text. installLauncher registers a package with the Robolectric package manager
 * together with a launcher entry, and PermissionListActivityTest reuses it. The single test builds
 * one Permission with one guide and calls startPermission. It then inspects the started Intent
 * and, after main-looper time has passed, the latest toast.
 */
package com.iflytek.common.lib.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuidepathSetupTest {

    /**
     * Makes pkg an installed app whose launcher activity is pkg.Main.
     */
    static void installLauncher(String pkg) {
        PermissionServerData.install(pkg);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        // Registering a ResolveInfo for the MAIN/LAUNCHER intent is what lets a launcher query
        // find pkg.Main. For "com.a", this is the com.a.Main activity that the list test expects
        // to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    @Test
    public void theGuideOpensThePermissionPageAndShowsItsDescriptionThere() {
        installLauncher("com.foo");
        PermissionApp app = new PermissionApp();
        app.setPackageName("com.foo");
        PermissionGuide guide = new PermissionGuide();
        // The JSON names both the activity and an extra: the test expects the component
        // com.foo/com.foo.PermAct and a string extra from=ime.
        guide.setGuidePath("{\"appActivityName\":\"com.foo.PermAct\",\"targetActivity\":\"com.foo.PermAct\",\"from\":\"ime\"}");
        // Each '|' is expected to become a line break in the toast, so "Tap Microphone|then Allow"
        // shows as two lines.
        guide.setGuideDescription("Tap Microphone|then Allow");
        Permission permission = new Permission();
        permission.setPermissionApp(app);
        permission.setPermissionGuides(new PermissionGuide[] {guide});
        Application context = RuntimeEnvironment.getApplication();

        new PermissionGuidepathSetup(context, Collections.singletonList(permission)).startPermission();

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals("com.foo", started.getComponent().getPackageName());
        assertEquals("com.foo.PermAct", started.getComponent().getClassName());
        assertEquals("ime", started.getStringExtra("from"));
        // The toast is read only after a second of main-looper time has run, so it may be posted
        // with a delay rather than shown during startPermission.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Tap Microphone\nthen Allow", ShadowToast.getTextOfLatestToast());
    }
}
