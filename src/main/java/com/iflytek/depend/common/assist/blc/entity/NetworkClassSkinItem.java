/*
 * Holds one skin class as a Serializable object filled by setters: its identifiers, texts, preview
 * address, time, network id and type.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.io.Serializable;

/**
 * One skin class; the skins of the class extend it.
 */
public class NetworkClassSkinItem implements Serializable {

    /**
     * Kept fixed so that stored or passed instances still deserialize after the class is rebuilt;
     * changing it makes old serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String mResId;
    private String mClassName;
    private String mSkinDesc;
    private String mPreUrl;
    private long mUpTime;
    /**
     * Unlike the string resource id, this is a long; both stay at their defaults, 0 and null,
     * until they are set.
     */
    private long mNetId;
    private int mClassType;

    public String getResId() {
        return mResId;
    }

    public void setResId(String resId) {
        mResId = resId;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public String getSkinDesc() {
        return mSkinDesc;
    }

    public void setSkinDesc(String skinDesc) {
        mSkinDesc = skinDesc;
    }

    public String getPreUrl() {
        return mPreUrl;
    }

    public void setPreUrl(String preUrl) {
        mPreUrl = preUrl;
    }

    public void setUpTime(long upTime) {
        mUpTime = upTime;
    }

    public long getNetId() {
        return mNetId;
    }

    public void setNetId(long netId) {
        mNetId = netId;
    }

    public void setClassType(int classType) {
        mClassType = classType;
    }
}
