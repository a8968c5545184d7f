/*
 * Describes one emoji package, both as a row of emoji_table and as a Parcelable. Annotated fields
 * are the persisted columns; the sort key, state code, enabled flag and the resource, path and
 * icon arrays live only in memory. The support items are held twice: as itemList in memory and as
 * supportItemsText in the support_items column. setItemList and refreshSupportItems write the text
 * from the list, and parseSupportItems rebuilds the list from the text once a row is loaded. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.iflytek.inputmethod.service.data.module.emoji;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.common.util.data.StringUtils;
import com.iflytek.storage.db.annotation.Column;
import com.iflytek.storage.db.annotation.Table;
import com.iflytek.storage.db.entity.BaseEntity;

import java.util.ArrayList;

@Table(name = EmojiConfigItem.TABLE_NAME)
public class EmojiConfigItem extends BaseEntity implements Parcelable {

	@Column(name = "preview")
	private String previewPath;
	@Column(name = "preview_selected")
	private String previewSelected;
	@Column(name = "emoji_id")
	private String emojiId;
	@Column(name = "author")
	private String author;
	@Column(name = "version")
	private float version;
	@Column(name = "name")
	private String name;
	@Column(name = "desc")
	private String description;
	@Column(name = "base_content_dir")
	private String baseContentDir;
	@Column(name = "isEmoji")
	private boolean isEmoji;
	@Column(name = "parent_content_dir")
	private String parentContentDir;
	@Column(name = "update_time")
	private long updateTime;
	/**
	 * Text form of itemList, set only from serializeItems' result and read back only by
	 * parseSupportItems.
	 */
	@Column(name = "support_items")
	private String supportItemsText;
	
	private String[] resourceDirs;
	private String sortKey;
	private boolean isDefaultItem;
	private boolean dirty = false;
	private int stateCode;
	private boolean enabled;
	private ArrayList<EmojiSupportItem> itemList;
	private int type = EmojiConfigType.NORMAL;
	
	private String[] paths;
	private String[] iconPaths;
	private boolean isPreset;
	
	protected static final String TABLE_NAME = "emoji_table";

	public EmojiConfigItem() {
	}
	
	/**
	 * Reads fields in writeToParcel's order, so a change on one side needs the same change on the
	 * other. previewSelected, supportItemsText and the in-memory fields are not carried, so they
	 * arrive at their defaults.
	 */
	public EmojiConfigItem(Parcel in) {
		this.previewPath = in.readString();
		this.emojiId = in.readString();
		this.author = in.readString();
		this.version = in.readFloat();
		this.name = in.readString();
		this.description = in.readString();
		this.parentContentDir = in.readString();
		this.baseContentDir = in.readString();
		this.isEmoji = in.readInt() == 1;
		this.isDefaultItem = in.readInt() == 1;
		this.isPreset = in.readInt() == 1;
		// The writer stores type minus one, which is used here as an index into
		// EmojiConfigType.values().
		this.type = EmojiConfigType.values()[in.readInt()];
		int size = in.readInt();
		// A count of zero leaves itemList null, so an item sent with an empty list comes back with
		// no list at all.
		if (size > 0) {
			this.itemList = new ArrayList<EmojiSupportItem>(size);
			in.readTypedList(itemList, EmojiSupportItem.CREATOR);
		}
		this.updateTime = in.readLong();
	}

	public final void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public final void setStateCode(int code) {
		this.stateCode = code;
	}

	public final int getStateCode() {
		return this.stateCode;
	}

	public final void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public final long getUpdateTime() {
		return this.updateTime;
	}

	public final void setIsEmoji(boolean isEmoji) {
		this.isEmoji = isEmoji;
	}

	public final boolean isIsEmoji() {
		return isEmoji;
	}

	public final int getType() {
		return type;
	}
	
	/**
	 * Decided by type alone; it is separate from isDefaultItem, which is a flag set by
	 * setDefaultItem.
	 */
	public final boolean isDefaultType() {
		return (type == EmojiConfigType.DEFAULT);
	}
	
	public final void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public final String getSortKey() {
		return sortKey;
	}

	public final void setIconPaths(String[] iconPaths) {
		this.iconPaths = iconPaths;
	}

	public final String[] getIconPaths() {
		return iconPaths;
	}

	public final void setPaths(String[] paths) {
		this.paths = paths;
	}

	public final String[] getPaths() {
		return paths;
	}
	
	public final void setParentContentDir(String parentContentDir) {
		this.parentContentDir = parentContentDir;
	}

	public final String getParentContentDir() {
		return parentContentDir;
	}

	public final void setBaseContentDir(String baseContentDir) {
		this.baseContentDir = baseContentDir;
	}

	public final String getBaseContentDir() {
		return baseContentDir;
	}

	public final void setEnabled(boolean enable) {
		this.enabled = enable;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setResourceDirs(String[] resourceDirs) {
		this.resourceDirs = resourceDirs;
	}

	public final String[] getResourceDirs() {
		return resourceDirs;
	}

	public final void setDefaultItem(boolean isDefaultItem) {
		this.isDefaultItem = isDefaultItem;
	}

	public final boolean isDefaultItem() {
		return isDefaultItem;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final ArrayList<EmojiSupportItem> getItemList() {
		return itemList;
	}
	
	/**
	 * Keeps the column text in step with the list; a null or empty list sets the text to null.
	 */
	public final void setItemList(ArrayList<EmojiSupportItem> itemList) {
		this.itemList = itemList;
		
		this.supportItemsText = serializeItems(itemList);
	}
	
	/**
	 * Joins each item's toString with a trailing "###", so two items give "A###B###".
	 * parseSupportItems reads this text back, so an item's string form has to match the key=value
	 * layout that method expects.
	 */
	private static String serializeItems(ArrayList<EmojiSupportItem> items) {
		if (items != null && !items.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			for (EmojiSupportItem item : items) {
				sb.append(item.toString());
				sb.append("###");
			}
			return sb.toString();
		} 
		
		return null;
	}
	
	/**
	 * Unlike setItemList, a null or empty list leaves the existing text untouched.
	 */
	public final void refreshSupportItems() {
		if (itemList != null && !itemList.isEmpty()) {
			this.supportItemsText = serializeItems(itemList);
		}
	}
	
	// 各项以 "###" 分隔，项内字段以 "|" 分隔，字段为 key=value 形式
	public final void parseSupportItems() {
		// Parsed items are appended to any list already present, so a second call adds every item
		// again; blank text leaves itemList as it was.
		if (!TextUtils.isEmpty(supportItemsText)) {
			String[] parts = StringUtils.split(supportItemsText, "###");
			if (parts != null && parts.length != 0) {
				for (String item : parts) {
					if (!TextUtils.isEmpty(item)) {
						EmojiSupportItem sItem = null;

						// Each non-blank item that splits into at least one piece yields an
						// EmojiSupportItem, even if none of its keys is recognised, in which case
						// all its fields keep their defaults.
						String[] subParts = StringUtils.split(item, "|");
						if (subParts != null && subParts.length != 0) {
							sItem = new EmojiSupportItem();

							for (String sub : subParts) {
								String[] dd = StringUtils.split(sub, "=");
								// Pieces that do not split into exactly a key and a value are
								// skipped, and so are values that are empty, "null" or "NULL". For
								// example, "name=smile|dir=null|version=3" sets name and version
								// (via parseNumber) and leaves dir unset; unknown keys are
								// ignored.
								if (dd != null && dd.length == 2) {
									String s = dd[1];
									boolean isNull = TextUtils.isEmpty(s) || s.equals("null") || s.equals("NULL");
									if (!isNull) {
										if (dd[0].equals("name")) {
											sItem.name = dd[1];
										} else if (dd[0].equals("dir")) {
											sItem.dir = dd[1];
										} else if (dd[0].equals("support")) {
											sItem.support = dd[1];
										} else if (dd[0].equals("version")) {
											sItem.version = ConvertUtils.parseNumber(dd[1]);
										}
									}
								}
							}
						}

						if (sItem != null) {
							if (itemList == null) {
								itemList = new ArrayList<EmojiSupportItem>();
							}
							itemList.add(sItem);
						}
					}
				}
			}
		}
	}

	public final String getPreviewPath() {
		return previewPath;
	}

	public final void setPreviewPath(String previewPath) {
		this.previewPath = previewPath;
	}

	public final String getPreviewSelected() {
		return previewSelected;
	}

	public final void setPreviewSelected(String previewSelected) {
		this.previewSelected = previewSelected;
	}
	
	/**
	 * Concatenates with no separator, so any path separator must come at the end of the prefix; a
	 * null previewPath becomes the prefix followed by the text "null".
	 */
	public final void prependPreviewPath(String prefix) {
		this.previewPath = prefix + this.previewPath;
	}

	public final void prependPreviewSelected(String prefix) {
		this.previewSelected = prefix + this.previewSelected;
	}

	public final String getEmojiId() {
		return emojiId;
	}

	public final void setEmojiId(String emojiId) {
		this.emojiId = emojiId;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final float getVersion() {
		return version;
	}

	public final void setVersion(float version) {
		this.version = version;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here defines the format the Parcel constructor reads. Booleans go as ints 1
	 * or 0, and the item count comes before the typed list so the reader can skip the list when
	 * the count is zero.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.previewPath);
		dest.writeString(this.emojiId);
		dest.writeString(this.author);
		dest.writeFloat(this.version);
		dest.writeString(this.name);
		dest.writeString(this.description);
		dest.writeString(this.parentContentDir);
		dest.writeString(this.baseContentDir);
		dest.writeInt(this.isEmoji ? 1 : 0);
		dest.writeInt(this.isDefaultItem ? 1 : 0);
		dest.writeInt(this.isPreset ? 1 : 0);
		dest.writeInt(this.type - 1);
		if (itemList != null && !itemList.isEmpty()) {
			dest.writeInt(this.itemList.size());
			dest.writeTypedList(itemList);
		} else {
			dest.writeInt(0);
		}
		dest.writeLong(this.updateTime);
	}

	public static final Parcelable.Creator<EmojiConfigItem> CREATOR = new Parcelable.Creator<EmojiConfigItem>() {
		@Override
		public EmojiConfigItem createFromParcel(Parcel in) {
			return new EmojiConfigItem(in);
		}

		@Override
		public EmojiConfigItem[] newArray(int size) {
			return new EmojiConfigItem[size];
		}
	};

	public final void setPreset(boolean preset) {
		this.isPreset = preset;
	}

	/**
	 * The new item shares the same string values and the same resourceDirs array. Fields not
	 * assigned here, such as previewSelected, type, the support items, paths, icon paths, preset,
	 * enabled and state, keep the new instance's defaults.
	 */
	public final EmojiConfigItem copy() {
		EmojiConfigItem item = new EmojiConfigItem();
		item.name = this.name;
		item.version = this.version;
		item.author = this.author;
		item.previewPath = this.previewPath;
		item.emojiId = this.emojiId;
		item.description = this.description;
		item.resourceDirs = this.resourceDirs;
		item.baseContentDir = this.baseContentDir;
		item.isDefaultItem = this.isDefaultItem;
		item.isEmoji = this.isEmoji;
		item.parentContentDir = this.parentContentDir;
		item.updateTime = this.updateTime;
		item.sortKey = this.sortKey;
		return item;
	}
	
	/**
	 * Returns copy() without calling Object.clone, so it carries only the fields that copy sets.
	 */
	@Override
	public Object clone() {
		return copy();
	}

}
