/*
 * Checks that PermissionImpl fetches permissions from the OperationServer, keeps only installed
 * apps, and stores them. It also checks that they load back after the bundle restarts and follow
 * app installs and removals. setUp watches App A (version 2, with a guide) and App B (version 7,
 * without one) but installs only com.a, so a first update yields one permission. Restarting the
 * "bundleassist" bundle through FIGI gives a new control from PermissionFactory, which has to
 * rebuild its state from storage. The last test shows that an update with no server URL does not
 * stop the next one.
 */
package com.iflytek.common.lib.permission.impl;

import static com.iflytek.common.lib.permission.PermissionServerData.install;
import static com.iflytek.common.lib.permission.PermissionServerData.waitUntil;
import static com.iflytek.common.lib.permission.PermissionServerData.watch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iflytek.common.lib.permission.IPermissionControl;
import com.iflytek.common.lib.permission.PermissionFactory;
import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig.PermissionType;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.nano.PermissionProtos;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionImplTest {

    private OperationServer server;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        // App A carries a guide path and the description "a|b", and its config turns record on and
        // location off.
        watch(server, "1", "App A", "com.a", "2", "record:1;location:0", "{\"targetActivity\":\"com.a.Perm\"}", "a|b");
        watch(server, "2", "App B", "com.b", "7", "record:1", "", "");
        // com.b stays uninstalled, so its server entry is skipped until a test installs it.
        install("com.a");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theServersPermissionsOfInstalledAppsAreKeptStoredAndFollowAppChanges() throws Exception {
        IPermissionControl control = PermissionFactory.getInstance();
        control.update();
        // One permission, not two, because App B's package is not installed.
        waitUntil(() -> control.getAllPermissions().size() == 1);

        Permission a = control.getPermissions("record").get(0);
        // The key joins package name and version: "com.a" plus "2" gives "com.a2".
        assertEquals("com.a2", a.getPermissionKey());
        // In the config, a value of 1 maps to ON and 0 maps to OFF.
        assertEquals(PermissionType.ON, a.getPermissionInfo().getPermissionInfoMap().get("record"));
        assertEquals(PermissionType.OFF, a.getPermissionInfo().getPermissionInfoMap().get("location"));
        // A permission absent from every config yields an empty list, not null.
        assertEquals(0, control.getPermissions("contacts").size());

        // The next start loads the stored row back: app, permissions and guides.
        FIGI.stopBundle("bundleassist");
        // No update is called on the restarted control, so the permission it reports can only come
        // from what was stored before.
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        IPermissionControl restarted = PermissionFactory.getInstance();
        waitUntil(() -> restarted.getAllPermissions().size() == 1);
        Permission stored = restarted.getPermissions("location").get(0);
        assertEquals("App A", stored.getPermissionApp().getAppName());
        // The raw config string is kept as the info cache and read back unchanged.
        assertEquals("record:1;location:0", stored.getPermissionInfo().getInfoCache());
        PermissionGuide guide = stored.getPermissionGuides()[0];
        assertEquals("{\"targetActivity\":\"com.a.Perm\"}", guide.getGuidePath());
        assertEquals("a|b", guide.getGuideDescription());
        assertEquals(3, guide.getGuidePriority());

        install("com.b");
        // After com.b is installed, the call with 1 is expected to bring in B's permission, giving
        // two. The call with 2 for com.a is expected to leave only com.b.
        restarted.handleAppChange(1, "com.b");
        waitUntil(() -> restarted.getAllPermissions().size() == 2);
        restarted.handleAppChange(2, "com.a");
        waitUntil(() -> restarted.getAllPermissions().size() == 1);
        assertEquals("com.b", restarted.getAllPermissions().get(0).getPermissionApp().getPackageName());
    }

    @Test
    public void anAppWithoutGuidesIsLoadedBackOnTheNextStart() throws Exception {
        PermissionProtos.AppItem app = new PermissionProtos.AppItem();
        app.appId = "3";
        app.appName = "App C";
        app.packageName = "com.c";
        app.version = "1";
        // No guide is set on this ConfigItem, so App C has no guides.
        PermissionProtos.ConfigItem item = new PermissionProtos.ConfigItem();
        item.appId = "3";
        item.config = "record:1";
        server.putPermissionApp(app, item);
        install("com.c");
        IPermissionControl control = PermissionFactory.getInstance();
        control.update();
        // Two permissions result: App A and App C, with App B still uninstalled.
        waitUntil(() -> control.getAllPermissions().size() == 2);

        // Stopping the server before the restart means the two record permissions can only come
        // from storage, which shows that a row without guides loads back.
        server.stop();
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        PermissionImpl restarted = (PermissionImpl) PermissionFactory.getInstance();
        // mInitFlag is read directly, and the loaded permissions are checked only once it is set.
        waitUntil(() -> restarted.mInitFlag);
        assertEquals(2, restarted.getPermissions("record").size());
    }

    @Test
    public void aFailedUpdateDoesNotHoldUpTheNextOne() throws Exception {
        PermissionImpl control = (PermissionImpl) PermissionFactory.getInstance();
        // The control has finished its initial load before the failing update starts.
        waitUntil(() -> control.mInitFlag);
        // With no URL for "operationblc", this update cannot reach the server.
        UrlAddresses.setUrlForServer("operationblc", null);
        control.update();
        // Idling the main looper runs whatever the failed update posted there before the URL is
        // restored.
        shadowOf(Looper.getMainLooper()).idle();

        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        control.update();
        // The second update still completes and brings in App A.
        waitUntil(() -> control.getAllPermissions().size() == 1);
    }
}
