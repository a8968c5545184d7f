/*
 * Checks that InputModeType reports fifteen modes, that each index from 0 to 14 gives its expected
 * count, and that indices just outside the range, 15 and -1, give 0.
 */
package com.iflytek.inputmethod.inputmode.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InputModeTypeTest {

    @Test
    public void eachIndexGivesTheCountOfItsMode() {
        assertEquals(15, InputModeType.count());
        int[] expected = {6, 6, 2, 2, 2, 5, 9, 8, 4, 4, 2, 2, 2, 2, 2};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("index " + i, expected[i], InputModeType.number(i));
        }
        assertEquals(0, InputModeType.number(15));
        assertEquals(0, InputModeType.number(-1));
    }
}
