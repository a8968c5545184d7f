/*
 * Checks that a BundleArchiveRevision writes its optimised dex only on the first class lookup, and
 * then serves plugin classes from its own loader. The test runs with the ShadowJarDexFile shadow
 * on an archive written by PluginFiles. It also checks that the file lock on the dex is released
 * after the lookup.
 */
package com.iflytek.figi.osgi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.FileLockManager;

import com.iflytek.inputmethod.plugin.PluginFiles;
import com.iflytek.inputmethod.plugin.ShadowJarDexFile;
import com.iflytek.inputmethod.plugin.TestSharePlugin;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJarDexFile.class)
public class BundleArchiveRevisionTest {

    @Test
    public void aBundlesClassLoadsFromItsOptimisedDex() throws Exception {
        File bundle = PluginFiles.write(PluginFiles.sharePlugin(1), "share.zip");
        String dexDir = new File(bundle.getParentFile(), "dex").getPath();
        BundleArchiveRevision revision = new BundleArchiveRevision(RuntimeEnvironment.getApplication(), dexDir, bundle,
                "com.share");
        // Creating the revision does not write the optimised dex.
        assertFalse(revision.isOptDexed());

        ClassLoader host = getClass().getClassLoader();
        // The lookup itself does the optimisation, since isOptDexed turns true only after it.
        Class<?> type = revision.findClass(TestSharePlugin.class.getName(), host);
        assertTrue(revision.isOptDexed());
        // The dex is named after the package id com.share and, under the shadow, has the same
        // length as the archive.
        assertEquals(bundle.length(), new File(dexDir, "com.share.dex").length());
        assertEquals(TestSharePlugin.class.getName(), type.getName());
        // A loader other than the test's shows that the class came from the bundle and not from
        // the test classpath.
        assertNotSame(host, type.getClassLoader());
        assertEquals(17, ((CustomPlugin) type.newInstance()).getType());
        // the file lock was given back
        assertTrue(FileLockManager.getInstance().lock(new File(dexDir, "com.share.dex")));
        FileLockManager.getInstance().unlock(new File(dexDir, "com.share.dex"));
    }
}
