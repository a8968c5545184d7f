/*
 * Shared helpers for the permission tests. watch() registers one app with its permission config
 * and a single guide on an OperationServer. install() makes a package known to the Robolectric
 * package manager. waitUntil() polls a condition while letting both background threads and the
 * main looper run. Tests call watch and install before the update, then waitUntil on the
 * permission count.
 */
package com.iflytek.common.lib.permission;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.nano.PermissionProtos;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Watched apps put into the stand-in server, apps installed here, and waiting for answers.
 */
public final class PermissionServerData {

    private PermissionServerData() {
    }

    /**
     * An app the server watches, with its permissions and one guide to the page named by guidePath.
     */
    public static void watch(OperationServer server, String appId, String name, String pkg, String version,
            String config, String guidePath, String guideDesc) {
        PermissionProtos.AppItem app = new PermissionProtos.AppItem();
        app.appId = appId;
        app.appName = name;
        app.packageName = pkg;
        app.version = version;
        PermissionProtos.GuideItem guide = new PermissionProtos.GuideItem();
        guide.name = "guide of " + name;
        guide.path = guidePath;
        guide.desc = guideDesc;
        // Every watched guide gets priority 3, which PermissionImplTest reads back from storage.
        guide.priority = 3;
        PermissionProtos.ConfigItem item = new PermissionProtos.ConfigItem();
        // The ConfigItem is tied to the AppItem by the same appId. Its config is a semicolon list
        // of name:value pairs such as "record:1;location:0".
        item.appId = appId;
        item.config = config;
        item.guide = new PermissionProtos.GuideItem[] {guide};
        server.putPermissionApp(app, item);
    }

    public static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 30 seconds of wall-clock time.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // The real sleep gives background work time to run. idleFor then runs main-looper
            // tasks due within half a second, so posted callbacks and delayed toasts both make
            // progress.
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of returning quietly.
        assertTrue(condition.getAsBoolean());
    }
}
