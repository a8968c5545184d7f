/*
 * Holds the sdcard paths and attribute keys for emoji packages. Each path method appends fixed
 * folder names to Environment.getSdcardFlyImePath(); no separator is added after that root, so
 * each name follows whatever the root ends with. The path helpers refer to private constants
 * declared later in the class.
 */
package com.iflytek.depend.common.emoji.constants;

import com.iflytek.common.lib.Environment;

import java.io.File;

public class EmojiConstants {

    public static final String TYPE_SHOW_LOCAL = "local";

    public static String getSdcardExpDownloadDir() {
        // Ends with a separator, unlike getSdcardExpDir, so a file name can be appended directly.
        return Environment.getSdcardFlyImePath() + EXPRESSION_DOWNLOAD
                + File.separator;
    }
    
    
    public static String getSdcardExpDir() {
        // Has no trailing separator; callers must add one before a child name.
        return Environment.getSdcardFlyImePath() + DEFAULT_EXPRESSION_PARENT_DIR;
    }
    
    
    public static String getgetSdcardExpInfoDir() {
        // Gives root + "expression" + separator + DEFAULT_ASSERT_EMOJI_ID + separator +
        // "info.ini", the config file of the default package.
        return Environment.getSdcardFlyImePath()
                + DEFAULT_EXPRESSION_PARENT_DIR
                + File.separator
                + DEFAULT_ASSERT_EMOJI_ID 
                + File.separator
                + EMOJI_CONFIG_NAME;
    }
    
    public static String getgetSdcardExpInfoDir(String emojiId) {
        // Same layout for any package id; emojiId is inserted unchecked, so a null id puts the
        // text "null" into the path.
        return Environment.getSdcardFlyImePath()
                + DEFAULT_EXPRESSION_PARENT_DIR
                + File.separator
                +emojiId 
                + File.separator
                + EMOJI_CONFIG_NAME;
    }
    
    /**
     * QQ导入的图片的临时目录
     */
    public static String getQQImportPictureTempDir() {
        // Gives a fixed subfolder inside the download directory from getSdcardExpDownloadDir,
        // ending with a separator.
        return new StringBuilder(Environment.getSdcardFlyImePath())
                .append(EXPRESSION_DOWNLOAD).append(File.separator).append("QQ_Favorite")
                .append(File.separator).toString();
    }
    
    /**
     * 表情包父目录
     */
    private static final String DEFAULT_EXPRESSION_PARENT_DIR = "expression";
    
    /**
     * Config file name of every package, used by both getgetSdcardExpInfoDir overloads.
     */
    private static final String EMOJI_CONFIG_NAME = "info.ini";
    
    /**
     * Package id that the no-argument getgetSdcardExpInfoDir uses.
     */
    public static final String DEFAULT_ASSERT_EMOJI_ID = "ae298850-5704-11e3-949a-0800200c9a66";
    
    /**
     * 表情下载目录
     */
    private static final String EXPRESSION_DOWNLOAD = "expression_download";
    
    
    /* 定义表情包相关属性的属性名称 */
    public static final String ATTR_AUTHOR = "AUTHOR";

    public static final String ATTR_BASE = "BASE";

    public static final String ATTR_CHILDREN = "CHILDREN";

    public static final String ATTR_CONTENT = "CONTENT";

    public static final String ATTR_DESCRIPTION = "DESCRIPTION";

    public static final String ATTR_DIR = "DIR";

    public static final String ATTR_GROUPS = "GROUPS";

    public static final String ATTR_GROUP_PREVIEWS = "GROUP_PREVIEWS";

    public static final String ATTR_ID = "ID";

    public static final String ATTR_IMAGE = "IMAGE";

    public static final String ATTR_MAPPING = "MAPPING";

    public static final String ATTR_NAME = "NAME";

    public static final String ATTR_PLATFORM = "PLATFORM";

    public static final String ATTR_PREVIEW = "PREVIEW";

    public static final String ATTR_PREVIEW_IMAGE = "PREVIEW_IMAGE";

    public static final String ATTR_SRC = "SRC";

    public static final String ATTR_VERSION = "VERSION";

    public static final String ATTR_TITLE = "TITLE";

    public static final String ATTR_SUPPORT = "SUPPORT";

    /**
     * The key text ends in "_MIN", which the field name leaves out.
     */
    public static final String ATTR_SUPPORT_VERSION = "SUPPORT_VERSION_MIN";

    /**
     * These few keys are lower case, unlike the upper-case keys above.
     */
    public static final String ATTR_TYPE = "type";

    public static final String ATTR_TEXT = "text";

    public static final String ATTR_CODE = "code";
    
    public static final String ATTR_COMMITTYPE = "COMMITTYPE"; 
    
    public static final String ATTR_SIZE = "size";
    //softbank
    public static final String  ATTR_SBCODE = "softbank";

	/**
	 * Codes read by EmojiUtils.getToastTip; there 0 and 1 produce the same tip.
	 */
	public static final int ERRORCODE_SUPPORT_WX_QQ = 1;

	public static final int ERRORCODE_SUPPORT_WX = 2;

	public static final int ERRORCODE_SUPPORT_QQ = 3;

	public static final int ERRORCODE_SUPPORT_NO = 0;

}
