/*
 * Describes one operational entry (action code, picture URL, link, time window, coordinate and an
 * action-parameter string) and moves it through two binary forms. The stream constructor and write
 * use DataInputStream and DataOutputStream, while writeToParcel and the Parcel constructor use an
 * Android Parcel. Both forms carry the same eight fields in the same order, and each reader must
 * consume them in exactly the order its writer produced them. The cached Drawable and the parsed
 * parameter map travel in neither form, so both are null on a freshly read object.
 * getActionParam(String) turns the parameter string into that map the first time it is called.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.OperationDataSubItemCreator;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.TreeMap;

public class OperationDataSubItem implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR field, and the Android framework uses it to
     * rebuild instances that are read from a Parcel.
     */
    public static final Parcelable.Creator<OperationDataSubItem> CREATOR = new OperationDataSubItemCreator();

    /**游戏类型ID*/
    public static final String GENRE_ID = "generid";
    /**游戏名称ID*/
    public static final String CATEGORY_ID = "categoryid";
    /**游戏名称*/
    public static final String CATEGORY_NAME = "name";
    /**游戏渠道号ID*/
    public static final String CLIENT_ID = "clientid";

    /**图片URL*/
    private String mPicUrl;
    /**运营类型*/
    private int mAction;
    /**缓存的游戏图片*/
    private Drawable mDrawable;
    /**结束时间*/
    private long mEndTime;
    /**开始时间*/
    private long mStartTime;
    /**运营链接URL*/
    private String mOperationUrl;
    /**坐标*/
    private String mCoordinate;
    /**提示语*/
    private String mFid;
    /**运营参数*/
    private String mActionParam;
    /**运营参数Map*/
    private TreeMap<String,String> mActionParamMap;

    public String getPicUrl() {
        return mPicUrl;
    }

    public void setPicUrl(String mPicUrl) {
        this.mPicUrl = mPicUrl;
    }

    public int getAction() {
        return mAction;
    }

    public void setAction(int mAction) {
        this.mAction = mAction;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable mDrawable) {
        this.mDrawable = mDrawable;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setEndTime(long mEndTime) {
        this.mEndTime = mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getOperationUrl() {
        return mOperationUrl;
    }

    public void setOperationUrl(String mOperationUrl) {
        this.mOperationUrl = mOperationUrl;
    }

    public String getCoordinate() {
        return mCoordinate;
    }

    public void setCoordinate(String mCoordinate) {
        this.mCoordinate = mCoordinate;
    }

    public String getFid() {
        return mFid;
    }

    public void setFid(String mFid) {
        this.mFid = mFid;
    }

    public OperationDataSubItem() {}

    /**
     * Reads the fields in the order that write emits them; if the stream ends early, the read
     * calls throw an IOException such as EOFException.
     */
    public OperationDataSubItem(DataInputStream in) throws IOException {
        mAction = in.readInt();
        mPicUrl = readUTF(in);
        mOperationUrl = readUTF(in);
        mStartTime = in.readLong();
        mEndTime = in.readLong();
        mCoordinate = readUTF(in);
        mFid = readUTF(in);
        mActionParam = readUTF(in);
    }

    public void write(DataOutputStream out) throws IOException {
        out.writeInt(mAction);
        writeUTF(out, mPicUrl);
        writeUTF(out, mOperationUrl);
        out.writeLong(mStartTime);
        out.writeLong(mEndTime);
        writeUTF(out, mCoordinate);
        writeUTF(out, mFid);
        writeUTF(out, mActionParam);
    }

    /**
     * Each optional string is preceded by a boolean presence flag, so a null value comes back as
     * null instead of failing; a present string follows in DataOutput's modified UTF-8 form.
     */
    private static String readUTF(DataInputStream in) throws IOException {
        String result = null;
        if (in.readBoolean()) {
            result = in.readUTF();
        }
        return result;
    }

    /**
     * This is the counterpart of readUTF. DataOutputStream.writeUTF throws UTFDataFormatException
     * when the encoded string is longer than 65535 bytes.
     */
    private static void writeUTF(DataOutputStream out, String s) throws IOException {
        if (s != null) {
            out.writeBoolean(true);
            out.writeUTF(s);
        } else {
            out.writeBoolean(false);
        }
    }

    public String getActionParam() {
        return mActionParam;
    }

    public void setActionParam(String mActionParam) {
        this.mActionParam = mActionParam;
    }

    /**
     * 获取转向链接所带参数
     *
     * @return
     */
    public String getActionParam(String key){
        // Returns null without building the map when mActionParam is null.
        String value = null;
        if (mActionParam != null) {
            // Once the map has been built, later calls only look it up; the string is parsed a
            // single time.
            if (mActionParamMap != null) {
                value = mActionParamMap.get(key);
            } else {
                // Expects the form "key:value,key:value". For example, "generid:7,name:abc" gives
                // {generid=7, name=abc}, so the key "name" returns "abc".
                String[] params = TextUtils.split(mActionParam, ",");
                if (params != null) {
                    int length = params.length;
                    mActionParamMap = new TreeMap<String,String>();
                    for (int i=0;i<length;i++) {
                        String str = params[i];
                        if (str != null) {
                            String[] temp = TextUtils.split(str, ":");
                            // A piece without exactly one colon, such as "flag" or "a:b:c", is
                            // skipped. When a key repeats, the later value replaces the earlier
                            // one in the TreeMap.
                            if (temp != null && temp.length == 2) {
                                mActionParamMap.put(temp[0], temp[1]);
                            }
                        }
                    }
                    value = mActionParamMap.get(key);
                }
            }
        }
        return value;
    }

    @Override
    public int describeContents() {
        // None of the parceled fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field, because a Parcel
        // carries no field names.
        dest.writeInt(mAction);
        dest.writeString(mPicUrl);
        dest.writeString(mOperationUrl);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
        dest.writeString(mCoordinate);
        dest.writeString(mFid);
        dest.writeString(mActionParam);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift every value that follows.
     */
    public OperationDataSubItem(Parcel in) {
        mAction = in.readInt();
        mPicUrl = in.readString();
        mOperationUrl = in.readString();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
        mCoordinate = in.readString();
        mFid = in.readString();
        mActionParam = in.readString();
    }
}
