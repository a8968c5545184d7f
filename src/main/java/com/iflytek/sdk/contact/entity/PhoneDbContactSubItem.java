package com.iflytek.sdk.contact.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One number, email, address or organization of a phone-book contact: the value, the phone book's
 * type code for it and the label shown for that type.
 */
public class PhoneDbContactSubItem {

	private final int mType;
	private final String mLabel;
	private final String mValue;

	public PhoneDbContactSubItem(int type, String label, String value) {
		mType = type;
		mLabel = label;
		mValue = value;
	}

	/**
	 * {"type": type, "label": label, "value": value}; a null label or value leaves its key out.
	 */
	public JSONObject toJsonObject() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("type", mType);
		json.put("label", mLabel);
		json.put("value", mValue);
		return json;
	}
}
