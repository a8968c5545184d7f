/*
 * Holds a version, a list of resolution strings and a path, read from and written to a JSON object
 * under "version", "res_array" and "path". CustomCandData embeds it under its "config" key.
 */
package com.iflytek.depend.common.customcand.entities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomCandInfo implements Cloneable {
	
	// json tags
	private static final String TAG_VERSION = "version";
	private static final String TAG_RES_ARRAY = "res_array";
	private static final String TAG_DEFAULT_RES = "default_res";
	private static final String TAG_PATH = "path";
	
	private int mVersion;
	private String [] mResolution;
	private String mPath;
	
	public CustomCandInfo() {}
	
	public CustomCandInfo(JSONObject jsonObj) {
		this.mVersion = jsonObj.optInt(TAG_VERSION);
		this.mPath = jsonObj.optString(TAG_PATH);
		// A missing "res_array" leaves the array null, while toJsonObject writes null as an empty
		// array, so a round trip turns null into a zero-length array.
		JSONArray jsonArray = jsonObj.optJSONArray(TAG_RES_ARRAY);
		if (jsonArray != null) {
			this.mResolution = new String[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				this.mResolution[i] = jsonArray.optString(i);
			}
		}
	}

	public void setPath(String path) {
		mPath = path;
	}
	
	public void setVersion(int version) {
		this.mVersion = version;
	}

	public int getVersion() {
		return mVersion;
	}

	public String [] getResolution() {
		return mResolution;
	}

	public void setResolution(String [] resolution) {
		mResolution = resolution;
	}
	
	/**
	 * Shallow copy: the clone and the original share one resolution array, so editing its elements
	 * affects both.
	 */
	public CustomCandInfo clone() {
		CustomCandInfo info = null;
		try {
			info = (CustomCandInfo) super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return info;
	}

	public JSONObject toJsonObject() {
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(TAG_VERSION, mVersion);
			JSONArray resArray = new JSONArray();
			for (int i = 0 ; mResolution != null && i < mResolution.length; i++) {
				resArray.put(mResolution[i]);
			}
			jsonObj.put(TAG_RES_ARRAY, resArray);
			// A null path makes put drop the key, and the JSON constructor then reads it back as
			// the empty string.
			jsonObj.put(TAG_PATH, mPath);
		} catch (JSONException e) {
		}
		return jsonObj;
	}

}
