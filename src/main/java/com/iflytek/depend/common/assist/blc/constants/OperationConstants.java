/*
 * Supplies the parts for building a MIME multipart body: separators, the boundary text, the
 * multipart type and one content type per data kind. getSectionContentType joins the type and the
 * boundary into a single header value.
 */
package com.iflytek.depend.common.assist.blc.constants;

public class OperationConstants
{
    
    /** 冒号 */
    public static final String COLON = ":";
    public static final String SECTION = "=====examplevendor_ydhl_ossp2.0_blc1.0_nextpart=====";
    /** 回车换行 */
    public static final String ENTER = "\r\n";
    public static final String TAG_SECTION = "multipart/mixed";
    /**
     * The two hyphens that the MIME multipart format puts before the boundary on each delimiter
     * line, and also after it on the closing line.
     */
    public static final String TAG_START_END = "--";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CONTENT_TYPE_XML = "text/xml";
    public static final String CONTENT_TYPE_DOU_TU = "application/x-play-picture";
    public static final String CONTENT_TYPE_APP = "application/x-app";
    public static final String CONTENT_TYPE_ASSOCIATE = "application/x-dict-relation";
    public static final String CONTENT_TYPE_PHRASE_FILE = "application/x-text";
    public static final String CONTENT_TYPE_PREFIX = "application/";
    public static final String CONTENT_TYPE_DICT = "application/x-dict";
    public static final String CONTENT_TYPE_DC = "application/x-dc";
    public static final String CONTENT_TYPE_USER_PHRASE = "application/x-user-phrase";
    public static final String CONTENT_TYPE_EXPRESSION_PACKAGE = "application/x-expression";
    public static final String CONTENT_TYPE_CUSTOM_EMOTICON = "application/x-emoji";
    public static final String CONTENT_TYPE_SPEECH_DICT = "application/x-personalized-voice";

    /** mime内容分割标签的格式化 */
    public final static String getSectionContentType(){
        // Yields multipart/mixed;boundary="…" with SECTION inside the double quotes and no space
        // after the semicolon.
        return TAG_SECTION+";"+"boundary"+"=\""+SECTION+"\"";
    }
}
