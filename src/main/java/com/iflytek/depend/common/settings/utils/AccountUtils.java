/*
 * Converts between a comma-separated string of enabled backup categories and a list of (category
 * code, enabled) pairs. parserSetting reads the string form, and toSettingString writes it from
 * plain codes using the same comma.
 */
package com.iflytek.depend.common.settings.utils;

import android.text.TextUtils;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.depend.common.settings.constants.AccountConstants;
import com.iflytek.depend.common.view.widget.extend.Pair;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {
	public static final String SEP_STR = ",";
	
	public static final char SEP= ',';
	/**
	 * 解析帐号设置
	 * @param settingStr
	 */
	 public static List<Pair<Integer, Boolean>> parserSetting(String settingStr) {
		 // The six categories are seeded in a fixed order with every flag off, so callers get six
		 // entries whatever the input.
		 List<Pair<Integer, Boolean>> settingViews = new ArrayList<Pair<Integer, Boolean>>();
		 Pair<Integer, Boolean> d = new Pair<Integer, Boolean>(AccountConstants.TYPE_SETTING, false);
		 settingViews.add(d);
		 Pair<Integer, Boolean> p4 = new Pair<Integer, Boolean>(AccountConstants.TYPE_USER_DICT, false);
		 settingViews.add(p4);
		 Pair<Integer, Boolean> p = new Pair<Integer, Boolean>(AccountConstants.TYPE_USER_PHRASE, false);
		 settingViews.add(p);
		 Pair<Integer, Boolean> p2 = new Pair<Integer, Boolean>(AccountConstants.TYPE_EMOTICON, false);
		 settingViews.add(p2);
		 Pair<Integer, Boolean> p5 = new Pair<Integer, Boolean>(AccountConstants.TYPE_DOU_TU, false);
		 settingViews.add(p5);
		 Pair<Integer, Boolean> p3 = new Pair<Integer, Boolean>(AccountConstants.TYPE_EXPRESSION_PACKAGE, false);
		 settingViews.add(p3);
		 if ( !TextUtils.isEmpty(settingStr) ) {
			 // Example: "2,8" turns on the user dictionary and emoticon entries. Codes outside the
			 // six, such as 5 or 12, match nothing and are skipped, and a duplicate code just sets
			 // true again.
			 int[] strArr = StringUtils.splitInt(settingStr, SEP);
			 if ( strArr != null ) { 
				 for (int i = 0; i < strArr.length; ++i) {
				     for ( int j= 0;  j <settingViews.size(); j++) {
				    	    if (settingViews.get(j).first.intValue() == strArr[i]) {
				    		  settingViews.get(j).second = true;
				    		}
				     } 
				 }
			 }
		 }
		 return settingViews;
	 }
	
	/**
	 * A null or empty list gives "", which parserSetting reads back as all six off.
	 */
	public static String toSettingString(List<Integer> settingList) {
		String result = "";
		if ( settingList != null && settingList.size() > 0) {
			result = StringUtils.simpleJoin(settingList, SEP_STR);
		}
		return result;
	}
}
