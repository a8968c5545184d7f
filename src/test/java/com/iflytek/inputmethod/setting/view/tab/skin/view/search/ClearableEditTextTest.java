/*
 * Checks that ClearableEditText shows a right-hand compound drawable only while it has focus and
 * text. A down and up on that icon are consumed and clear the text, then notify the clear
 * listener, and the icon disappears. Touches elsewhere in the field still reach the field's own
 * OnTouchListener.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClearableEditTextTest {

    /**
     * Builds a single-pointer event at x and a fixed y of 10, with down time and event time both
     * set to now and meta state 0. It returns whether dispatch consumed the event.
     */
    private static boolean touch(ClearableEditText field, int action, float x) {
        long now = SystemClock.uptimeMillis();
        return field.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    @Test
    public void tapOnTheIconClearsTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearableEditText field = new ClearableEditText(activity);
        // A 300 px width puts x = 295 on the right-hand icon and x = 5 at the text's start.
        activity.setContentView(field, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> heard = new ArrayList<String>();
        field.setClearListener(() -> heard.add("cleared"));
        field.setOnTouchListener((v, event) -> {
            heard.add("touch");
            return false;
        });

        // Index 2 of getCompoundDrawables is the right drawable, which is where the clear icon
        // appears.
        assertNull(field.getCompoundDrawables()[2]);
        assertTrue(field.requestFocus());
        field.setText("abc");
        assertNotNull(field.getCompoundDrawables()[2]);

        // Touches beside the icon go to the field's own listener; on the icon they are consumed.
        touch(field, MotionEvent.ACTION_DOWN, 5);
        // The down on the icon is consumed, but the text stays until the matching up.
        assertTrue(touch(field, MotionEvent.ACTION_DOWN, 295));
        assertEquals("abc", field.getText().toString());
        assertTrue(touch(field, MotionEvent.ACTION_UP, 295));
        assertEquals("", field.getText().toString());
        // Only one "touch" is recorded, from the tap at x = 5; neither icon event reached the
        // listener.
        assertEquals("[touch, cleared]", heard.toString());
        assertNull(field.getCompoundDrawables()[2]);
    }
}
