/*
 * Holds one answer's greetings in a list that stays null until setSmsItems stores the caller's
 * list itself.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;

/**
 * The greetings of one answer.
 */
public class SmsInfo extends BasicInfo {
    private ArrayList<SmsItem> mSmsItems;

    public ArrayList<SmsItem> getSmsItems() {
        return mSmsItems;
    }

    public void setSmsItems(ArrayList<SmsItem> smsItems) {
        mSmsItems = smsItems;
    }
}
