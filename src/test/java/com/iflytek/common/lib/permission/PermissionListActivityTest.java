/*
 * Checks the list of apps that hold the recording permission, built from what the OperationServer
 * returns. Each test gets a fresh server whose URL is registered under "operationblc", so the
 * control from PermissionFactory fetches from it during update. list() creates the activity and
 * returns its ListView, and title() and tap() find rows by the text of their first TextView. The
 * main test loads four watched entries and checks which apps are listed. It then removes one
 * package to reach the not-installed path before opening an installed app.
 */
package com.iflytek.common.lib.permission;

import static com.iflytek.common.lib.permission.PermissionServerData.install;
import static com.iflytek.common.lib.permission.PermissionServerData.waitUntil;
import static com.iflytek.common.lib.permission.PermissionServerData.watch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.google.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PermissionListActivityTest {

    private OperationServer server;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        // Without this, the permission update would not reach the server started above. tearDown
        // stops the server, so the next test starts with no watched apps.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ListView list() {
        // Each call builds a new activity, so a list taken after a change reflects the permissions
        // as they are then.
        return (ListView) Robolectric.buildActivity(PermissionListActivity.class).setup().get()
                .findViewById(R.id.permission_software_list);
    }

    private static String title(ListView list, int position) {
        // The adapter's items are the row views themselves, and the title is expected in the row's
        // first child.
        ViewGroup row = (ViewGroup) list.getAdapter().getItem(position);
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    private static void tap(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(title(list, i))) {
                // There is no break, so every row with that title is clicked; the test expects
                // each title only once.
                list.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void theAppsHoldingRecordingAreListedOnceEachAndOpened() throws Exception {
        watch(server, "1", "App A", "com.a", "1", "record:1", "", "");
        watch(server, "2", "App A", "com.a", "2", "record:1;location:1", "", "");
        watch(server, "3", "App B", "com.b", "1", "record:1", "", "");
        watch(server, "4", "App C", "com.c", "1", "location:1", "", "");
        PermissionGuidepathSetupTest.installLauncher("com.a");
        install("com.b");
        install("com.c");
        IPermissionControl control = PermissionFactory.getInstance();
        control.update();
        // All four entries count here because every package is installed, including com.c, which
        // holds only location.
        waitUntil(() -> control.getAllPermissions().size() == 4);

        ListView list = list();
        // App A has two entries (versions 1 and 2) but appears once, and App C has no record
        // entry, so two rows remain. The TreeSet makes the check independent of row order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(new TreeSet<String>(Arrays.asList("App A", "App B")),
                new TreeSet<String>(Arrays.asList(title(list, 0), title(list, 1))));

        Application app = RuntimeEnvironment.getApplication();
        // With com.b removed, tapping its row shows the not-installed toast, and the stored
        // permissions drop from four to three.
        shadowOf(app.getPackageManager()).removePackage("com.b");
        tap(list, "App B");
        assertEquals("App B is not installed", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> control.getAllPermissions().size() == 3);

        // A fresh list is built after the removal. Tapping App A starts com.a.Main, the launcher
        // activity registered by installLauncher.
        tap(list(), "App A");
        assertEquals("com.a.Main", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoAppsHoldingRecordingTheListIsEmpty() {
        // No entries were put into this test's server, so the list has no rows.
        assertEquals(0, list().getAdapter().getCount());
    }
}
