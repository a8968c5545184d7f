/*
 * Checks that ErrorActivity shows an alert dialog whose title, message and button text come from
 * its string resources. It also checks that the activity finishes both when the button is pressed
 * and when it is paused.
 */
package com.iflytek.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void showsTheErrorAndFinishesWhenTheButtonIsPressed() {
        // The second test passes no extra, so the activity must also start without the from value.
        Intent intent = new Intent().putExtra("from", "ime");
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        // setup runs create, start and resume, so the dialog already exists here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_tips_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.error_text), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.error_button_text_know),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // is idled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWhenItLeavesTheForeground() {
        ActivityController<ErrorActivity> controller = Robolectric.buildActivity(ErrorActivity.class).setup();
        // Pausing alone, with no stop or destroy, has to be enough to finish the activity.
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }
}
