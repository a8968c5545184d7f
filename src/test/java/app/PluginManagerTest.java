/*
 * Tests the plugin manager through PluginInitializer, with dex loading shadowed. In the first
 * test, a share plugin from PluginFiles is installed and enabled, the settings bundle rebuilds the
 * manager and loads the enabled plugins, and MainAppService's binder exposes plugin state to other
 * processes. The second test walks through install, replace, enable, disable and remove, recording
 * each state event the listener receives.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.depend.mainapp.IPluginBinder;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.plugin.PluginFiles;
import com.iflytek.inputmethod.plugin.ShadowJarDexFile;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;
import com.iflytek.inputmethod.remote.main.MainAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJarDexFile.class)
public class PluginManagerTest {

    @Test
    public void theSettingsBundleLoadsTheEnabledPluginsAndOtherProcessesReachThem() throws Exception {
        PluginManager first = PluginInitializer.getPluginManager();
        first.install(PluginFiles.write(PluginFiles.sharePlugin(1), "share.zip").getPath());
        first.enablePlugin(PluginFiles.ID, null);

        FIGI.startBundle("bundlesetting", new com.iflytek.inputmethod.bundlesetting.BundleActivatorImpl());
        PluginManager started = PluginInitializer.getPluginManager();
        // Starting the settings bundle replaces the manager, and the new one has already loaded
        // the plugin enabled on the old one, so its instance for 17 is a CustomPlugin.
        assertNotSame(first, started);
        assertTrue(started.getPluginInstance(17) instanceof CustomPlugin);

        IBinder binder = Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent());
        // The proxy calls through the service's binder as a client in another process would, and
        // create("main") is called before the plugin binder is requested.
        IAppMainBinder hub = new AppMainBinderProxy(binder);
        hub.create("main");
        IPluginBinder plugins = hub.getPlugin();
        assertTrue(plugins.isPluginInstall(PluginFiles.ID));
        assertTrue(plugins.isPluginEnable(PluginFiles.ID));
        assertEquals("Share", plugins.getPluginSummary(PluginFiles.ID).getPluginName());
        assertEquals(1, plugins.getApkPluginInstallState(PluginFiles.ID));
    }

    @Test
    public void installingReplacingAndRemovingFollowTheRules() throws Exception {
        PluginManager manager = PluginInitializer.getPluginManager();
        List<String> events = new ArrayList<String>();
        manager.addPluginStateListener((operation, id, reason) -> events.add(operation + " " + reason));
        // Two arbitrary bytes are not a plugin archive, so install reports ERROR_INVALID_FILE.
        assertEquals(PluginManager.ERROR_INVALID_FILE, manager.install(PluginFiles.write(new byte[] {1, 2}, "x.zip").getPath()));
        // Enabling an unknown id still fires a state event, and it is the only event with a
        // non-zero reason.
        manager.enablePlugin("nothing", null);

        manager.install(PluginFiles.write(PluginFiles.sharePlugin(1), "share.zip").getPath());
        manager.enablePlugin(PluginFiles.ID, null);
        // a newer version replaces the installed one and stays enabled
        assertEquals(0, manager.install(PluginFiles.write(PluginFiles.sharePlugin(2), "share.zip").getPath()));
        assertEquals(2, manager.getPluginSummary(PluginFiles.ID).getPluginVersion());
        assertTrue(manager.isPluginEnable(PluginFiles.ID));

        // Disabling the plugin drops its loaded instance.
        manager.disablePlugin(PluginFiles.ID, null);
        assertNull(manager.getPluginInstance(17));
        manager.enablePlugin(PluginFiles.ID, null);
        File folder = new File(manager.getPluginSummary(PluginFiles.ID).getPluginPath()).getParentFile();
        // Removal deletes the plugin's folder, found as the parent of its plugin path, along with
        // its entry and its instance.
        manager.removePlugin(PluginFiles.ID, null);
        assertFalse(folder.exists());
        assertNull(manager.getPluginEntry(PluginFiles.ID));
        assertNull(manager.getPluginInstance(17));
        // The five events line up with the calls to enable the unknown id, enable, disable, enable
        // and remove, so neither an install nor the replacement adds an event.
        assertEquals("[2 710002, 2 0, 3 0, 2 0, 4 0]", events.toString());

        // a replacement that cannot be installed leaves no entry of the deleted plugin behind
        manager.install(PluginFiles.write(PluginFiles.sharePlugin(1), "share.zip").getPath());
        // An archive that holds only plugin.properties with the installed id is built in memory;
        // install rejects it, and the earlier install is no longer reported afterwards.
        ByteArrayOutputStream app = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(app)) {
            zip.putNextEntry(new ZipEntry("plugin.properties"));
            zip.write(("id=" + PluginFiles.ID + "\ntype=0\n").getBytes("UTF-8"));
        }
        assertEquals(PluginManager.ERROR_INVALID_FILE, manager.install(PluginFiles.write(app.toByteArray(), "x.apk").getPath()));
        assertFalse(manager.isPluginInstall(PluginFiles.ID));
    }
}
