/*
 * Drives VersionUpdate end to end against a local OperationServer. The test class is itself the
 * ShowService, so every dialog and toast tip that VersionUpdate shows is collected into lists that
 * the tests poll. setUp starts the server and points the "operationblc" URL at it before creating
 * VersionUpdate, and tearDown destroys the update before stopping the server. Checks and downloads
 * finish away from the test thread, so tests wait with waitUntil, which sleeps and drains the main
 * looper until a condition holds.
 */
package com.iflytek.depend.common.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.update.interfaces.ShowService;
import com.iflytek.depend.common.update.interfaces.VersionUpdatePlugin;
import com.iflytek.depend.main.services.IUpgradePluginProxy;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnPluginOperationResultListener;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest implements ShowService {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Concurrent lists, since the callbacks that fill them and the test thread that polls them can
     * run on different threads.
     */
    private final List<Dialog> dialogs = new CopyOnWriteArrayList<Dialog>();
    private final List<String> tips = new CopyOnWriteArrayList<String>();
    private OperationServer server;
    private AssistProcessService service;
    private VersionUpdate update;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        // Has to be set before VersionUpdate.create so its requests go to the local server's URL.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        service = AppConfigTest.bound(AssistProcessService.class);
        // With NoPlugins every plugin lookup returns null.
        update = VersionUpdate.create(app, service, new NoPlugins(), 1, false);
        update.setDisplayCallback(this);
    }

    @After
    public void tearDown() {
        update.destory();
        server.stop();
    }

    @Test
    public void aNewerVersionIsOfferedAndOnConfirmDownloadedAndHandedToTheInstaller() throws Exception {
        // Granted first because this test goes on to download the package.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] apk = "new package".getBytes("UTF-8");
        server.putFile("ime.apk", apk);
        // Version 99.0 is newer than the running version, so an offer is expected rather than a
        // tip.
        server.setRelease("99.0", "Faster typing", "ime.apk");
        List<DownloadObserverInfo> installable = new CopyOnWriteArrayList<DownloadObserverInfo>();
        // Records each download handed to the IME installer, so its file path can be compared with
        // the install intent's.
        service.setImeInstallListener(installable::add);

        update.requestUpdateInfo(true);
        // The first dialog offers the update; confirming it brings up a second dialog, and
        // confirming that one leads to the install activity being started.
        waitUntil(() -> dialogs.size() == 1);
        click(dialogs.get(0));
        waitUntil(() -> dialogs.size() == 2);
        click(dialogs.get(1));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent's data path is the downloaded file, whose bytes must equal what the
        // server served.
        File file = new File(install.getData().getPath());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertEquals(file.getPath(), installable.get(0).getFilePath());
        assertEquals("Faster typing", update.mUpdateInfo.getUpdateDetail());
    }

    @Test
    public void withoutANewerVersionOrAnAnswerItSaysSo() throws Exception {
        // Release 0.9 is older, so the check ends in the "newest version" tip and not in a dialog.
        server.setRelease("0.9", "Old", "old.apk");
        update.requestUpdateInfo(false);
        waitUntil(() -> tips.size() == 1);
        assertEquals("This is the newest version", tips.get(0));

        // With the server stopped the request fails, a second tip reports it, and no dialog
        // appears in either case.
        server.stop();
        update.requestUpdateInfo(false);
        waitUntil(() -> tips.size() == 2);
        assertEquals("Could not check for a new version", tips.get(1));
        assertTrue(dialogs.isEmpty());
    }

    @Override
    public boolean showDialog(Dialog dialog) {
        // Shown so the AlertDialog's buttons exist for click(); returning true reports that the
        // dialog was displayed.
        dialog.show();
        dialogs.add(dialog);
        return true;
    }

    @Override
    public void showToastTip(String text) {
        tips.add(text);
    }

    /**
     * Clicks the positive button and idles the main looper so work posted by the click runs before
     * the next check.
     */
    private static void click(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 600 times at 50 ms, about 30 seconds, idling the main looper each round so
     * posted callbacks can run; the final assert fails the test if the condition never held.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** No app store plugin is installed. */
    private static class NoPlugins implements VersionUpdatePlugin {
        @Override
        public void setOnPluginOperationResultListener(OnPluginOperationResultListener listener) {
        }

        @Override
        public void removeOnPluginOperationResultListener(OnPluginOperationResultListener listener) {
        }

        @Override
        public IUpgradePluginProxy getPlugin(String pluginId) {
            return null;
        }

        @Override
        public PluginSummary getPluginSummary(String pluginId) {
            return null;
        }

        @Override
        public void enablePlugin(String pluginId) {
        }
    }
}
