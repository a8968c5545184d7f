/*
 * Holds one key code together with its KeyMappingItem entries, which KeyMappingGroupParser fills.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class KeyMappingGroup {
    private int keyCode;
    private List<KeyMappingItem> items;

    public KeyMappingGroup() {
        // The list starts empty with capacity 5 and is never null, so addItem needs no null check.
        items = new ArrayList<KeyMappingItem>(5);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public List<KeyMappingItem> getItems() {
        return items;
    }

    public void addItem(KeyMappingItem item) {
        items.add(item);
    }

}
