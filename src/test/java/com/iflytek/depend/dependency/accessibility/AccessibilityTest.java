/*
 * Starts ImeService under Robolectric with accessibility on or off and checks the accessibility
 * parts its ImeProxyImpl exposes: AnnounceManager events and the enter tone, SymbolConverter
 * spoken names, and WordDictionary expansion. Events are read back from the shadow
 * AccessibilityManager and flattened by sentEvents into one string of type names and descriptions.
 * setUp installs the media-player hooks before any test builds the service, so players created by
 * the IME are recorded.
 */
package com.iflytek.depend.dependency.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.iflytek.depend.common.input.KeyCode;
import com.iflytek.depend.common.mode.LayoutType;
import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.ImeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {

    private ShadowAccessibilityManager accessibility;
    /**
     * Every MediaPlayer created during a test, in creation order, so the last one belongs to the
     * most recent sound.
     */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

    @Before
    public void setUp() {
        accessibility = shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE));
        // Robolectric's media player stands for the speaker: every source plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each created player is recorded so its shadow state can be inspected later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private ImeProxyImpl startIme(boolean accessibilityOn) {
        // Set before the service is created, since the off case expects no parts to exist right
        // after creation.
        accessibility.setEnabled(accessibilityOn);
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        return (ImeProxyImpl) service.getImeProxy();
    }

    private String sentEvents() {
        StringBuilder events = new StringBuilder();
        // The shadow returns the whole history each time, so later assertions repeat the earlier
        // events.
        for (AccessibilityEvent event : accessibility.getSentAccessibilityEvents()) {
            assertEquals(AnnounceManager.class.getName(), event.getClassName());
            assertEquals(AnnounceManager.class.getPackage().getName(), event.getPackageName());
            // The "TYPE_" prefix is dropped and a non-null description is appended in parentheses,
            // e.g. a hover enter described "A" gives "VIEW_HOVER_ENTER(A)"; an empty description
            // shows as "()".
            events.append(AccessibilityEvent.eventTypeToString(event.getEventType()).replace("TYPE_", ""));
            events.append(event.getContentDescription() == null ? " " : "(" + event.getContentDescription() + ") ");
        }
        return events.toString().trim();
    }

    @Test
    public void announcesChangesAndHoversAndPlaysTheEnterTone() {
        AnnounceManager announce = startIme(true).getAnnounceManager();
        announce.announceContentChange();
        announce.announceHoverEnter("A");
        announce.announceHoverExit();
        assertEquals("WINDOW_CONTENT_CHANGED VIEW_HOVER_ENTER(A) VIEW_HOVER_EXIT()", sentEvents());

        // Enter-with-interrupt sends a content change and an exit before its own content change
        // and enter; exit-with-interrupt sends a content change, the exit, then an enter with an
        // empty description.
        announce.announceHoverEnterWithInterrupt("B");
        announce.announceHoverExitWithInterrupt();
        assertEquals("WINDOW_CONTENT_CHANGED VIEW_HOVER_ENTER(A) VIEW_HOVER_EXIT()"
                + " WINDOW_CONTENT_CHANGED VIEW_HOVER_EXIT() WINDOW_CONTENT_CHANGED VIEW_HOVER_ENTER(B)"
                + " WINDOW_CONTENT_CHANGED VIEW_HOVER_EXIT() VIEW_HOVER_ENTER()", sentEvents());

        announce.playVoiceEnter();
        // Playing the enter tone leaves the newest player in the STARTED state.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
    }

    @Test
    public void accessibilityOffCreatesNoParts() {
        ImeProxyImpl ime = startIme(false);
        assertNull(ime.getAnnounceManager());
        assertNull(ime.getSymbolConverter());
        assertNull(ime.getWordDictionary());
    }

    @Test
    public void symbolsKeyCodesAndLayoutsGetSpeakableNames() {
        SymbolConverter symbols = startIme(true).getSymbolConverter();
        // The 9-key digit "2" is spoken as its letters separated by spaces.
        assertEquals("a b c", symbols.convert9KeyPinyin("2"));
        assertEquals("comma", symbols.convertSymbol(","));
        assertEquals("enter", symbols.convertKeyCode(KeyCode.KEYCODE_ENTER));
        assertEquals("pinyin full keyboard", symbols.convertLayout(LayoutType.LAYOUT_PY_26));
        assertEquals("English 9 keys", symbols.convertLayout(LayoutType.LAYOUT_EN_9));
        assertEquals("numbers", symbols.convertLayout(LayoutType.LAYOUT_DIGIT_PANEL));
        assertEquals("letters", symbols.convertLayout(LayoutType.LAYOUT_ABC));
        // Layouts and symbols without a spoken name give null.
        assertNull(symbols.convertLayout(LayoutType.LAYOUT_BH));
        assertNull(symbols.convertSymbol("A"));
    }

    @Test
    public void charactersExpandThroughTheDictionary() {
        // The shipped dictionary has an empty line between the letters and the digits.
        WordDictionary dictionary = startIme(true).getWordDictionary();
        assertEquals("alpha", dictionary.searchValue("a"));
        assertEquals("nine", dictionary.searchValue("9"));
        // A multi-character input comes back as the input followed by each character's word, so
        // "a9" gives "a9alphanine"; when any character has no entry the input is returned
        // unchanged, as "?" and "a?" show.
        assertEquals("a9alphanine", dictionary.searchValue("a9"));
        assertEquals("?", dictionary.searchValue("?"));
        assertEquals("a?", dictionary.searchValue("a?"));
    }
}
