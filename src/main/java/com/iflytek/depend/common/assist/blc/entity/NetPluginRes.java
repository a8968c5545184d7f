package com.iflytek.depend.common.assist.blc.entity;

import java.util.List;

/**
 * The operations server's answer about plugins: their summaries and the address that download
 * statistics go to.
 */
public class NetPluginRes extends BasicInfo {

    private String mStatUrl;
    private List<NetPluginSummary> mNetPluginInfos;

    public String getStatUrl() {
        return mStatUrl;
    }

    public void setStatUrl(String statUrl) {
        mStatUrl = statUrl;
    }

    public List<NetPluginSummary> getNetPluginInfos() {
        return mNetPluginInfos;
    }

    public void setNetPluginInfos(List<NetPluginSummary> netPluginInfos) {
        mNetPluginInfos = netPluginInfos;
    }
}
