package com.iflytek.depend.common.assist.blc.entity;

/**
 * An entry of a greetings class: its id, which also serves as the paging cursor, and its title.
 */
public class SmsCategoryItem {
    private long mCatergoryId;
    private String mTitle;

    public long getCatergoryId() {
        return mCatergoryId;
    }

    public void setCatergoryId(long catergoryId) {
        mCatergoryId = catergoryId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
