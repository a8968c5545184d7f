/*
 * Tests the setup wizard against the input method state in Settings.Secure. Step one is enabled
 * until this IME appears in the enabled list, and step two is enabled after that. When this IME is
 * already the default, the wizard asks for privacy consent and then opens the keyboard mode
 * chooser and finishes. The wizard also binds the assist service, which stores operation logs,
 * including one for an enabling that happens while the wizard is stopped. setIme writes the two
 * secure settings that every test sets first.
 */
package com.iflytek.inputmethod.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import app.AssistStorage;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.google.R;
import com.iflytek.inputmethod.wizard.keyboard.InputKeyBoardModeSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {

    /**
     * A component string in package/.class form. The enabled list joins such strings with ':'.
     */
    private static final String OUR_IME = "com.iflytek.inputmethod.google/.FlyIME";

    private static void setIme(String enabled, String def) {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, enabled);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, def);
    }

    @Test
    public void stepsFollowTheInputMethodState() {
        // Another IME is both enabled and default, so this IME is neither.
        setIme("other/.Ime", "other/.Ime");
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class).setup();
        WizardActivity wizard = controller.get();
        TextView step1 = wizard.findViewById(R.id.text_step1);
        TextView step2 = wizard.findViewById(R.id.text_step2);
        assertTrue(step1.isEnabled());
        assertFalse(step2.isEnabled());

        step1.performClick();
        Intent settings = shadowOf(wizard).getNextStartedActivity();
        // Step one sends the user to the system input method settings.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());

        // This IME is now enabled but not yet the default.
        setIme("other/.Ime:" + OUR_IME, "other/.Ime");
        // A full stop and restart cycle makes the wizard read the settings again, so the steps
        // update without a new activity.
        controller.pause().stop().restart().start().resume();
        assertFalse(step1.isEnabled());
        assertTrue(step2.isEnabled());

        step2.performClick();
        // The toast is checked only after 300 ms of main-looper time has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(wizard.getString(R.string.wizard_toast_update), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void defaultImeAsksForPrivacyConsentThenOpensTheKeyboardChooserOnFirstRun() {
        setIme(OUR_IME, OUR_IME);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        // With this IME as the default, setup alone starts the privacy screen for result.
        Intent privacy = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        policy.findViewById(R.id.privacy_agree).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());

        // Hands the policy's OK result back to the wizard under the privacy intent.
        shadowOf(wizard).receiveResult(privacy, Activity.RESULT_OK, null);
        assertEquals(InputKeyBoardModeSelectActivity.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void theBoundAssistServiceTakesTheWizardLogsAndTheEnablingTrackedWhileAway() {
        setIme("other/.Ime", "other/.Ime");
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class).setup();
        WizardActivity wizard = controller.get();
        // A one-element array so that the anonymous listener can store the service for the
        // assertions below.
        final Object[] registered = new Object[1];
        FIGI.getBundleContext().bindService(AssistProcessService.class.getName(), new BundleServiceListener() {
            @Override
            public void onServiceConnected(String name, Object service, int flag) {
                registered[0] = service;
            }

            @Override
            public void onServiceDisconnected(String name, int flag) {
            }
        });
        // Non-null right after bindService, so the connection callback ran inside that call.
        assertNotNull(registered[0]);
        assertSame(registered[0], WizardActivity.getAssistService(wizard));

        // The wizard is stopped but not destroyed, so the settings observer it registered can
        // still fire.
        controller.pause().stop();
        setIme("other/.Ime:" + OUR_IME, "other/.Ime");
        RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        List<String> logs = new AssistStorage(RuntimeEnvironment.getApplication()).getLogs(LogType.OP_LOG);
        // Logs are stored as JSON strings, and each one is matched in full.
        assertTrue(logs.toString(), logs.contains("{\"d_from\":\"0\",\"opcode\":\"FT01001\"}"));
        assertTrue(logs.toString(), logs.contains("{\"opcode\":\"FT01003\"}"));
    }
}
