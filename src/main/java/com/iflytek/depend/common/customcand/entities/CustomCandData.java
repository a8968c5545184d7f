/*
 * Holds an ordered list of candidate items plus an optional configuration object, and moves them
 * between memory, JSON text and Android Parcels. Callers build or edit the list through add,
 * remove and the item setters, then query it with the counting methods, which filter on each
 * item's select and valid flags. toJson writes the config under "config" and the items under
 * "items", and parseJson reads that shape back. Only the items travel through a Parcel, so the
 * config is lost on unparcelling. The nested item class carries display fields that appear in
 * Parcels but not in JSON.
 */
package com.iflytek.depend.common.customcand.entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.CustomCandDataCreator;
import app.CustomCandItemCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Custom Candidate Data Structure
 *
 */
public class CustomCandData implements Parcelable ,Cloneable{

 // json tags
    private final String TAG_CONFIG = "config";
    private final String TAG_ITEM = "items";
    
	/**
	 * Null until set, added to, parsed or unparcelled, so readers test it through isEmpty or a
	 * null check first.
	 */
	private List<CustomCandItem> mItems;
	/**
	 * Cache reused by getSelectItems; it is cleared and refilled on each call, so a list returned
	 * earlier changes when the method is called again.
	 */
	private ArrayList<CustomCandItem> mSelectItems;
	private CustomCandInfo mCustomCandInfo;

	public CustomCandData() {

	}
	
    /**
     * Reads only the item list, matching writeToParcel; the info and the selection cache stay
     * null.
     */
    public CustomCandData(Parcel in) {
        mItems = new ArrayList<CustomCandItem>();
        in.readTypedList(mItems, CustomCandItem.CREATOR);
    }

	public void setCustomCandInfo(CustomCandInfo customCandInfo) {
		mCustomCandInfo = customCandInfo;
	}

	public CustomCandInfo getCustomCandInfo() {
		return mCustomCandInfo;
	}

	public void setItems(List<CustomCandItem> items) {
		mItems = items;
	}

	public int size() {
		return isEmpty() ? 0 : mItems.size();
	}

	public List<CustomCandItem> getItems() {
		return mItems;
	}

	/**
	 * Returns null, not an empty list, when there are no items; otherwise it returns the shared
	 * cache holding items that are non-null, selected and valid. With three items, one unselected,
	 * one selected but invalid and one selected and valid, the result has one entry.
	 */
	public ArrayList<CustomCandItem> getSelectItems() {
		if (mItems == null || mItems.isEmpty()) {
			return null;
		}

		if (mSelectItems == null) {
			mSelectItems = new ArrayList<CustomCandItem>();
		} else {
			mSelectItems.clear();
		}

		for (CustomCandItem item : mItems) {
			if (item != null && item.isSelect() && item.isValid()) {
				mSelectItems.add(item);
			}
		}
		return mSelectItems;
	}

	public boolean remove(CustomCandItem item) {
		if (item == null || isEmpty()) {
			return false;
		}
		// List.remove(Object) compares with equals, which CustomCandItem does not override, so
		// only the same instance is removed, and only its first occurrence.
		return mItems.remove(item);
	}

	/**
	 * Creates the list on first use; the index follows List.add, so 0 up to size() is accepted and
	 * anything else throws IndexOutOfBoundsException.
	 */
	public void add(int index, CustomCandItem item) {
		if (mItems == null) {
			mItems = new ArrayList<CustomCandItem>();
		}
		mItems.add(index, item);
	}

	/**
	 * Returns null when empty, but an out-of-range index on a non-empty list still throws from
	 * List.get.
	 */
	public CustomCandItem get(int index) {
		return isEmpty() ? null : mItems.get(index);
	}

	/**
	 * Counts non-null items whose valid flag is set, whatever their selection.
	 */
	public int validSize() {
		if (isEmpty()) {
			return 0;
		}
		int size = 0;
		for (CustomCandItem item : mItems) {
			if (item != null && item.isValid()) {
				++size;
			}
		}

		return size;
	}

	/**
	 * Uses the same filter as getSelectItems, so it equals that list's size without rebuilding the
	 * cache.
	 */
	public int selectSize() {
		if (isEmpty()) {
			return 0;
		}
		int size = 0;
		for (CustomCandItem item : mItems) {
			if (item != null && item.isSelect() && item.isValid()) {
				++size;
			}
		}

		return size;
	}

	public void add(CustomCandItem item) {
		if (mItems == null) {
			mItems = new ArrayList<CustomCandItem>();
		}
		mItems.add(item);
	}

	/**
	 * set all items invalid
	 */
	private void setAllItemsInvalid() {
		if (mItems == null || mItems.isEmpty()) {
			return;
		}

		for (CustomCandItem item : mItems) {
			item.setValid(false);
		}
	}

	public void add(CustomCandData data) {
	}

	public boolean isEmpty() {
		return mItems == null || mItems.isEmpty();
	}

	/**
	 * Items are deep-copied, so editing the copy's items leaves the original intact. The info
	 * object is shared; the selection cache is not carried over. Cloneable is implemented, so the
	 * catch branch is not expected to run.
	 */
	@Override
	public CustomCandData clone() {
		CustomCandData data = null;
		try {
			data = (CustomCandData) super.clone();
			data.mSelectItems = null;
		} catch (CloneNotSupportedException e) {
			return data;
		}

		if (mItems != null) {
			ArrayList<CustomCandItem> items = new ArrayList<CustomCandItem>();
			for (CustomCandItem item : mItems) {
				items.add(item.clone());
			}

			data.mItems = items;
		}
		return data;
	}

	/**
	 * True if any selected item has this key code; unlike selectSize the valid flag is not
	 * checked, so a selected but invalid item still matches.
	 */
	public boolean isKeyCodeExist(int keyCode) {
		if (!isEmpty()) {
			for (CustomCandItem item : mItems) {
				if (item.getKeyCode() == keyCode && item.isSelect()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns null if building the object throws JSONException; an empty or null list still yields
	 * an empty "items" array, and "config" is omitted when there is no info.
	 */
	public String toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if (mCustomCandInfo != null) {
				jsonObj.put(TAG_CONFIG, mCustomCandInfo.toJsonObject());
			}
			JSONArray itemsArray = new JSONArray();
			if (mItems != null && !mItems.isEmpty()) {
				for (CustomCandItem item : mItems) {
					itemsArray.put(item.toJsonObject());
				}
			}
			jsonObj.put(TAG_ITEM, itemsArray);
		} catch (JSONException e) {
			return null;
		}
		return jsonObj.toString();
	}

	/**
	 * "items" is required and getJSONArray throws if it is missing; a missing "config" leaves the
	 * info null, so toJson output without info is parsed back. On success the previous info and
	 * items are replaced.
	 */
	public void parseJson(String json) throws JSONException {

		JSONObject jsonObj = (JSONObject) new JSONTokener(json).nextValue();
		// The info is replaced before the items are read, so if "items" is missing the exception
		// leaves the new info paired with the old item list.
		JSONObject configObj = jsonObj.optJSONObject(TAG_CONFIG); // config
		mCustomCandInfo = (configObj != null) ? new CustomCandInfo(configObj) : null;
		JSONArray itemArray = jsonObj.getJSONArray(TAG_ITEM);
		mItems = new ArrayList<CustomCandItem>();
		for (int i = 0; i < itemArray.length(); i++) {
			JSONObject obj = itemArray.getJSONObject(i);
			CustomCandItem item = new CustomCandItem(obj);
			if (item != null) {
				mItems.add(item);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes only the items; the Parcel constructor must read back the same single typed list.
		dest.writeTypedList(mItems);
	}

	/**
	 * Android looks up this static field by name when unparcelling CustomCandData.
	 */
	public static final Parcelable.Creator<CustomCandData> CREATOR = new CustomCandDataCreator();

	/**
	 * json config of a single candidate item
	 *
	 */
	public static class CustomCandItem implements Parcelable, Serializable, Cloneable {

		private static final long serialVersionUID = 1L;

		// json tags
		public static final String TAG_ID = "id";
		private static final String TAG_PLUGIN_ID = "plugin_id";
		private static final String TAG_TYPE = "type";
		private static final String TAG_NAME = "name";
		private static final String TAG_DESC = "desc";
		private static final String TAG_SELECT = "select";
		private static final String TAG_LONG_CODE = "long_code";
		private static final String TAG_KEYCODE = "key_code";
		private static final String TAG_VALID = "valid";

		private int mKeyId;
		private int mType;
		private int mKeyCode;
		private String mPluginId;
		private String mName;
		private String mDesc;
		private int mLongPressCode;
		private boolean mSelect;
		private boolean mIsValid;
		/**
		 * mText through mTextColor travel in Parcels only; toJsonObject and the JSON constructor
		 * ignore them, so a JSON round trip resets them to null and 0.
		 */
		private String mText;
		private String mTTFPath;
		private int mTextSize;
		private int mTextColor;

		public CustomCandItem() {
			mIsValid = true;
		}

		/**
		 * Missing numeric keys become 0 and missing strings become the empty string, as optInt and
		 * optString return.
		 */
		public CustomCandItem(JSONObject jsonObj) {
			this.mKeyId = jsonObj.optInt(TAG_ID, 0);
			this.mType = jsonObj.optInt(TAG_TYPE, 0);
			this.mKeyCode = jsonObj.optInt(TAG_KEYCODE, 0);
			this.mPluginId = jsonObj.optString(TAG_PLUGIN_ID);
			this.mName = jsonObj.optString(TAG_NAME);
			this.mDesc = jsonObj.optString(TAG_DESC);
			this.mLongPressCode = jsonObj.optInt(TAG_LONG_CODE, 0);
			this.mSelect = jsonObj.optBoolean(TAG_SELECT);
			// A missing "valid" key gives false, since optBoolean defaults to false, whereas the
			// no-argument constructor starts items as valid.
			this.mIsValid = jsonObj.optBoolean(TAG_VALID);
		}

		public CustomCandItem(Parcel in) {
	        // Reads fields in the exact order writeToParcel writes them; Parcel data carries no
	        // names, so adding or moving a field needs the same change in both methods.
	        this.mKeyId = in.readInt();
	        this.mType = in.readInt();
	        this.mKeyCode = in.readInt();
	        this.mPluginId = in.readString();
	        this.mName = in.readString();
	        this.mDesc = in.readString();
	        this.mLongPressCode = in.readInt();
	        // Booleans travel as ints, so 1 reads as true and any other value as false.
	        this.mSelect = (in.readInt() == 1);
	    	this.mIsValid = (in.readInt() == 1);
	    	this.mText = in.readString();
	    	this.mTTFPath = in.readString();
	    	this.mTextSize = in.readInt();
	    	this.mTextColor = in.readInt();
	    }
		
		public String getTTFText() {
			return mText;
		}

		public void setTTFText(String mText) {
			this.mText = mText;
		}

		public String getTTFPath() {
			return mTTFPath;
		}

		public void setTTFPath(String mTTFPath) {
			this.mTTFPath = mTTFPath;
		}

		public void setTTFSize(int size) {
			mTextSize = size;
		}

		public int getTTFSize() {
			return mTextSize;
		}

		public void setTTFColor(int color) {
			mTextColor = color;
		}
		
		public int getTTFColor() {
			return mTextColor;
		}

		public void setId(int id) {
			this.mKeyId = id;
		}

		public int getId() {
			return mKeyId;
		}

		/**
		 * A long-press code of 0 means the item has no long-press action.
		 */
		public boolean isSupportLongPress() {
			return mLongPressCode != 0;
		}

		public void setLongpressCode(int code) {
			this.mLongPressCode = code;
		}

		public int getLongpressCode() {
			return mLongPressCode;
		}

		public void setSelect(boolean select) {
			this.mSelect = select;
		}

		public boolean isSelect() {
			return mSelect;
		}

		public void setName(String name) {
			this.mName = name;
		}

		public void setDesc(String desc) {
			this.mDesc = desc;
		}

		public String getName() {
			return mName;
		}

		public String getDesc() {
			return mDesc;
		}

		public boolean isValid() {
			return mIsValid;
		}

		public void setValid(boolean values) {
			this.mIsValid = values;
		}

		public void setType(int type) {
			mType = type;
		}

		public int getType() {
			return mType;
		}

		public void setPluginId(String pluginId) {
			this.mPluginId = pluginId;
		}

		public String getPluginId() {
			return mPluginId;
		}

		public int getKeyCode() {
			return mKeyCode;
		}

		public void setKeyCode(int keyCode) {
			mKeyCode = keyCode;
		}

		@Override
		public CustomCandItem clone() {
			CustomCandItem item = null;
			try {
				// Field-by-field copy; the String fields are shared references, and strings cannot
				// be modified.
				item = (CustomCandItem) super.clone();
			} catch (CloneNotSupportedException e) {
			}
			return item;
		}

		/**
		 * Any JSONException is swallowed and the partly filled object returned. A null string
		 * makes put drop the key, and the JSON constructor then reads it back as the empty string.
		 */
		public JSONObject toJsonObject() {
			JSONObject obj = new JSONObject();
			try {
				obj.put(TAG_ID, mKeyId);
				obj.put(TAG_TYPE, mType);
				obj.put(TAG_KEYCODE, mKeyCode);
				obj.put(TAG_PLUGIN_ID, mPluginId);
				obj.put(TAG_NAME, mName);
				obj.put(TAG_DESC, mDesc);
				obj.put(TAG_LONG_CODE, mLongPressCode);
				obj.put(TAG_SELECT, mSelect);
				obj.put(TAG_VALID, mIsValid);
			} catch (JSONException e) {
			}
			return obj;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(mKeyId);
			out.writeInt(mType);
			out.writeInt(mKeyCode);
			out.writeString(mPluginId);
			out.writeString(mName);
			out.writeString(mDesc);
			out.writeInt(mLongPressCode);
			if(mSelect){
				out.writeInt(1);
			}else {
				out.writeInt(0);
			}
			if(mIsValid) {
				out.writeInt(1);
			} else {
				out.writeInt(0);
			}
			out.writeString(mText);
			out.writeString(mTTFPath);
			out.writeInt(mTextSize);
			out.writeInt(mTextColor);
		}

		/**
		 * Used by readTypedList in the outer class's Parcel constructor to rebuild each item.
		 */
		public static final Parcelable.Creator<CustomCandItem> CREATOR = new CustomCandItemCreator();
	}
}
