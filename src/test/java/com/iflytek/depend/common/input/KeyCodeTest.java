/*
 * Checks that KeyCode.parseCode turns layout strings into key codes and that two predicates
 * classify those codes. Going by the asserts, "F71" gives -1071, "m19" gives -19, a plain negative
 * number is returned as written and null gives 0.
 */
package com.iflytek.depend.common.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyCodeTest {

    @Test
    public void keyCodesParseFromLayoutStringsAndClassify() {
        assertEquals(-1071, KeyCode.parseCode("F71"));
        assertEquals(-19, KeyCode.parseCode("m19"));
        assertEquals(-1330, KeyCode.parseCode("-1330"));
        assertEquals(0, KeyCode.parseCode(null));
        assertTrue(KeyCode.isSymbolSwitchKey(KeyCode.parseCode("F215")));
        assertFalse(KeyCode.isSymbolSwitchKey(-1300));
        // The method-switch check accepts the code from "F54" and -1083 but rejects the neighbours
        // -1062 and -1084.
        assertTrue(KeyCode.isMethodSwitchKey(KeyCode.parseCode("F54")));
        assertTrue(KeyCode.isMethodSwitchKey(-1083));
        assertFalse(KeyCode.isMethodSwitchKey(-1062));
        assertFalse(KeyCode.isMethodSwitchKey(-1084));
    }
}
