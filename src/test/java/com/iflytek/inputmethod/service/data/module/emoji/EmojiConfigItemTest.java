/*
 * Checks EmojiConfigItem's handling of its support-item list and its Parcel round trip.
 * setItemList keeps a text form of the list, and parseSupportItems later parses that text and
 * appends onto the list object held by the item. Each EmojiSupportItem's toString gives its four
 * fields as name, dir, support and version. A second test shows how a null or empty value is read
 * back.
 */
package com.iflytek.inputmethod.service.data.module.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EmojiConfigItemTest {

    /**
     * Sets the public fields directly, so no setter logic runs.
     */
    private static EmojiSupportItem support(String name, String dir, String support, int version) {
        EmojiSupportItem item = new EmojiSupportItem();
        item.name = name;
        item.dir = dir;
        item.support = support;
        item.version = version;
        return item;
    }

    @Test
    public void supportItemsReadBackFromTheirTextAndTheItemSurvivesAParcel() {
        EmojiConfigItem item = new EmojiConfigItem();
        item.setEmojiId("e1");
        item.setName("smile");
        item.setVersion(2.5f);
        item.setDefaultItem(true);
        ArrayList<EmojiSupportItem> items = new ArrayList<EmojiSupportItem>();
        items.add(support("qq", "templet", "com.tencent.mobileqq", 60));
        item.setItemList(items);
        // the text the list was saved as is parsed onto the list
        item.parseSupportItems();
        // The parsed copy is appended to the same list, so it holds the original and the copy.
        assertEquals(2, items.size());
        assertEquals("name=qq|dir=templet|support=com.tencent.mobileqq|version=60", items.get(1).toString());

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EmojiConfigItem copy = EmojiConfigItem.CREATOR.createFromParcel(parcel);
        assertEquals("e1 smile 2.5 true", copy.getEmojiId() + " " + copy.getName() + " " + copy.getVersion() + " "
                + copy.isDefaultItem());
        // The type was never set; the copy is NORMAL and not of default type even though
        // defaultItem is true, so the two flags are separate.
        assertEquals(EmojiConfigType.NORMAL, copy.getType());
        assertFalse(copy.isDefaultType());
        // Comparing toString output checks each support field after the parcel trip.
        assertEquals(items.toString(), copy.getItemList().toString());
    }

    @Test
    public void emptyOrNullValuesLeaveTheirFieldsUnset() {
        EmojiConfigItem item = new EmojiConfigItem();
        ArrayList<EmojiSupportItem> items = new ArrayList<EmojiSupportItem>();
        items.add(support(null, "", "wx", 3));
        item.setItemList(items);
        // Clearing the caller's list after setItemList shows that the saved text was fixed when
        // the list was set; parsing refills the emptied list.
        items.clear();
        item.parseSupportItems();
        // Both the null name and the empty dir read back as null, while support and version keep
        // their values.
        assertEquals("name=null|dir=null|support=wx|version=3", items.get(0).toString());
    }
}
