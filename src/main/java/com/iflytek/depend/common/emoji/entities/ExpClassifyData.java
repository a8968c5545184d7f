/*
 * Plain holder of one expression class, filled field by field through setters that check nothing,
 * so any value, null included, is kept as given; of its five fields only the id and the class name
 * can be read back.
 */
package com.iflytek.depend.common.emoji.entities;

/**
 * One expression class of the operations server.
 */
public class ExpClassifyData {

    private String mId;
    private String mClassName;
    private String mDes;
    private String mPreUrl;
    private int mClassType;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public void setDes(String des) {
        mDes = des;
    }

    public void setPreUrl(String preUrl) {
        mPreUrl = preUrl;
    }

    public void setClassType(int classType) {
        mClassType = classType;
    }
}
