/*
 * Builds a phone contact from four lists of sub-items: emails, numbers, addresses and departments.
 * It stores them in the ContactItem produced by the base class as one JSON string in its extra
 * field. Each list stays null until its first add or set call. The add methods create the list on
 * demand, while the set methods replace it outright and return this so calls can be chained.
 * createContactItem reads all four lists only at call time, so it must be called after they are
 * filled.
 */
package com.iflytek.sdk.contact.entity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneDbContactItem extends BaseDbContactItem {

	/**
	 * Null and empty lists are treated alike: neither produces a key in the JSON built by
	 * createContactItem.
	 */
	private List<PhoneDbContactSubItem> mEmails;
	private List<PhoneDbContactSubItem> mNumbers;
	private List<PhoneDbContactSubItem> mAddresses;
	private List<PhoneDbContactSubItem> mDepartments;

	public List<PhoneDbContactSubItem> getEmails() {
		return mEmails;
	}

	/**
	 * Creates the list on the first call; repeated calls append in order and keep duplicates.
	 */
	public void addEmail(PhoneDbContactSubItem email) {
		if (mEmails == null) {
			mEmails = new ArrayList<>();
		}
		mEmails.add(email);
	}

	/**
	 * Stores the given list by reference, so later addEmail calls append into the caller's list
	 * and the caller's own changes show up here.
	 */
	public PhoneDbContactItem setEmails(List<PhoneDbContactSubItem> emails) {
		mEmails = emails;
		return this;
	}

	public List<PhoneDbContactSubItem> getNumbers() {
		return mNumbers;
	}

	public void addNumber(PhoneDbContactSubItem number) {
		if (mNumbers == null) {
			mNumbers = new ArrayList<>();
		}
		mNumbers.add(number);
	}

	public PhoneDbContactItem setNumbers(List<PhoneDbContactSubItem> numbers) {
		mNumbers = numbers;
		return this;
	}

	public List<PhoneDbContactSubItem> getAddresses() {
		return mAddresses;
	}

	public void addAddress(PhoneDbContactSubItem address) {
		if (mAddresses == null) {
			mAddresses = new ArrayList<>();
		}
		mAddresses.add(address);
	}

	public PhoneDbContactItem setAddresses(List<PhoneDbContactSubItem> addresses) {
		mAddresses = addresses;
		return this;
	}

	public List<PhoneDbContactSubItem> getDepartments() {
		return mDepartments;
	}

	public void addDepartment(PhoneDbContactSubItem department) {
		if (mDepartments == null) {
			mDepartments = new ArrayList<>();
		}
		mDepartments.add(department);
	}

	public PhoneDbContactItem setDepartments(List<PhoneDbContactSubItem> departments) {
		mDepartments = departments;
		return this;
	}

	@Override
	public ContactItem createContactItem() {
		ContactItem contactItem = super.createContactItem();
		JSONObject json = new JSONObject();
		try {
			// Example: one email and two numbers give {"email":[{...}],"numbers":[{...},{...}]},
			// with no "address" or "department" keys.
			if (mEmails != null && !mEmails.isEmpty()) {
				JSONArray jsonArray = new JSONArray();
				for (PhoneDbContactSubItem item : mEmails) {
					jsonArray.put(item.toJsonObject());
				}
				json.put("email", jsonArray);
			}
			if (mNumbers != null && !mNumbers.isEmpty()) {
				JSONArray jsonArray = new JSONArray();
				for (PhoneDbContactSubItem item : mNumbers) {
					jsonArray.put(item.toJsonObject());
				}
				json.put("numbers", jsonArray);
			}
			if (mAddresses != null && !mAddresses.isEmpty()) {
				JSONArray jsonArray = new JSONArray();
				for (PhoneDbContactSubItem item : mAddresses) {
					jsonArray.put(item.toJsonObject());
				}
				json.put("address", jsonArray);
			}
			if (mDepartments != null && !mDepartments.isEmpty()) {
				JSONArray jsonArray = new JSONArray();
				for (PhoneDbContactSubItem item : mDepartments) {
					jsonArray.put(item.toJsonObject());
				}
				json.put("department", jsonArray);
			}
			// With all four lists null or empty, the extra becomes the string "{}".
			contactItem.setExtra(json.toString());
		} catch (JSONException ignored) {

		}
		// If any put throws JSONException, setExtra is skipped and the item is returned without
		// the extra set here.
		return contactItem;
	}
}
