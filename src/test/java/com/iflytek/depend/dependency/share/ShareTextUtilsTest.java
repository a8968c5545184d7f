/*
 * Checks that each share text is one entry of its string array with the name filled in by
 * String.format. The test accepts any entry, repeating each call ten times, and a null name yields
 * null.
 */
package com.iflytek.depend.dependency.share;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTextUtilsTest {

    /**
     * Formats every entry of the array with the name, giving the full set of texts that a getter
     * may return.
     */
    private static List<String> formatted(Context context, int arrayId, String name) {
        List<String> texts = new ArrayList<>();
        for (String text : context.getResources().getStringArray(arrayId)) {
            texts.add(String.format(text, name));
        }
        return texts;
    }

    @Test
    public void shareTextsAreEntriesOfTheirArraysWithTheNameFilledIn() {
        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 10; i++) {
            assertTrue(formatted(context, R.array.skin_share_text, "Blue")
                    .contains(ShareTextUtils.getSkinShareText(context, "Blue")));
            assertTrue(formatted(context, R.array.classdict_share_text, "Poems")
                    .contains(ShareTextUtils.getClassdictShareText(context, "Poems")));
            assertTrue(formatted(context, R.array.expression_share_text, "Cats")
                    .contains(ShareTextUtils.getExpressionShareText(context, "Cats")));
            // The user-defined skin text takes no name, so entries are compared as stored.
            assertTrue(Arrays.asList(context.getResources().getStringArray(R.array.userdef_skin_share_text))
                    .contains(ShareTextUtils.getUserdefSkinShareText(context)));
        }
        // A null name gives null instead of a formatted entry.
        assertNull(ShareTextUtils.getSkinShareText(context, null));
    }
}
