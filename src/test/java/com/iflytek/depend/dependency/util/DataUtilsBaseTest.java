/*
 * Builds nine-patch chunks from a bitmap, a stretch rect and padding, then reads the binary layout
 * back as little-endian ints. It also checks the keyboard height helpers: resolution parsing,
 * conversions between ratios and modified values, landscape ratio by resolution, and the float
 * comparison.
 */
package com.iflytek.depend.dependency.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataUtilsBaseTest {

    /**
     * Reads count little-endian ints from byte offset from, with one int every 4 bytes.
     */
    private static int[] ints(byte[] chunk, int from, int count) {
        ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = buffer.getInt(from + 4 * i);
        }
        return values;
    }

    @Test
    public void ninePatchChunkOfAStretchArea() {
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        byte[] chunk = DataUtilsBase.getNinePatchChunk(bitmap, new Rect(10, 10, 20, 20), new Rect(1, 2, 3, 4));

        // 84 bytes is a 32-byte header, 4 divs of 4 bytes from offset 32, and 9 colors of 4 bytes
        // from offset 48.
        assertEquals(84, chunk.length);
        // The first byte is 1, followed by 2 x-divs, 2 y-divs and 9 colors, a 3 by 3 grid of
        // segments.
        assertArrayEquals(new byte[]{1, 2, 2, 9}, new byte[]{chunk[0], chunk[1], chunk[2], chunk[3]});
        // Padding is stored left, right, top, bottom.
        assertArrayEquals(new int[]{1, 3, 2, 4}, ints(chunk, 12, 4));
        assertArrayEquals(new int[]{10, 20, 10, 20}, ints(chunk, 32, 4));
        // Segments that stretch take the bitmap's color; the fixed corners have none (1).
        int r = Color.RED;
        assertArrayEquals(new int[]{1, r, 1, r, r, r, 1, r, 1}, ints(chunk, 48, 9));

        // Divs outside the bitmap are pulled in; an axis without divs is one segment.
        chunk = DataUtilsBase.getNinePatchChunk(bitmap, new Rect(-5, 0, 60, 0), null);
        assertArrayEquals(new byte[]{1, 2, 0, 1}, new byte[]{chunk[0], chunk[1], chunk[2], chunk[3]});
        assertArrayEquals(new int[]{0, 50, r}, ints(chunk, 32, 3));
        // Without a stretch rect there is no chunk.
        assertNull(DataUtilsBase.getNinePatchChunk(bitmap, null, null));
    }

    @Test
    public void keyboardHeightRatiosForAScreen() {
        // The order of the input does not matter, and the larger number always comes first.
        assertArrayEquals(new int[]{1280, 720}, DataUtilsBase.getResolution("720x1280"));
        assertArrayEquals(new int[]{1280, 720}, DataUtilsBase.getResolution("1280x720"));
        // Text without an 'x' gives null.
        assertNull(DataUtilsBase.getResolution("720"));
        // Value 4 gives 0.12 and -2 gives a height ratio of 0.94, consistent with 0.03 a step plus
        // 1 for the height ratio. Ratio 1.12 maps back to 4.
        assertEquals(0.12f, DataUtilsBase.getHeightModifiedRatioByModifiedValue(4), 1e-6f);
        assertEquals(0.94f, DataUtilsBase.getHeightRatioByModifiedValue(-2), 1e-6f);
        assertEquals(4, DataUtilsBase.getMotifiedValueByHeightRatio(1.12f));
        // Resolution "720" gets 0.838, while "1080" keeps the full ratio.
        assertEquals(0.838f, DataUtilsBase.getLandHeightRatio("720"), 0f);
        assertEquals(1.0f, DataUtilsBase.getLandHeightRatio("1080"), 0f);
        // A gap of 0.004 counts as equal and 0.006 does not, so the tolerance lies between them.
        assertTrue(DataUtilsBase.equalOfFloat(0.43f, 0.434f));
        assertFalse(DataUtilsBase.equalOfFloat(0.43f, 0.436f));
    }
}
