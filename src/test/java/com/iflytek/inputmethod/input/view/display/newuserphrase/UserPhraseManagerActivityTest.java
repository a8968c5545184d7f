/*
 * Drives UserPhraseManagerActivity over a store that UserPhraseManagerTest.seed fills and stored()
 * reads back. Each group is written as "Name:phrase|phrase", and groups are joined by "; ". The
 * helpers read rows as the adapter draws them and click buttons found in a group row or its first
 * child. They answer editors by feeding results back through receiveResult, and they reach menus
 * and dialogs through the window roots. Most changes are checked in the store after the controller
 * pauses and stops the activity; the delete test checks the store at once.
 */
package com.iflytek.inputmethod.input.view.display.newuserphrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import app.UserPhraseManagerTest;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The manager screen over the store registered from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhraseManagerActivityTest {

    /**
     * The controller is kept so a test can pause and stop the activity before reading the store.
     */
    private ActivityController<UserPhraseManagerActivity> controller;
    private UserPhraseManagerActivity manager;

    private void start() {
        // Starts the manager with manage_type 1. idle(0) runs work posted during setup, so the
        // list is filled before its first read.
        controller = Robolectric.buildActivity(UserPhraseManagerActivity.class, new Intent().putExtra("manage_type", 1)).setup();
        manager = controller.get();
        idle(0);
    }

    /**
     * Advances the main looper clock by the given time. The tests wait 200 ms after an editor
     * result and 300 ms after menu clicks before reading the screen.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ExpandableListView list() {
        return manager.findViewById(UserPhraseConstants.CUSTOM_LIST_VIEW_ID);
    }

    /** The rows as the list's adapter draws them. */
    private List<String> rows() {
        // The list's top level holds the group names, or a group's phrases once that group is
        // opened with look_tv, as the phrase test shows.
        ExpandableListAdapter adapter = list().getExpandableListAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            View row = adapter.getGroupView(i, false, null, list());
            rows.add(((TextView) row.findViewById(R.id.group_content_tv)).getText().toString());
        }
        return rows;
    }

    private void clickRow(int index, int viewId) {
        // An action button may sit in the group row or in its first child row, so falling back to
        // child 0 lets one helper reach both. If neither holds the view, the click throws a
        // NullPointerException.
        View row = list().getExpandableListAdapter().getGroupView(index, false, null, list());
        if (row.findViewById(viewId) == null) {
            row = list().getExpandableListAdapter().getChildView(index, 0, true, null, list());
        }
        row.findViewById(viewId).performClick();
    }

    private ShadowActivity.IntentForResult next() {
        return shadowOf(manager).getNextStartedActivityForResult();
    }

    private static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void groupsLoadAndANewGroupTakesTheNextFreeName() {
        // With Group1 and Group3 present, the add button is expected to propose "Group4", not the
        // gap "Group2".
        UserPhraseManagerTest.seed("Group1:a", "Group3:");
        start();
        assertEquals("[Group1, Group3]", rows().toString());

        manager.findViewById(UserPhraseConstants.CUSTOM_ADD_BUTTON_ID).performClick();
        ShadowActivity.IntentForResult editor = next();
        assertEquals(UserPhraseGroupEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("Group4", editor.intent.getStringExtra("edit_content_key"));
        // Result code 400 with a name is what the group editor returns on save, so this feeds back
        // a group called "Work".
        shadowOf(manager).receiveResult(editor.intent, 400,
                new Intent(editor.intent).putExtra("edit_content_key", "Work"));
        idle(200);
        assertEquals("[Group1, Group3, Work]", rows().toString());

        // Renaming goes through the same editor, with the group's index.
        clickRow(0, R.id.modify_btn_container);
        editor = next();
        assertEquals(0, editor.intent.getIntExtra("current_content_index_key", -1));
        shadowOf(manager).receiveResult(editor.intent, 400, new Intent(editor.intent).putExtra("edit_content_key", "Home"));
        idle(200);
        // After the rename the rows are [Home, Group3, Work]. Moving row 2 to the top gives [Work,
        // Home, Group3], and deleting row 2 leaves [Work, Home]. In the store, Home keeps Group1's
        // phrase "a".
        clickRow(2, R.id.set_top_btn_container);
        clickRow(2, R.id.delete_btn_container);
        assertEquals("[Work, Home]", rows().toString());
        controller.pause().stop();
        assertEquals("Work:; Home:a", UserPhraseManagerTest.stored());
    }

    @Test
    public void phrasesAreEditedMovedToTopDeletedAndSavedOnStop() {
        StringBuilder full = new StringBuilder();
        // Builds "0|1|…" up to MAX_ROW_SIZE - 1, a group already at the row limit, so adding to it
        // later must show the limit toast.
        for (int i = 0; i < UserPhraseConstants.MAX_ROW_SIZE; i++) {
            full.append(i > 0 ? "|" : "").append(i);
        }
        UserPhraseManagerTest.seed("Work:a|b|c", "Full:" + full);
        start();
        clickRow(0, R.id.look_tv);
        assertEquals("[a, b, c]", rows().toString());

        // The phrase editor runs as the manager starts it, and its result comes back.
        clickRow(1, R.id.modify_btn_container);
        ShadowActivity.IntentForResult edit = next();
        UserPhraseEditActivity editor = Robolectric.buildActivity(UserPhraseEditActivity.class, edit.intent).setup().get();
        ((TextView) editor.findViewById(R.id.userphrase_edittext_id)).setText("B");
        editor.findViewById(R.id.userphrase_edit_save_btn_id).performClick();
        shadowOf(manager).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle(200);
        assertEquals("[a, B, c]", rows().toString());

        // Starting from [a, B, c], moving row 2 to the top gives [c, a, B], and deleting row 1
        // leaves [c, B].
        clickRow(2, R.id.set_top_btn_container);
        clickRow(1, R.id.delete_btn_container);
        assertEquals("[c, B]", rows().toString());
        // The deleted phrase leaves the store at once.
        assertTrue(UserPhraseManagerTest.stored().startsWith("Work:b|c;"));

        // Back returns to the group list, where row 1 is the full group; opening it and tapping
        // add hits the row limit.
        manager.findViewById(R.id.back_btn).performClick();
        clickRow(1, R.id.look_tv);
        manager.findViewById(UserPhraseConstants.CUSTOM_ADD_BUTTON_ID).performClick();
        assertEquals(manager.getString(R.string.user_phrase_limit_toast), ShadowToast.getTextOfLatestToast());
        controller.pause().stop();
        assertTrue(UserPhraseManagerTest.stored().startsWith("Work:c|B; Full:0|1|"));
    }

    @Test
    public void groupsStopAtTwenty() {
        // Seeds MAX_GROUP_SIZE empty groups named G0, G1 and so on, so one more add must show the
        // group-limit toast.
        String[] groups = new String[UserPhraseConstants.MAX_GROUP_SIZE];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = "G" + i + ":";
        }
        UserPhraseManagerTest.seed(groups);
        start();
        manager.findViewById(UserPhraseConstants.CUSTOM_ADD_BUTTON_ID).performClick();
        assertEquals(manager.getString(R.string.user_phrase_group_limit_toast), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the menu if it is closed and taps one of its items. */
    private void menu(int itemId) {
        // Each pass searches every shown window root for the item. If the first pass finds
        // nothing, it taps the menu button, waits 300 ms and searches again. There are at most two
        // passes, so if the menu never appears the item stays null and the final click throws.
        View item = null;
        for (int pass = 0; item == null && pass < 2; pass++) {
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                item = root.isShown() && root.findViewById(itemId) != null ? root.findViewById(itemId) : item;
            }
            if (item == null) {
                manager.findViewById(R.id.menu_btn).performClick();
                idle(300);
            }
        }
        item.performClick();
        idle(300);
    }

    /**
     * Depth-first search of the view tree for the first ListView; returns null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Imports through the menu, the cover warning and the file chooser. */
    private void importFile(String name) {
        // Picks the import item, accepts the cover warning, then clicks the chooser entry whose
        // File name matches. The chooser's items are File objects, and if no name matches nothing
        // is clicked.
        menu(R.id.user_phrase_menu_import);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView files = findList(chooser.getWindow().getDecorView());
        assertNotNull(files);
        for (int i = 0; i < files.getCount(); i++) {
            if (((File) files.getItemAtPosition(i)).getName().equals(name)) {
                files.performItemClick(null, i, i);
            }
        }
        idle(0);
    }

    @Test
    public void phrasesAreImportedFromCsvOrIniAndExportedToCsv() {
        // External storage must be mounted for the files next to the CSV path to be used. Four
        // files are written there: a CSV with a quoted comma, an INI section, a one-column CSV and
        // a ".txt" file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(UserPhraseManagerActivity.getPhraseCsvPath()).getParentFile();
        FileUtils.writeStringToFile("Work,hello\nTrip,\"pack, go\"\nTrip,call\n", new File(dir, "a.csv").getPath(), true);
        FileUtils.writeStringToFile("[Work]\n1=bye\n", new File(dir, "b.ini").getPath(), true);
        FileUtils.writeStringToFile("one column only\n", new File(dir, "bad.csv").getPath(), true);
        FileUtils.writeStringToFile("Work,x\n", new File(dir, "notes.txt").getPath(), true);
        UserPhraseManagerTest.seed("Work:old", "Home:x");
        start();

        // The seeded store holds Work:old and Home:x. a.csv adds the group Trip and sets Work to
        // "hello", and b.ini then replaces that with "bye". The ".txt" file gets the format error
        // and the one-column CSV gets the failure dialog, while Home keeps "x".
        importFile("a.csv");
        assertEquals(manager.getString(R.string.user_phrase_menu_import_success), dialogText());
        assertEquals("[Work, Home, Trip]", rows().toString());
        importFile("b.ini");
        importFile("notes.txt");
        assertEquals(manager.getString(R.string.user_phrase_menu_import_file_format_err), dialogText());
        importFile("bad.csv");
        assertEquals(manager.getString(R.string.user_phrase_menu_import_fail), dialogText());
        assertEquals("Work:bye; Home:x; Trip:pack, go|call", UserPhraseManagerTest.stored());

        // The old CSV is deleted first so the export writes a fresh file. It holds one
        // "group,phrase" line per phrase with CRLF endings, and a phrase containing a comma is
        // quoted.
        new File(UserPhraseManagerActivity.getPhraseCsvPath()).delete();
        menu(R.id.user_phrase_menu_export);
        idle(0);
        assertEquals(manager.getString(R.string.user_phrase_menu_export_success_tip), dialogText());
        assertEquals("Work,bye\r\nHome,x\r\nTrip,\"pack, go\"\r\nTrip,call\r\n",
                FileUtils.readStringFromFile(new File(UserPhraseManagerActivity.getPhraseCsvPath())));
    }
}
