/*
 * Holds one dictionary category filled through setters; the id stays 0 and the name and
 * description stay null until they are set.
 */
package com.iflytek.depend.common.assist.blc.entity;

/**
 * One category of class dictionaries.
 */
public class NetworkClassDictCategoryItem {

    private int mCateGoryId;
    private String mCateGoryName;
    private String mCateGoryDesc;

    public int getCateGoryId() {
        return mCateGoryId;
    }

    public void setCateGoryId(int cateGoryId) {
        mCateGoryId = cateGoryId;
    }

    public String getCateGoryName() {
        return mCateGoryName;
    }

    public void setCateGoryName(String cateGoryName) {
        mCateGoryName = cateGoryName;
    }

    public void setCateGoryDesc(String cateGoryDesc) {
        mCateGoryDesc = cateGoryDesc;
    }
}
