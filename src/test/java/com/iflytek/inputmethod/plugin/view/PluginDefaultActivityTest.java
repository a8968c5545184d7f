/*
 * Installs and enables the share plugin, then opens PluginDefaultActivity with a bundle under
 * "plugin_default_bundle" that names the plugin id and view type 2. It checks that the plugin's
 * own view fills the content area and carries a ShareCallBack returning the descriptor's share
 * text, and that the title ends with the plugin name. It then checks that updateContentView swaps
 * that child, and that stopping finishes the portrait activity while the land variant stays open.
 */
package com.iflytek.inputmethod.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.PluginInitializer;
import app.PluginManager;
import app.ShareCallBack;

import com.iflytek.inputmethod.plugin.PluginFiles;
import com.iflytek.inputmethod.plugin.ShadowJarDexFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJarDexFile.class)
public class PluginDefaultActivityTest {

    @Test
    public void aPluginsOwnViewIsShownUnderItsNameAndItsWindowClosesOnStop() throws Exception {
        PluginManager manager = PluginInitializer.getPluginManager();
        // install takes a file path and returns 0 on success, so the zip bytes are written to a
        // temp file first.
        assertEquals(0, manager.install(PluginFiles.write(PluginFiles.sharePlugin(1), "share.zip").getPath()));
        manager.enablePlugin(PluginFiles.ID, null);
        Bundle bundle = new Bundle();
        bundle.putString("ID", PluginFiles.ID);
        bundle.putInt("plugin_view_type", 2);
        Intent intent = new Intent().putExtra("plugin_default_bundle", bundle);

        ActivityController<PluginDefaultActivity> controller = Robolectric.buildActivity(PluginDefaultActivity.class,
                intent).setup();
        PluginDefaultActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = (TextView) content.getChildAt(0);
        assertEquals("share view 2", view.getText().toString());
        assertEquals("Try it", ((ShareCallBack) view.getTag()).getShareText());
        assertTrue(activity.getTitle().toString().endsWith("-Share"));
        TextView next = new TextView(activity);
        activity.updateContentView(next);
        assertSame(next, content.getChildAt(0));
        // The land variant below goes through the same pause and stop yet is not finishing.
        controller.pause().stop();
        assertTrue(activity.isFinishing());

        PluginDefaultLandActivity land = Robolectric.buildActivity(PluginDefaultLandActivity.class, intent).setup()
                .pause().stop().get();
        assertFalse(land.isFinishing());
    }
}
