/*
 * Starts the phrase editor and the group-name editor with the extras the manager passes. It then
 * types into their fields and checks the counters, the length limits, the toasts, the result codes
 * and intents, and the confirmation shown before a change is discarded. The phrase editor's
 * "edit_start_up_from" mode decides how a save returns. Mode 2 finishes with result code 200, and
 * mode 1 starts UserPhraseManagerActivity instead.
 */
package com.iflytek.inputmethod.input.view.display.newuserphrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The phrase editor and the group-name editor, started as the manager starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhraseEditorsTest {

    /**
     * The group index is fixed at 0 and the phrase index at 3, so the mode-1 case can check that
     * index 3 reaches the manager.
     */
    private static UserPhraseEditActivity phraseEditor(int startFrom, String text) {
        Intent intent = new Intent().putExtra("edit_start_up_from", startFrom).putExtra("current_content_group_index", 0)
                .putExtra("current_content_index_key", 3).putExtra("edit_content_key", text);
        return Robolectric.buildActivity(UserPhraseEditActivity.class, intent).setup().get();
    }

    @Test
    public void phraseEditorCountsSavesAndReturnsByItsStartMode() {
        UserPhraseEditActivity editor = phraseEditor(2, "hi");
        EditText field = editor.findViewById(R.id.userphrase_edittext_id);
        TextView counter = editor.findViewById(R.id.userphrase_edit_right_tip);
        field.setText("hello");
        // The counter shows the length against a limit of 500, so "hello" gives "5/500".
        assertEquals("5/500", counter.getText().toString());
        editor.findViewById(R.id.userphrase_edit_save_btn_id).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(200, shadowOf(editor).getResultCode());
        assertEquals("hello", shadowOf(editor).getResultIntent().getStringExtra("edit_content_key"));

        editor = phraseEditor(3, "");
        field = editor.findViewById(R.id.userphrase_edittext_id);
        // new String(new char[501]) holds 501 NUL characters, and replacing them gives 501 'x'.
        // That is one over the limit, so the counter turns red and saving is refused with a toast
        // while the editor stays open.
        field.setText(new String(new char[501]).replace('\0', 'x'));
        assertEquals(Color.RED, ((TextView) editor.findViewById(R.id.userphrase_edit_right_tip)).getCurrentTextColor());
        editor.findViewById(R.id.userphrase_edit_save_btn_id).performClick();
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.user_phrase_edit_tip_content), ShadowToast.getTextOfLatestToast());

        editor = phraseEditor(1, "hi");
        ((EditText) editor.findViewById(R.id.userphrase_edittext_id)).setText("hey");
        editor.findViewById(R.id.userphrase_edit_save_btn_id).performClick();
        // Mode 1 is expected to start the manager with the new text, manage_type 0 and the index 3
        // from the start intent.
        Intent manager = shadowOf(editor).getNextStartedActivity();
        assertEquals(UserPhraseManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals("hey", manager.getStringExtra("edit_content_key"));
        assertEquals(0, manager.getIntExtra("manage_type", -1));
        assertEquals(3, manager.getIntExtra("current_content_index_key", -1));
    }

    @Test
    public void discardingAChangedPhraseAsksFirst() {
        UserPhraseEditActivity editor = phraseEditor(2, "hi");
        // With the text unchanged, cancel finishes at once. After a change it opens an
        // AlertDialog, and the editor finishes only once the positive button is pressed and the
        // main looper runs what the click posted.
        editor.findViewById(R.id.userphrase_edit_cancel_btn_id).performClick();
        assertTrue(editor.isFinishing());

        editor = phraseEditor(2, "hi");
        ((EditText) editor.findViewById(R.id.userphrase_edittext_id)).setText("changed");
        editor.findViewById(R.id.userphrase_edit_cancel_btn_id).performClick();
        assertFalse(editor.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void groupEditorKeepsNamesToTenCharactersAndNeverEmpty() {
        // With index -1 the editor is expected to show the add-group title, and "Group3" is passed
        // in as the starting name.
        Intent intent = new Intent().putExtra("current_content_index_key", -1).putExtra("edit_content_key", "Group3");
        UserPhraseGroupEditActivity editor = Robolectric.buildActivity(UserPhraseGroupEditActivity.class, intent).setup().get();
        assertEquals(editor.getString(R.string.user_phrase_add_group_title),
                ((TextView) editor.findViewById(R.id.add_group_title)).getText().toString());
        EditText name = editor.findViewById(R.id.add_group_et);
        TextView save = editor.findViewById(R.id.add_group_save_button);

        // An empty name disables save. "Eleven char" has 11 characters, so the counter shows
        // "11/10", and a save attempt is refused with a toast. "Work" enables save and returns
        // result code 400 with the name.
        name.setText("");
        assertFalse(save.isEnabled());
        name.setText("Eleven char");
        assertEquals("11/10", ((TextView) editor.findViewById(R.id.group_name_length_tv)).getText().toString());
        save.performClick();
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.user_phrase_edit_tip_content), ShadowToast.getTextOfLatestToast());

        name.setText("Work");
        assertTrue(save.isEnabled());
        save.performClick();
        assertEquals(400, shadowOf(editor).getResultCode());
        assertEquals("Work", shadowOf(editor).getResultIntent().getStringExtra("edit_content_key"));
    }
}
