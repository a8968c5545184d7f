/*
 * Holds one row of emoji_history_table. A row records what a used emoji entry commits (title,
 * text, unicode and sb codes, preview image) and its resource directory. It also records usage
 * data: commit count, commit type and update time. Each annotated field maps to the named column,
 * and the accessors only read or write that field. ExpPictureItem and GifHistoryItem inherit all
 * these columns but store them in their own tables.
 */
package com.iflytek.inputmethod.service.data.module.expression;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.storage.db.annotation.Column;
import com.iflytek.storage.db.annotation.Table;
import com.iflytek.storage.db.entity.BaseEntity;

/**
 * The name comes from TABLE_NAME at the end of the class; each subclass annotates itself with its
 * own constant of the same name.
 */
@Table(name = EmojiHistoryItem.TABLE_NAME)
public class EmojiHistoryItem extends BaseEntity implements Parcelable {
	@Column(name = "title")
	private String title;
	@Column(name = "text")
	private String text;
	@Column(name = "src_name")
	private String srcName;
	@Column(name = "unicode")
	private String unicode;
	@Column(name = "sb_code")
	private String sbCode;
	@Column(name = "preview_img")
	private String previewImg;
	@Column(name = "is_emoji")
	private boolean isEmoji;
	@Column(name = "res_dir")
	private String resDir;
	@Column(name = "is_asset")
	private boolean isAsset;
	@Column(name = "update_time")
	private long updateTime;
	@Column(name = "uuid")
	private String uuid;
	@Column(name = "commit_times")
	private int commitTimes;
	@Column(name = "support")
	private String support;
	@Column(name = "commit_type")
	private int commitType;

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final String getSrcName() {
		return srcName;
	}

	public final void setSrcName(String srcName) {
		this.srcName = srcName;
	}

	public final String getUnicode() {
		return unicode;
	}

	public final void setUnicode(String unicode) {
		this.unicode = unicode;
	}

	public final String getSbCode() {
		return sbCode;
	}

	public final void setSbCode(String sbCode) {
		this.sbCode = sbCode;
	}

	public final String getPreviewImg() {
		return previewImg;
	}

	public final void setPreviewImg(String previewImg) {
		this.previewImg = previewImg;
	}

	public final String getResDir() {
		return resDir;
	}

	public final void setResDir(String resDir) {
		this.resDir = resDir;
	}

	public final boolean getIsAsset() {
		return isAsset;
	}

	public final void setIsAsset(boolean isAsset) {
		this.isAsset = isAsset;
	}

	public final boolean getIsEmoji() {
		return isEmoji;
	}

	public final void setIsEmoji(boolean isEmoji) {
		this.isEmoji = isEmoji;
	}

	public final long getUpdateTime() {
		return updateTime;
	}

	public final void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public final String getUuid() {
		return uuid;
	}

	public final void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public final int getCommitTimes() {
		return commitTimes;
	}

	public final void setCommitTimes(int commitTimes) {
		this.commitTimes = commitTimes;
	}

	public final String getSupport() {
		return support;
	}

	public final void setSupport(String support) {
		this.support = support;
	}

	public final int getCommitType() {
		return commitType;
	}

	public final void setCommitType(int commitType) {
		this.commitType = commitType;
	}

	/**
	 * Returns 0, meaning the parceled content holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
	}

	protected static final String TABLE_NAME = "emoji_history_table";
}
