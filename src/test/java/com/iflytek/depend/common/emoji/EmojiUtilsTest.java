/*
 * Checks EmojiUtils and the path constants. Commit types depend on the target package, special
 * apps need an exact package match, an expression is taken from a regex group, and error codes map
 * to tip strings. The expression folders are built under the external storage root.
 */
package com.iflytek.depend.common.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.depend.common.emoji.constants.EmojiConstants;
import com.iflytek.depend.common.emoji.constants.ExpDataConstant;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiUtilsTest {

    @Test
    public void commitTypesSpecialAppsExpressionsTipsAndFolders() {
        // One package gets 10, and another package or null gets 9.
        assertEquals(10, EmojiUtils.getEmojiCommitType("com.tencent.mm"));
        assertEquals(9, EmojiUtils.getEmojiCommitType("com.tencent.mobileqq"));
        assertEquals(9, EmojiUtils.getEmojiCommitType(null));
        assertTrue(EmojiUtils.isSpecialApp("com.whatsapp"));
        // A longer package name that begins with a special one is not special, and neither is an
        // empty name.
        assertFalse(EmojiUtils.isSpecialApp("com.whatsapp.w4b"));
        assertFalse(EmojiUtils.isSpecialApp(""));

        // Group 1 of the pattern is returned, and null when there is no match.
        assertEquals("smile", EmojiUtils.getExpressionStr("a[smile]c", "\\[(.*)\\]"));
        assertNull(EmojiUtils.getExpressionStr("abc", "\\[(.*)\\]"));

        assertEquals(R.string.expression_nosupport, EmojiUtils.getToastTip(EmojiConstants.ERRORCODE_SUPPORT_NO));
        assertEquals(R.string.expression_nosupport_qq, EmojiUtils.getToastTip(EmojiConstants.ERRORCODE_SUPPORT_WX));
        assertEquals(R.string.expression_nosupport_weixin, EmojiUtils.getToastTip(EmojiConstants.ERRORCODE_SUPPORT_QQ));
        // An unknown code such as 7 falls back to the generic unsupported tip.
        assertEquals(R.string.expression_nosupport, EmojiUtils.getToastTip(7));

        String root = FilePathUtils.getExternalStorageDirectory() + "/iFlyIME/";
        assertEquals(root + "expression", EmojiConstants.getSdcardExpDir());
        assertEquals(root + "expression_download/", EmojiConstants.getSdcardExpDownloadDir());
        assertEquals(root + "expression/e1/info.ini", EmojiConstants.getgetSdcardExpInfoDir("e1"));
        assertEquals(root + "expression_download/QQ_Favorite/", EmojiConstants.getQQImportPictureTempDir());
        assertEquals(root + "expression_picture/", ExpDataConstant.getSdcardExpressionPictureDir());
        // The new picture folder sits under a root folder whose name starts with a dot, unlike the
        // other paths.
        assertEquals(FilePathUtils.getExternalStorageDirectory() + "/.iFlyIME/expression_picture/",
                ExpDataConstant.getSdcardExpressionPictureNewDir());
    }
}
