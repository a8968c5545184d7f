/*
 * Exercises PluginDetailActivity against a local OperationServer that serves the plugin item and
 * the share plugin zip. The first test follows an uninstalled plugin through loading its details,
 * a confirmed download gated on the storage permission (request code 100), installation, enabling,
 * disabling and the result returned on Back. The second installs an app plugin directly and checks
 * that enabling or disabling it keeps it installed until it is removed. setUp starts a fresh
 * server for each test and tearDown stops it.
 */
package com.iflytek.inputmethod.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.IdRes;
import app.PluginInitializer;
import app.PluginManager;
import app.ShareCallBack;

import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.plugin.PluginFiles;
import com.iflytek.inputmethod.plugin.ShadowJarDexFile;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;
import com.inputmethod.common.pb.PluginProtos$PluginResItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJarDexFile.class)
public class PluginDetailActivityTest {

    private OperationServer server;

    @Before
    public void setUp() throws Exception {
        // Downloads need mounted external storage, so the state is set before each test runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = new OperationServer();
        server.start();
        // Points the operation service address at the local server so the activity's requests
        // reach it.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        server.putFile("share.zip", PluginFiles.sharePlugin(2));
        PluginProtos$PluginResItem item = new PluginProtos$PluginResItem();
        item.clientId = PluginFiles.ID;
        item.resId = "4";
        item.name = "Share";
        item.linkUrl = server.getFileUrl("share.zip");
        item.mixedType = "1";
        // The item's version matches the version in the served zip's descriptor, and linkUrl
        // points the download at that zip.
        item.version = "2";
        item.detail = "Shares what you type";
        item.showVersion = "2.0";
        server.putPlugin(item);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anUninstalledPluginIsShownDownloadedEnabledDisabledAndReturned() throws Exception {
        ActivityController<PluginDetailActivity> controller = Robolectric.buildActivity(PluginDetailActivity.class,
                new Intent().putExtra("ID", PluginFiles.ID)).setup();
        PluginDetailActivity activity = controller.get();
        Button install = activity.findViewById(IdRes.pulgin_install_btn);
        // Details arrive asynchronously from the server, so the test polls until the name appears
        // before reading the other fields.
        PluginFiles.waitUntil(() -> "Share".contentEquals(text(activity, IdRes.plugin_name)));
        assertEquals("Shares what you type", text(activity, IdRes.plugin_description));
        assertEquals("New version:  2.0", text(activity, IdRes.id_plugin_new_version));
        assertEquals("Not installed", text(activity, IdRes.plugin_status));
        assertEquals("Install", install.getText().toString());

        install.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PluginFiles.waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The permission is granted on the shadow application as well as reported in the result,
        // so a later check of the granted state also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(100, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        PluginFiles.waitUntil(() -> "Enable".contentEquals(install.getText()));
        assertEquals("Installed", text(activity, IdRes.plugin_status));
        // After install the server is expected to receive a statistics report naming resId 4.
        PluginFiles.waitUntil(() -> server.getReceived().contains("stat 4"));

        // The same button toggles the state: after install it enables, then disables. Enabling
        // puts the plugin's view, built with view type 1, into the setup area.
        install.performClick();
        assertEquals("Disable", install.getText().toString());
        assertEquals("Enabled", text(activity, IdRes.plugin_status));
        TextView pluginView = (TextView) ((ViewGroup) activity.findViewById(IdRes.plugin_setup)).getChildAt(0);
        assertEquals("share view 1", pluginView.getText().toString());
        assertTrue(pluginView.getTag() instanceof ShareCallBack);
        assertTrue(PluginInitializer.getPluginManager().isPluginEnable(PluginFiles.ID));

        install.performClick();
        assertEquals("Enable", install.getText().toString());
        assertTrue(!PluginInitializer.getPluginManager().isPluginEnable(PluginFiles.ID));

        // Back returns RESULT_OK with the plugin summary, show state 7 and no update info, then
        // finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(PluginFiles.ID, ((PluginSummary) result.getParcelableExtra("plugin_summary")).getPluginId());
        assertEquals(7, result.getIntExtra("plugin_show_state", -1));
        assertNull(result.getParcelableExtra("plugin_update_info"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppPluginStaysInstalledUntilRemovedWhetherEnabledOrNot() throws Exception {
        PluginManager manager = PluginInitializer.getPluginManager();
        assertEquals(0, manager.install(PluginFiles.appPlugin(1).getPath()));
        PluginDetailActivity activity = Robolectric.buildActivity(PluginDetailActivity.class,
                new Intent().putExtra("ID", PluginFiles.APP_ID)).setup().get();
        // Runs the work posted to the main thread so the status text reflects the installed app
        // plugin.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getPluginEntry(PluginFiles.APP_ID));
        assertEquals("Installed", text(activity, IdRes.plugin_status));

        manager.enablePlugin(PluginFiles.APP_ID, null);
        manager.disablePlugin(PluginFiles.APP_ID, null);
        // Disabling an app plugin leaves it installed; removePlugin is what uninstalls it here.
        assertTrue(manager.isGpPluginInstall(PluginFiles.APP_ID));
        manager.removePlugin(PluginFiles.APP_ID, null);
        assertFalse(manager.isGpPluginInstall(PluginFiles.APP_ID));
    }

    /**
     * Reads the text of the TextView with the given id in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
