/*
 * Checks the dialog views. CustomDialogListAdapter toggles and shows checkboxes in multi-choice
 * mode, and hides the icon on a reused row whose position has no icon. The indeterminate progress
 * builder must create a dialog with its message and title views.
 */
package com.iflytek.depend.common.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void multiChoiceRowsToggleAndShowCheckboxes() {
        // Giving a checked array makes the rows show checkboxes, and item 1 starts checked.
        CustomDialogListAdapter adapter = new CustomDialogListAdapter(context, null,
                new CharSequence[] {"A", "B"}, new boolean[] {false, true});
        // Each click flips its item, so item 0 becomes checked and item 1 later becomes unchecked.
        adapter.setItemClick(0);
        assertTrue(adapter.getItemChecked(0));
        for (int i = 0; i < 2; i++) {
            CheckBox box = (CheckBox) adapter.getView(i, null, null).findViewById(R.id.custom_dialog_list_checkbox);
            assertEquals(View.VISIBLE, box.getVisibility());
            assertTrue(box.isChecked());
        }
        adapter.setItemClick(1);
        assertFalse(adapter.getItemChecked(1));
    }

    @Test
    public void recycledRowPastIconsHidesIcon() {
        // One icon for two items, so only position 0 has one.
        CustomDialogListAdapter adapter = new CustomDialogListAdapter(context,
                new int[] {android.R.drawable.ic_menu_add}, new CharSequence[] {"A", "B"});
        View row = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.custom_dialog_list_icon).getVisibility());
        // The view of row 0, with its icon shown, is passed back for position 1, and its icon must
        // become hidden.
        adapter.getView(1, row, null);
        assertEquals(View.GONE, row.findViewById(R.id.custom_dialog_list_icon).getVisibility());
    }

    @Test
    public void progressDialogHoldsProgressLayout() {
        Dialog dialog = new IndeterminateProgressDialog$Builder(context).create();
        assertTrue(dialog instanceof IndeterminateProgressDialog);
        assertNotNull(dialog.findViewById(R.id.indeterminate_progress_message));
        assertNotNull(dialog.findViewById(R.id.custom_dialog_title));
    }
}
