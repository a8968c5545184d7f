/*
 * Holds the names used to pick service addresses, not the addresses themselves: each value is a
 * short lowercase word with no scheme or host. Each constant is a literal copied into the classes
 * that use it, so a changed value reaches them only after they are rebuilt.
 */
package com.iflytek.depend.common.assist.url;

public class UrlAddressesConstants
{
  public static final String URL_ABOUTREC = "aboutrecaddr";
  /**
   * Most values end in addr, but several, such as appmarket, base, hci and login, do not, so each
   * value has to be matched exactly.
   */
  public static final String URL_AD = "adaddr";
  public static final String URL_APPMARKET = "appmarket";
  public static final String URL_BASE = "base";
  public static final String URL_BBS = "bbsaddr";
  public static final String URL_DEFAULT_CAIDAN = "defaultcaidanaddr";
  public static final String URL_DEFMSP = "defmspaddr";
  public static final String URL_FEEDBACK = "feedbackaddr";
  public static final String URL_FEEDBACK_INDEX = "feedbackindexaddr";
  public static final String URL_FLOW_BUY = "flowbuyaddr";
  public static final String URL_GET_FLOW_DATA = "getflowdataaddr";
  public static final String URL_GODESKTOP = "godesktopaddr";
  public static final String URL_GRAYMSP = "graymspaddr";
  public static final String URL_HCI = "hci";
  public static final String URL_INVITEFORM = "inviteformaddr";
  public static final String URL_LOGIN = "login";
  public static final String URL_MUSIC_SKIN_SETTING = "musicsettingaddr";
  public static final String URL_NOTICE = "notice";
  public static final String URL_OPERBLC = "operationblc";
  public static final String URL_PANDATHEME = "pandathemeaddr";
  /**
   * The value reads persionalizespeechaddr and must be used as spelled.
   */
  public static final String URL_PERSIONAL_SPEECH = "persionalizespeechaddr";
  public static final String URL_PRETEST = "pretestaddr";
  public static final String URL_PRETESTFORUM = "pretestforumaddr";
  public static final String URL_PYCLD = "pinyincloud";
  public static final String URL_REDIRECT = "redirect";
  public static final String URL_REGIST = "register";
  public static final String URL_RINGDIY = "ringdiy";
  public static final String URL_RINGDIYSEARCH = "ringdiysearch";
  public static final String URL_SPEECHDATA = "speechdig";
  public static final String URL_SPEECHTUTOR = "speechtutorialaddr";
  public static final String URL_SPEECH_INDEPENDENT = "speechindependentaddr";
  public static final String URL_SPEECH_PERMISSION_TIP = "speechpermissiontipaddr";
  public static final String URL_SPEECH_TRANSLATION = "translationshareaddr";
  public static final String URL_SPEECH_VIP_TEST = "speechviptestaddr";
  public static final String URL_SPGESTURE = "spgestureaddr";
  /**
   * The name has SRARCH while the value is shenmasearch; lookups use the value.
   */
  public static final String URL_SRARCH_SHENMA = "shenmasearch";
  public static final String URL_TENCENTAPK = "tencentapkurl";
  public static final String URL_THIRD_LOGIN = "thirdlogin";
  public static final String URL_TOKEN = "token";
  public static final String URL_UNINSTALL_FEEDBACK = "uninstallfeedbackaddr";
  public static final String URL_UPLOG = "uplog";
  /**
   * The numeral in URL_UPLOG2 does not appear in its value upmd, which shares no text with uplog.
   */
  public static final String URL_UPLOG2 = "upmd";
  public static final String URL_WEBSITE = "websiteaddr";
  public static final String URL_WEIBO = "weiboaddr";
  public static final String URL_WEIXIN = "weixinaddr";
  public static final String URL_WEIXINPUBLIC = "weixinpublicaddr";
  /**
   * The value ends in aaddr with a doubled a; keep it exactly as written, since it is compared as
   * text.
   */
  public static final String URL_YUNYIN_NEWFEATURE = "yunyinnewfeatureaaddr";
}
