/*
 * Holds the fields shared by every skin entry (names, size, preview and file paths, key, type,
 * selection and opacity) and carries them between components through Android's Parcelable
 * mechanism. A Parcel is read back by position, so writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order. Subclasses append their own fields after calling
 * these two. The getters and setters are final, so subclasses can add state but cannot change how
 * the shared fields are read or written.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 皮肤通用数据
 */
public class BaseSkinData implements Parcelable {

    /**
     * 皮肤显示名称，用于显示
     */
    protected String displayName;
    /**
     * 皮肤原始名称
     */
    protected String name;
    /**
     * 存储空间
     */
    protected float size;
    /**
     * 预览图片路径
     */
    protected String previewPath;
    /**
     * 皮肤的唯一键值
     */
    protected String key;
    /**
     * 文件路径
     */
    protected String filePath;
    /** 描述 */
    protected String description;
    /** 时间戳 */
    protected long timestamp;
    /** 下载地址 */
    protected String downloadUrl;
    /**
     * 类型
     */
    protected int type;
    /**
     * 是否被选中
     */
    protected boolean selected;
    /**
     * 不透明度值
     */
    protected float opacity;


    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getPreviewPath() {
        return previewPath;
    }

    public final void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public final String getDisplayName() {
        // The first read with no display name set copies name into displayName and keeps it, so a
        // later setName no longer changes the result; e.g. name "A", read, then setName("B") still
        // returns "A".
        if (displayName == null) {
            displayName = name;
        }
        return displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final float getSize() {
        return size;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final float getOpacity() {
        return opacity;
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public BaseSkinData(){
        
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw field rather than getDisplayName(), so a null display name stays null
        // after unparceling and still falls back to name on first read.
        dest.writeString(this.displayName);
        dest.writeString(this.name);
        dest.writeFloat(this.size);
        dest.writeString(this.previewPath);
        dest.writeString(this.key);
        dest.writeLong(this.timestamp);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.description);
        dest.writeString(this.filePath);
        dest.writeInt(this.type);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats only 1
        // as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.opacity);
    }

    /**
     * Always rebuilds a plain BaseSkinData, so each subclass declares its own CREATOR to get its
     * own type and extra fields back.
     */
    public static final Creator<BaseSkinData> CREATOR = new Creator<BaseSkinData>() {
        @Override
        public BaseSkinData createFromParcel(Parcel source) {
            return new BaseSkinData(source);
        }

        @Override
        public BaseSkinData[] newArray(int size) {
            return new BaseSkinData[size];
        }
    };

    /**
     * Protected so subclasses can chain to it with super(in) before reading their own fields;
     * swapping two reads here without the matching writes misreads every later value.
     */
    protected BaseSkinData(Parcel in) {
        this.displayName = in.readString();
        this.name = in.readString();
        this.size = in.readFloat();
        this.previewPath = in.readString();
        this.key = in.readString();
        this.timestamp = in.readLong();
        this.downloadUrl = in.readString();
        this.description = in.readString();
        this.filePath = in.readString();
        this.type = in.readInt();
        this.selected = in.readByte() == 1;
        this.opacity = in.readFloat();
    }
}
