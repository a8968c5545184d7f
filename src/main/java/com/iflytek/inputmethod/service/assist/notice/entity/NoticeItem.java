/*
 * A notice record that extends NotifyItem with a type, detail text, time, key code, read flag and
 * a serializable extra object. It also carries four public candidate-bar fields. It crosses
 * processes as a Parcel and is stored as JSON, and the two paths cover different fields. The
 * parcel carries the type as its constant name, plus detail, time, key code, read flag and extra
 * object, but none of the candidate-bar fields. The JSON carries the type as its ordinal and the
 * candidate-bar fields, but not the extra object. Each path writes the superclass part first and
 * reads it back first.
 */
package com.iflytek.inputmethod.service.assist.notice.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.NoticeItemParcelCreator;

import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeItem extends NotifyItem {
    /**
     * Used by INoticeListener$Stub.onTransact to rebuild the item that arrives with an onNotice
     * transaction.
     */
    public static final Parcelable.Creator<NoticeItem> CREATOR = new NoticeItemParcelCreator();

    public static final String PARCELABLE_KEY = "notice_item";
    /**
     * An item built with the no-argument constructor starts as a plain NOTIFY notice.
     */
    private NoticeData$NoticeType mType = NoticeData$NoticeType.NOTIFY;
    private String mDetail;
    private String mTime;
    private int mKeyCode;
    private boolean mReaded;

    /**
     * Travels only through the Parcel; toJsonObject and fromJsonObject never touch it.
     */
    private Serializable mSerializableExtraObj;

    /** A candidate-bar notice: its one-based place among the tool keys, its text, its link for
     *  when its app can't open it and that app's package. */
    public int mCandShowPos;
    public String mAdvertising;
    public String mBackupurl;
    public String mWakeUpPkgName;

    private static final String TAG_TYPE = "notice_item_type";
    private static final String TAG_DETAIL = "notice_item_detail";
    private static final String TAG_TIME = "notice_item_time";
    private static final String TAG_KEYCODE = "notice_item_keycode";
    private static final String TAG_READED = "notice_item_readed";
    private static final String TAG_CAND_SHOW_POS = "candshowpos";
    private static final String TAG_ADVERTISING = "advertising";
    private static final String TAG_BACKUP_URL = "backupurl";
    private static final String TAG_WAKE_UP_PKG = "wakeuppkgname";

    public NoticeItem() {

    }

    public NoticeItem(Parcel parcel) {
        super(parcel);
        String type = parcel.readString();
        // The type travels as its constant name, and a null name falls back to NOTIFY. A name that
        // matches no constant makes valueOf throw IllegalArgumentException.
        mType = type != null ? NoticeData$NoticeType.valueOf(type) : NoticeData$NoticeType.NOTIFY;
        mDetail = parcel.readString();
        mTime = parcel.readString();
        mKeyCode = parcel.readInt();
        // The writer sends 1 or 0, so only 1 means read.
        mReaded = parcel.readInt() == 1;
        // Read last because writeToParcel writes it last; these reads must stay in the same order
        // as the writes.
        mSerializableExtraObj = parcel.readSerializable();
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getTime() {
        return mTime;
    }

    public void setKeyCode(int keyCode) {
        mKeyCode = keyCode;
    }

    public int getKeyCode() {
        return mKeyCode;
    }

    public void setType(NoticeData$NoticeType type) {
        mType = type;
    }

    public NoticeData$NoticeType getType() {
        return mType;
    }

    public boolean isImageNotifyType() {
        // True only for a NOTIFY item whose inherited mPicUrl is set; any other type returns false
        // even when it has a picture URL.
        return (mType == NoticeData$NoticeType.NOTIFY && mPicUrl != null);
    }
    public Serializable getExtraObj() {
        return mSerializableExtraObj;
    }

    public void setExtraObj(Serializable obj) {
        mSerializableExtraObj = obj;
    }

    public boolean isReaded() {
        return mReaded;
    }

    public void setReaded(boolean readed) {
        mReaded = readed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A null type is written as NOTIFY's name, so the reader always gets a name that valueOf
        // accepts.
        parcel.writeString(mType != null ? mType.toString() : NoticeData$NoticeType.NOTIFY.toString());
        parcel.writeString(mDetail);
        parcel.writeString(mTime);
        parcel.writeInt(mKeyCode);
        parcel.writeInt(mReaded ? 1 : 0);
        parcel.writeSerializable(mSerializableExtraObj);
    }

    @Override
    public JSONObject toJsonObject() {
        JSONObject obj = super.toJsonObject();
        // When the superclass returns null, null is returned and none of these fields are added.
        if (obj != null) {
            try {
                // Stored as the ordinal, not the name used in the Parcel, so reordering the enum
                // constants changes what stored JSON decodes to.
                obj.put(TAG_TYPE, mType.ordinal());
                obj.put(TAG_DETAIL, mDetail);
                obj.put(TAG_TIME, mTime);
                obj.put(TAG_KEYCODE, mKeyCode);
                obj.put(TAG_READED, mReaded);
                obj.put(TAG_CAND_SHOW_POS, mCandShowPos);
                obj.put(TAG_ADVERTISING, mAdvertising);
                obj.put(TAG_BACKUP_URL, mBackupurl);
                obj.put(TAG_WAKE_UP_PKG, mWakeUpPkgName);
            } catch (JSONException e) {
                // Ignore this case.
            }
        }
        return obj;
    }

    @Override
    public void fromJsonObject(JSONObject obj) {
        super.fromJsonObject(obj);
        // A missing key gives optInt 0 and so the first constant, for example an empty object
        // gives values()[0]. An ordinal past the end throws ArrayIndexOutOfBoundsException.
        mType = NoticeData$NoticeType.values()[obj.optInt(TAG_TYPE)];
        // The null fallback keeps absent keys null instead of turning them into empty strings.
        mDetail = obj.optString(TAG_DETAIL, null);
        mTime = obj.optString(TAG_TIME, null);
        mKeyCode = obj.optInt(TAG_KEYCODE);
        mReaded = obj.optBoolean(TAG_READED);
        // A missing position reads as 0.
        mCandShowPos = obj.optInt(TAG_CAND_SHOW_POS);
        mAdvertising = obj.optString(TAG_ADVERTISING, null);
        mBackupurl = obj.optString(TAG_BACKUP_URL, null);
        mWakeUpPkgName = obj.optString(TAG_WAKE_UP_PKG, null);
    }
}
