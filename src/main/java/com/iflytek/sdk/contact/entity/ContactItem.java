package com.iflytek.sdk.contact.entity;

/**
 * One contact as the contact engine holds it: the name, and its details as text (the extra).
 */
public class ContactItem {

    private String mName;
    private String mExtra;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getExtra() {
        return mExtra;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }
}
