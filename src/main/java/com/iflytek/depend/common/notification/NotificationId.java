/*
 * Integer IDs for the app's notifications; each constant here has a distinct value, so no two
 * kinds share an ID.
 */
package com.iflytek.depend.common.notification;

public class NotificationId {
  // 默认为最基本的通知
  public static final int MSG_UPDATE_NOTIFICATION_DEFAULT_ID = 1;
  // 版本更新/安装等
  public static final int MSGID_VERSIONINSTALL = 619;
  // 增量更新通知
  public static final int MSGID_INCREMENTUPDATE = 624;
  // 版本更新通知
  public static final int MSGID_VERSIONUPDATE = 623;
  // 铃声套装
  public static final int MSGID_RINGDIY = 20140626;

  public static final int MSGID_NOT_USED = 625;

}
