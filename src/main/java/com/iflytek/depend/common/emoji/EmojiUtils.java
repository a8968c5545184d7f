/*
 * Static helpers for emoji sending that decide by the target app's package name, plus a regex
 * extractor and a map from support error codes to toast string ids. One process-wide flag, read
 * and written through the two accessors at the end, is shared by every caller.
 */
package com.iflytek.depend.common.emoji;

import android.text.TextUtils;

import app.PermissionStringResources;

import com.iflytek.depend.common.emoji.constants.EmojiConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils
{
    /**
     * One value for the whole process; it stays false until setIsProcessDoutuAutoSend changes it.
     */
    private static boolean mIsProcessDoutuAutoSend = false;

    /**
     * Matched by exact string equality in isSpecialApp, so the order of entries does not matter.
     */
    private static final String [] SPECIAL_APP_NAME = {
      "com.tencent.mm",
      "com.sina.weibo",
      "com.tencent.mobileqq",
      "com.qzone",
      "com.immomo.momo",
      "com.whatsapp",
      "com.tencent.mobileqqi",
      "com.tencent.qqlite"
    };
    
    /**
     * 是否是微信包名
     */
    public static final boolean isWxPackageName(String packageName)
    {
        return !TextUtils.isEmpty(packageName) && packageName.equals("com.tencent.mm");
    }
    
    /**
     * 获取动态表情上屏方式
     */
    public static final int getEmojiCommitType(String packageName)
    {
      // Returns 10 for the single hard-coded package and 9 for any other name, including null or
      // empty.
      return !TextUtils.isEmpty(packageName)&&packageName.equals("com.tencent.mm")?10:9;
    }
    
    /**
     * 是否是特殊app
     */
    public static final boolean isSpecialApp(String packageName)
    {
    	// A null or empty name returns false without entering the loop.
    	if(!TextUtils.isEmpty(packageName)) {
    		for(String name : SPECIAL_APP_NAME) {
    			if(name.equals(packageName)) {
    				return true;
    			}
    		}
			return false;
  		
    	}else {
    		return false;
    	}
    }
    
    /**
     * 按正则提取第一个分组内容
     */
    public static String getExpressionStr(String str,String reg) 
    {
    	String expressionStr= null;
    	if(str!=null) {
    		// reg is compiled on every call. The result is group 1 of the first match, or null
    		// when str is null or nothing matches; for example reg "x(\d+)" on "ax12y" gives "12".
    		// reg must define at least one group, or group(1) throws.
    		Pattern pattern=Pattern.compile(reg);
    		Matcher matcher=pattern.matcher(str);
    		if(matcher.find()) {
    			expressionStr=matcher.group(1);
    		}
    		
    	}
    	
		return expressionStr;
    }
    
    /**
     * 微信与手q无法上屏时吐司提示语
     */
    public static int getToastTip(int errorCode) 
    {
        int expStringId;
        switch (errorCode)
        {
        // Code 0, code 1 and any unlisted value all give the same general string id.
        case EmojiConstants.ERRORCODE_SUPPORT_NO:
        default:
        	expStringId = PermissionStringResources.expression_nosupport;
            break;
        case EmojiConstants.ERRORCODE_SUPPORT_WX_QQ:
            expStringId = PermissionStringResources.expression_nosupport;
            break;
        case EmojiConstants.ERRORCODE_SUPPORT_WX:
            expStringId = PermissionStringResources.expression_nosupport_qq;
            break;
        case EmojiConstants.ERRORCODE_SUPPORT_QQ:
            expStringId = PermissionStringResources.expression_nosupport_weixin;
            break;
        }
        
        return expStringId;
    }

	public static boolean isProcessDoutuAutoSend() {
		return mIsProcessDoutuAutoSend;
	}

	public static void setIsProcessDoutuAutoSend(boolean mIsProcessDoutuAutoSend) {
		EmojiUtils.mIsProcessDoutuAutoSend = mIsProcessDoutuAutoSend;
	}
    
}
