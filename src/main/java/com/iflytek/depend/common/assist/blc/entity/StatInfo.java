package com.iflytek.depend.common.assist.blc.entity;

/**
 * An answer that carries the statistics URL of the page it lists.
 */
public class StatInfo extends BasicInfo {
    private String mStatUrl;

    public String getStatUrl() {
        return mStatUrl;
    }

    public void setStatUrl(String statUrl) {
        mStatUrl = statUrl;
    }
}
