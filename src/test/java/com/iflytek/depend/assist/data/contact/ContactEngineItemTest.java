/*
 * Checks ContactEngineItem's JSON and Parcel conversions. A contact's name is written under "rn"
 * and its extra under "i", and a parcel round trip keeps the engine name and each contact. When
 * parsing, one record lacking "i" makes the whole list null. realNameAndContentFromJson still
 * returns an item that carries the engine name.
 */
package com.iflytek.depend.assist.data.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.iflytek.sdk.contact.entity.ContactItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactEngineItemTest {

    @Test
    public void aSetGoesToJsonAndThroughAParcel() {
        ContactItem contact = new ContactItem();
        contact.setName("张三");
        contact.setExtra("138");
        ContactEngineItem set = new ContactEngineItem("zhangsan", Arrays.asList(contact));
        // Only the name and extra are written, as "rn" and "i", inside a JSON array.
        assertEquals("[{\"rn\":\"张三\",\"i\":\"138\"}]", set.realNameAndContentToJson());

        Parcel parcel = Parcel.obtain();
        set.writeToParcel(parcel, 0);
        // The parcel is rewound before reading what was just written.
        parcel.setDataPosition(0);
        ContactEngineItem back = ContactEngineItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("zhangsan", back.getEngineName());
        assertEquals("张三", back.getContactItems().get(0).getName());
        assertEquals("138", back.getContactItems().get(0).getExtra());
    }

    @Test
    public void aRecordWithoutItsInfoDropsTheWholeList() {
        String json = "[{\"rn\":\"张三\",\"i\":\"138\"},{\"rn\":\"李四\"}]";
        // The first record is complete, yet the missing "i" in the second drops both.
        assertNull(ContactEngineItem.contactItemsFromJson(json));
        ContactEngineItem set = ContactEngineItem.realNameAndContentFromJson(json, "x");
        assertEquals("x", set.getEngineName());
        assertNull(set.getContactItems());
    }
}
