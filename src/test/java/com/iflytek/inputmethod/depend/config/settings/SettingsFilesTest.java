/*
 * Checks that the wizard reads and writes the "assistsettings" and run-config preference files.
 * With this input method both enabled and default, privacy authorized and a keyboard style chosen,
 * the wizard is expected to start SplashFromWizardActivity and set key_whether_set_def in the
 * run-config file.
 */
package com.iflytek.inputmethod.depend.config.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings.Secure;

import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.inputmethod.wizard.SplashFromWizardActivity;
import com.iflytek.inputmethod.wizard.WizardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFilesTest {

    /**
     * Drops the last four characters to turn a file name such as "assistsettings.xml" into the
     * preferences name "assistsettings". Any name passed in must therefore end in a four-character
     * suffix like ".xml".
     */
    private static SharedPreferences file(Application app, String xmlName) {
        return app.getSharedPreferences(xmlName.substring(0, xmlName.length() - 4), Context.MODE_PRIVATE);
    }

    @Test
    public void wizardReadsAndWritesTheNamedSettingsFiles() {
        Application app = RuntimeEnvironment.getApplication();
        // The same component string is written as both the enabled and the default input method.
        String ime = "com.iflytek.inputmethod.google/.FlyIME";
        Secure.putString(app.getContentResolver(), Secure.ENABLED_INPUT_METHODS, ime);
        Secure.putString(app.getContentResolver(), Secure.DEFAULT_INPUT_METHOD, ime);
        file(app, "assistsettings.xml").edit().putBoolean("key_privacy_authorized", true).commit();
        SharedPreferences runConfig = file(app, ResourceFile.getRunConfigFileName(app));
        runConfig.edit().putBoolean("key_has_sel_kbd_style", true).commit();

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();

        assertEquals(SplashFromWizardActivity.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(runConfig.getBoolean("key_whether_set_def", false));
    }
}
