/*
 * Integer request codes, mostly GET_ names, plus three TYPE_AITALK variants. Values are not unique
 * across the set: GET_TTS and TYPE_AITALK_HIGH_SO are both 0, and GET_STROKE_URL equals
 * TYPE_AITALK_LOW_SO at 2, so one switch cannot distinguish them.
 */
package com.iflytek.depend.common.assist.download.constants;

public interface DownResType
{
	public static final int GET_TTS = 0;
	public static final int TYPE_AITALK_HIGH_SO = 0;
	public static final int TYPE_AITALK_NOR_SO = 1;
	public static final int TYPE_AITALK_LOW_SO = 2;
	
	public static final int GET_STROKE_URL = 2;
	public static final int GET_MORE_SKIN = 3;
	public static final int GET_HOT_WORD = 4;
	public static final int GET_MORE_CLASSDICT = 5;
	public static final int GET_THEME_CLASS = 6;
	public static final int GET_THEME = 7;
	public static final int GET_LAYOUT_CLASS = 8;
	public static final int GET_LAYOUT = 9;
	public static final int GET_AITALK_SO = 13;
	public static final int GET_EXPRESSION = 16;
	public static final int GET_HOT_WORD_DETAILS = 14;
	public static final int GET_APP_IN_HOTWORD = 1003;
	public static final int GET_APP_IN_EXPRESSION = 1008;
	public static final int GET_BUNDLE = 28;
	
	public static final int GET_RNN_ENGINE = 31;
	
	/** 插件 */
	public static final int GET_PLUGIN = 12;
	
	
	public static final int GET_EXPRESSION_CLASS = 27;

}
