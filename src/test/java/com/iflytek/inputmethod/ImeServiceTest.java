/*
 * Drives the InputModeManager of ImeService through field starts, switches, a configuration change
 * and layouts that arrive late. It checks the sub-mode values and the events that
 * ModeChangeListener receives. createService builds a fresh service for each test and logs every
 * callback to heard as "mode n" or "layout n". Tests clear that list just before the step they
 * check. startInput finishes the previous input before starting the next, as happens between
 * fields.
 */
package com.iflytek.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.mode.LayoutType;
import com.iflytek.inputmethod.depend.config.settings.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.InputModeManager;
import app.ModeChangeListener;

@RunWith(RobolectricTestRunner.class)
public class ImeServiceTest {

    private ImeService service;
    private ImeProxyImpl ime;
    private InputModeManager modes;
    private final List<String> heard = new ArrayList<String>();

    @Before
    public void createService() {
        service = Robolectric.buildService(ImeService.class).create().get();
        ime = (ImeProxyImpl) service.getImeProxy();
        modes = ime.getInputModeManager();
        ime.addModeChangeListener(new ModeChangeListener() {
            @Override
            public void onModeChanged(int changeType) {
                heard.add("mode " + changeType);
            }

            @Override
            public void onLayoutChanged(int changeType) {
                heard.add("layout " + changeType);
            }
        });
    }

    /**
     * Only the input type varies; the package name stays the same for every field.
     */
    private void startInput(int inputType) {
        service.onFinishInput();
        EditorInfo field = new EditorInfo();
        field.inputType = inputType;
        field.packageName = "com.example";
        service.onStartInput(field, false);
    }

    @Test
    public void startingInputPicksModeAndPanelOfTheField() {
        // {input type, editor mode (1), panel (8)}
        int[][] fields = {{0x81, 5, 7}, {0x21, 2, 7}, {0x2, 3, 3}, {0x3, 4, 3}, {0x91, 5, 7}, {0x1, 0, 0}};
        for (int[] field : fields) {
            startInput(field[0]);
            // Plain text comes last, so the checks after the loop see the state of a plain text
            // field.
            assertEquals("mode of " + field[0], field[1], modes.getSubMode(1));
            assertEquals("panel of " + field[0], field[2], modes.getSubMode(8));
        }
        // A text field starts pinyin 9-key on the main panel.
        assertEquals(LayoutType.LAYOUT_PY_9, modes.getLayoutCode());
        assertTrue(modes.isChineseInput());
    }

    @Test
    public void switchesChangeTheModeAndNotify() {
        startInput(0x1);
        heard.clear();
        // The event's change type is 8, the same key read through getSubMode for the panel.
        modes.switchToPannel(4);
        assertEquals(4, modes.getSubMode(8));
        assertEquals("[mode 8]", heard.toString());
        // Going back from the panel returns it to 0.
        modes.switchToPanelFromPannel();
        assertEquals(0, modes.getSubMode(8));

        heard.clear();
        // Switching to English 26-key sets input method 1 and sub-mode 16 to 1, and fires two
        // events, the first of them a layout one.
        assertTrue(modes.switchToLayout(LayoutType.LAYOUT_EN_26));
        assertEquals(1, modes.getInputMethod());
        assertEquals(1, modes.getSubMode(16));
        // The pinyin pair moved to the back slots.
        assertEquals(0, modes.getSubMode(512));
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("layout "));

        heard.clear();
        // Cycling with 2 from English 26-key returns 0, lands on English 9-key and fires one
        // layout event of type 16.
        assertEquals(0, modes.cycleLayout(2));
        assertEquals(LayoutType.LAYOUT_EN_9, modes.getLayoutCode());
        assertEquals("[layout 16]", heard.toString());

        heard.clear();
        // Before the toggle, sub-mode 256 is 2. Toggling returns false, moves it to 3, stores the
        // dictionary as off and fires "mode 256".
        assertEquals(2, modes.getSubMode(256));
        assertFalse(modes.toggleEnglishDict());
        assertEquals(3, modes.getSubMode(256));
        assertFalse(Settings.isEnglishDictOn());
        assertEquals("[mode 256]", heard.toString());
    }

    @Test
    public void finishedInputKeepsTheChosenMethodForTheNextField() {
        startInput(0x1);
        modes.switchToLayout(LayoutType.LAYOUT_EN_26);
        // A new field after finishing input keeps method 1 and the moved pinyin slot.
        startInput(0x1);
        assertEquals(1, modes.getInputMethod());
        assertEquals(0, modes.getSubMode(512));
    }

    @Test
    public void configurationChangeReappliesTheField() {
        startInput(0x1);
        heard.clear();
        Configuration landscape = new Configuration(service.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The rotation reapplies the field: one layout event, then one mode event, both with
        // change type -1.
        service.onConfigurationChanged(landscape);
        assertTrue(modes.isLandscape());
        assertEquals("[layout -1, mode -1]", heard.toString());
    }

    @Test
    public void layoutsArrivingLateApplyTheFieldOnce() {
        // This second manager has empty layout stores and no supported layouts yet.
        InputModeManager late = new InputModeManager(service);
        late.setModeListener(ime);
        late.setProviders(new KeyboardLayoutStore(), new KeyboardLayoutStore());
        EditorInfo email = new EditorInfo();
        email.inputType = 0x21;
        // With no layouts supported, setting the email field returns false.
        assertFalse(late.setEditorInfo(true, email, false));
        heard.clear();
        // Delivering the layouts applies the pending email field, giving panel 7 as in the startup
        // table.
        late.setSupportLayouts(new int[]{LayoutType.LAYOUT_ABC, LayoutType.LAYOUT_PY_9, LayoutType.LAYOUT_EN_26});
        assertEquals(7, late.getSubMode(8));
        int heardOnce = heard.size();
        // Sending the same layouts again fires no event, so the field is applied only once.
        late.setSupportLayouts(new int[]{LayoutType.LAYOUT_ABC, LayoutType.LAYOUT_PY_9, LayoutType.LAYOUT_EN_26});
        assertEquals(heardOnce, heard.size());
    }
}
