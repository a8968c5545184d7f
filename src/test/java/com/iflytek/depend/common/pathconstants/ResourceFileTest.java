/*
 * Checks that the settings file name comes from the package name, and that the personal dictionary
 * path is built under its folder and that folder exists.
 */
package com.iflytek.depend.common.pathconstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ResourceFileTest {

    @Test
    public void userSettingsFileIsTheDefaultPreferencesFileAndDictFolderIsMade() {
        Application app = RuntimeEnvironment.getApplication();
        // The expected name is the package name plus "_preferences.xml". Committing one value
        // forces the file onto disk, so isFile can pass.
        assertEquals(app.getPackageName() + "_preferences.xml", ResourceFile.getSettingsFileName(app));
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("k", true).commit();
        assertTrue(ResourceFile.getUserSettingsFile(app).isFile());

        // The storage paths are fixed when the class first loads, so only their shape is checked.
        String dict = ResourceFile.getPersonalDictPath();
        assertTrue(dict.endsWith("/iFlyIME/puser/user.bin"));
        assertEquals(ResourceFile.PERSONAL_DICT_FOLDER + File.separator + "user.bin", dict);
        // The test never creates this folder, so its existence shows the path lookup made it.
        assertTrue(new File(dict).getParentFile().isDirectory());
    }
}
