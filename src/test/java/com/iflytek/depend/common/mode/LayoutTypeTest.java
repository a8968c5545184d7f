/*
 * Checks how LayoutType packs method, layout and panel numbers into one int and reads them back,
 * and checks the classification helpers of LayoutType and SubMode.
 */
package com.iflytek.depend.common.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LayoutTypeTest {

    @Test
    public void layoutTypesPackAndUnpackAndSubModesClassify() {
        // With panel 0, method 2 and layout 3 pack as 0x23. With panel 4 the result is 0x400 and
        // the method and layout are dropped.
        assertEquals(0x23, LayoutType.getLayout(2, 3, 0));
        assertEquals(0x400, LayoutType.getLayout(2, 3, 4));
        // getPannelLayout keeps all three parts, so panel 4, method 1 and layout 1 all unpack
        // again.
        int onPanel = LayoutType.getPannelLayout(1, 1, 4);
        assertEquals(4, LayoutType.getPannel(onPanel));
        assertEquals(1, LayoutType.getMethod(onPanel));
        assertEquals(1, LayoutType.getLayout(onPanel));
        assertTrue(LayoutType.isSymbolPanel(onPanel));
        // The panel value does not match method 1 and layout 1, but the plain LAYOUT_EN_26
        // constant does.
        assertFalse(LayoutType.isMatch(onPanel, 1, 1));
        assertTrue(LayoutType.isMatch(LayoutType.LAYOUT_EN_26, 1, 1));
        assertTrue(LayoutType.isMainPanel(LayoutType.LAYOUT_BH));
        assertTrue(LayoutType.isMainChineseInput(LayoutType.LAYOUT_BH));
        assertFalse(LayoutType.isMainChineseInput(LayoutType.LAYOUT_EN_9));
        assertTrue(LayoutType.isDigitPanel(LayoutType.LAYOUT_DIGIT_PANEL));
        assertTrue(SubMode.isChineseMethod(SubMode.INPUT_METHOD_HW));
        assertFalse(SubMode.isChineseMethod(SubMode.INPUT_METHOD_EN));
        assertFalse(SubMode.isChineseMethod(SubMode.INPUT_METHOD_DIG));
        assertTrue(SubMode.isSpeechError(SubMode.SPEECH_RECORDER_ERROR));
        assertFalse(SubMode.isSpeechError(SubMode.SPEECH_INIT));
    }
}
