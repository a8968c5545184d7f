/*
 * Holds fixed QQ sharing values: an app id and key, plus two Android package names, the OEM one
 * and the plain one.
 */
package com.iflytek.depend.dependency.share.qqshare;

public class QQShareConstants
{
  public static final String APP_ID = "YOUR_QQ_APP_ID";
  public static final String APP_KEY = "YOUR_QQ_APP_KEY";
  public static final String OEM_PACKAGE_NAME = "com.iflytek.inputmethod.oem";
  public static final String RAW_PACKAGE_NAME = "com.iflytek.inputmethod";
}
