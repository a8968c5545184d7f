package com.iflytek.depend.common.assist.blc.entity;

/**
 * A greeting: its text and the time (ms) until which it may be shown.
 */
public class SmsItem extends SmsCategoryItem {
    private String mContent;
    private long mValidPeriod;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public long getValidPeriod() {
        return mValidPeriod;
    }

    public void setValidPeriod(long validPeriod) {
        mValidPeriod = validPeriod;
    }
}
