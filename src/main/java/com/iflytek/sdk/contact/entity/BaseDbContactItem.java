package com.iflytek.sdk.contact.entity;

/**
 * A contact as a contacts database holds it: its name; subclasses add their details.
 */
public class BaseDbContactItem {

	private String mName;

	public String getName() {
		return mName;
	}

	public BaseDbContactItem setName(String name) {
		mName = name;
		return this;
	}

	/**
	 * A ContactItem with this contact's name and no extra.
	 */
	public ContactItem createContactItem() {
		ContactItem contactItem = new ContactItem();
		contactItem.setName(mName);
		return contactItem;
	}
}
