/*
 * Checks LogUtils helpers for op log conversion, string splitting, minute differences, dividing a
 * size among log types and sorting keys by weight.
 */
package com.iflytek.depend.common.assist.log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void opLogsSplitAndConvert() {
        // Entries are split on ';' into key:value pairs. The type pair is left out of the JSON,
        // and ";;" adds no object.
        assertEquals("{\"oplog\":[{\"a\":\"1\",\"b\":\"2\"}]}",
                LogUtils.convertToJsonOpLog(Arrays.asList("a:1;type:x;b:2", ";;")));
        assertEquals("2", LogUtils.getLogMapFromJsonString("{\"a\":2}").get("a"));
        assertArrayEquals(new String[] {"a", "b"}, LogUtils.splitString("a|b", "|"));
        // 150000 - 0 = 150000 ms, which is 2.5 minutes and comes out as 2.
        assertEquals(2, LogUtils.diffMin(150000, 0));
    }

    @Test
    public void typeSizesKeepEveryTypeWithinItsRatioAndMaximum() {
        // Out of 30, the demand of 5 is met in full and the other two share the rest as 12 and 13.
        // When the middle asks 11, it gets all 11 and the last gets the remaining 14.
        assertArrayEquals(new int[] {5, 12, 13}, LogUtils.assignTypeSize(new int[] {5, 15, 25}, 30));
        assertArrayEquals(new int[] {5, 11, 14}, LogUtils.assignTypeSize(new int[] {5, 11, 25}, 30));

        SparseIntArray files = new SparseIntArray();
        files.put(1, 3);
        files.put(2, 100);
        assertArrayEquals(new int[] {3, 17}, LogUtils.assignTypeSize(new int[] {1, 2}, new int[] {10, 10}, 15, files));
    }

    @Test
    public void weightedSortPutsHeavyValuesFirstAndEqualWeightsByKey() {
        int[] keys = {1, 2, 3, 4};
        int[] values = {10, 20, 30, 40};
        SparseIntArray weight = new SparseIntArray();
        weight.put(20, 5);
        weight.put(40, 5);
        weight.put(30, 0);
        // Values with weight 5 (20 and 40) come first, in key order 2 then 4. Then come 10, which
        // has no weight entry, and 30 with weight 0, in key order 1 then 3. Keys move with their
        // values.
        LogUtils.sort(keys, values, weight);
        assertArrayEquals(new int[] {2, 4, 1, 3}, keys);
        assertArrayEquals(new int[] {20, 40, 10, 30}, values);
    }
}
