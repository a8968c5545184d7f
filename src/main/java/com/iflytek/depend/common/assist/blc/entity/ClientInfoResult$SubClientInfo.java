/*
 * Holds the app entries of a client-info result as an ArrayList, stored by reference, so the
 * caller's list is the one exposed.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

public class ClientInfoResult$SubClientInfo
{
  private ArrayList<ClientInfoResult$AppInfo> mAppInfos;

  public ArrayList<ClientInfoResult$AppInfo> getAppInfos()
  {
    return this.mAppInfos;
  }

  public void setAppInfos(ArrayList<ClientInfoResult$AppInfo> appInfos)
  {
    this.mAppInfos = appInfos;
  }
}
