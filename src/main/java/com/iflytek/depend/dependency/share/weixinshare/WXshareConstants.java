/*
 * Holds fixed WeChat values: app id, login scope and state strings, the WeChat package name, and
 * two activity class names inside it.
 */
package com.iflytek.depend.dependency.share.weixinshare;

public class WXshareConstants
{
  public static final String APP_ID = "YOUR_WX_APP_ID";
  /**
   * WeChat OAuth scope that asks for user profile information.
   */
  public static final String LOGIN_SCOPE = "snsapi_userinfo";
  public static final String WEIXIN_LOGIN_STATE = "ifly_ime_login";
  public static final String WX_HY_CLASSNAME = "com.tencent.mm.ui.tools.ShareImgUI";
  public static final String WX_PACKAGE_NAME = "com.tencent.mm";
  public static final String WX_TL_CLASSNAME = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
}
