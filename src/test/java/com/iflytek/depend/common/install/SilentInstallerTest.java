/*
 * Runs SilentInstaller.startInstall on a source folder of versioned .res files against a
 * destination that already holds some of them. An anonymous subclass reads each file's name and
 * version from its file name and records every file passed to loadNewInstalled. putToContainer
 * seeds the versions already installed, and only a source file that is newer than its installed
 * version, or whose name is not installed yet, gets installed and loaded.
 */
package com.iflytek.depend.common.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SilentInstallerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void resourceFilesInstallByVersionNewerOnly() throws Exception {
        File src = folder.newFolder("src");
        File dst = folder.newFolder("dst");
        write(dst, "a_1.0.res");
        write(dst, "c_2.0.res");
        write(src, "a_1.5.res");
        write(src, "b_1.0.res");
        write(src, "c_2.0.res");
        write(src, "notes.txt");
        final List<String> loaded = new ArrayList<String>();
        SilentInstaller installer = new SilentInstaller() {
            @Override
            public InstallerDataInfo getInstallerDataInfo(String srcFile) {
                // For example "a_1.5.res" loses ".res" and splits into name "a" and version 1.5.
                String[] parts = new File(srcFile).getName().replace(".res", "").split("_");
                return new InstallerDataInfo(parts[0], Float.parseFloat(parts[1]), new File(srcFile).getName());
            }

            @Override
            public void loadNewInstalled(String dstDir, String file, Object addition) {
                loaded.add(file);
            }
        };
        // Tells the installer what dst already holds: a at 1.0, which a_1.5 will replace, and c at
        // 2.0, which an equal version does not replace.
        installer.putToContainer("a", 1.0f, "a_1.0.res");
        installer.putToContainer("c", 2.0f, "c_2.0.res");

        // The pattern keeps notes.txt out of the install, and after this call only one of the four
        // source files remains in src.
        installer.startInstall(new String[] {src.getPath()}, dst.getPath(), ".*\\.res", true);

        // Installing a_1.5 removes the older a_1.0 from the destination.
        assertFalse(new File(dst, "a_1.0.res").exists());
        assertTrue(new File(dst, "a_1.5.res").exists());
        assertTrue(new File(dst, "b_1.0.res").exists());
        assertTrue(new File(dst, "c_2.0.res").exists());
        // c_2.0 already had the same version, so only the two new installs are loaded.
        assertEquals(2, loaded.size());
        assertTrue(loaded.contains("a_1.5.res") && loaded.contains("b_1.0.res"));
        assertEquals(1, src.list().length);
        assertFalse(new File(dst, "notes.txt").exists());
    }

    private static void write(File dir, String name) throws Exception {
        Files.write(new File(dir, name).toPath(), name.getBytes("UTF-8"));
    }
}
