/*
 * Carries one item's id, category, text, title, icon URL, action type and action parameter, and
 * can be passed as a Parcelable or written as a Serializable. writeToParcel and the Parcel
 * constructor use the same order: five strings, then the int action, then the action parameter.
 * CREATOR is the factory Android looks up to rebuild instances from a parcel. The fields are
 * protected, so subclasses read them directly.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.SusiconItemCreator;

import java.io.Serializable;

public class SusiconItem implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized items readable after recompiling, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 7289629862775392702L;

    public static final Parcelable.Creator<SusiconItem> CREATOR = new SusiconItemCreator();

    protected String mResId; // 给当前节点生成的唯一ID
    protected String mCategoryId; // 给当前节点生成的类别ID
    protected String mText; // 文本
    protected String mTitle; // 标题
    protected String mImgUrl; // ICON

    protected int mAction; // Action类型
    protected String mActionParam; // Action参数

    public String getResId() {
        return mResId;
    }

    public void setResId(String resId) {
        this.mResId = resId;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int action) {
        this.mAction = action;
    }

    public String getActionParam() {
        return mActionParam;
    }

    public void setActionParam(String actionParam) {
        this.mActionParam = actionParam;
    }

    public SusiconItem() {
        super();
    }

    /**
     * The read order must mirror writeToParcel exactly; reordering or inserting a field in only
     * one of the two shifts every later value.
     */
    public SusiconItem(Parcel source) {
        super();
        this.mResId = source.readString();
        this.mCategoryId = source.readString();
        this.mText = source.readString();
        this.mTitle = source.readString();
        this.mImgUrl = source.readString();
        this.mAction = source.readInt();
        this.mActionParam = source.readString();

    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mResId);
        dest.writeString(mCategoryId);
        dest.writeString(mText);
        dest.writeString(mTitle);
        dest.writeString(mImgUrl);
        dest.writeInt(mAction);
        dest.writeString(mActionParam);
    }
}
