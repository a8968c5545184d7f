/*
 * Pairs a state string with a packages string for one app entry in a client-info result; both are
 * stored and returned as given.
 */
package com.iflytek.depend.common.assist.blc.entity;

public class ClientInfoResult$AppInfo
{
  private String mState;
  private String mPkgs;

  public String getState()
  {
    return this.mState;
  }

  public void setState(String state)
  {
    this.mState = state;
  }

  public String getPkgs()
  {
    return this.mPkgs;
  }

  public void setPkgs(String pkgs)
  {
    this.mPkgs = pkgs;
  }
}
