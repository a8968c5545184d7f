/*
 * Client-info result extending BasicInfo with an integer stop tag and a nested object holding the
 * per-app entries.
 */
package com.iflytek.depend.common.assist.blc.entity;

public class ClientInfoResult extends BasicInfo {

    /**
     * Stays 0 until setStopTag is called.
     */
    private int mStopTag;
    private ClientInfoResult$SubClientInfo mClientInfo;

    public void setStopTag(int stopTag) {
        mStopTag = stopTag;
    }

    public int getStopTag() {
        return mStopTag;
    }

    public ClientInfoResult$SubClientInfo getClientInfo() {
        return mClientInfo;
    }

    public void setClientInfo(ClientInfoResult$SubClientInfo clientInfo) {
        mClientInfo = clientInfo;
    }

}
