/*
 * Holds the ordered list of candidate-bar custom items with their CustomCandInfo, and converts it
 * to and from JSON, Parcel and CustomCandData. Methods that change or walk the items synchronize
 * on one static lock that every instance shares. mergeFrom reconciles this list against another
 * list of available items: it updates names, content and styles and sets each item's checked flag.
 * getSelectableItems and getEnabledCount then work from the items that are checked and visible.
 * loadDrawables and loadAnimations load resources for the items through the given loader and
 * theme.
 */
package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.depend.input.customcand.CustomMenuData;
import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;
import com.iflytek.inputmethod.service.data.module.animation.AnimationStyleData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CustomCandList implements Parcelable, Cloneable {
    /**
     * The creator rebuilds only the item list; see writeToParcel.
     */
    public static final Parcelable.Creator<CustomCandList> CREATOR = new CustomCandListCreator();
    private List<CustomCandItemData> items;
    /**
     * A reused buffer for getSelectableItems, cleared and refilled on each call rather than
     * reallocated.
     */
    private ArrayList<CustomCandItemData> filteredItems;
    private CustomCandInfo info;

    /**
     * Because it is static, one monitor guards the item lists of all instances at once; a
     * zero-length array is enough to lock on.
     */
    private static final byte[] lock = new byte[0];

    /**
     * 为了只读取一次所以设置菜单数据为全局属性
     */
    private CustomMenuData menuData;

    @Override
    public Object clone() {
        // Returns the item-by-item copy from deepCopy instead of a shallow Object.clone.
        return deepCopy();
    }

    public CustomCandList() {
    }

    /**
     * Reads only the typed item list that writeToParcel writes, so info and menuData stay null.
     */
    public CustomCandList(Parcel in) {
        this.items = new ArrayList<CustomCandItemData>();
        in.readTypedList(this.items, CustomCandItemData.CREATOR);
    }

    public void setInfo(CustomCandInfo info) {
        this.info = info;
    }

    public CustomCandInfo getInfo() {
        return info;
    }

    public void setItems(List<CustomCandItemData> items) {
        synchronized (lock) {
            this.items = items;
        }
    }

    /**
     * 返回候选区自定义列表个数
     */
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return isEmpty() ? 0 : items.size();
    }


    /**
     * 获得items
     */
    public List<CustomCandItemData> getItems() {
        return items;
    }

    /**
     * Refills filteredItems with the non-null items that are both checked and visible, in list
     * order. It returns null when there are no items at all and an empty list when none qualify.
     * The same list object is returned on every call, so the next call clears and refills a result
     * that a caller got earlier.
     */
    public ArrayList<CustomCandItemData> getSelectableItems() {
        synchronized (lock) {
            if (items == null || items.isEmpty()) {
                return null;
            }
            if (filteredItems == null) {
                filteredItems = new ArrayList<>();
            } else {
                filteredItems.clear();
            }
            for (CustomCandItemData item : items) {
                if (item != null && item.isChecked() && item.isVisible()) {
                    filteredItems.add(item);
                }
            }
        }
        return filteredItems;
    }

    public boolean removeItem(CustomCandItemData item) {
        synchronized (lock) {
            // Returns false for a null item or an empty list. Otherwise List.remove drops the
            // first element equal to item.
            if (item == null || isEmpty()) {
                return false;
            }

            return items.remove(item);
        }
    }

    public void insertItem(int position, CustomCandItemData item) {
        synchronized (lock) {
            // The list is created lazily, so inserting at position 0 works even before any items
            // exist.
            if (items == null) {
                items = new ArrayList<>();
            }

            items.add(position, item);
        }
    }

    public CustomCandItemData getItem(int position) {
        synchronized (lock) {
            // A position at or past the end returns null instead of throwing.
            if (isEmpty() || position >= items.size()) {
                return null;
            }

            return items.get(position);
        }
    }

    /**
     * Counts the same items that getSelectableItems would return (non-null, checked and visible)
     * without building a list.
     */
    public int getEnabledCount() {
        int size = 0;

        if (!isEmpty()) {
            synchronized (lock) {
                for (CustomCandItemData item : items) {
                    if (item != null && item.isChecked() && item.isVisible()) {
                        size++;
                    }
                }
            }
        }

        return size;
    }

    /**
     * 添加候选区自定义条目
     */
    public void addItem(CustomCandItemData item) {
        synchronized (lock) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
        }
    }

    /**
     * 通过候选列表更新已选列表条目
     */
    public void mergeFrom(CustomCandList dest) {
        // A null or empty source unchecks every existing item and adds nothing.
        if (dest == null || dest.isEmpty()) {
            deselectAll();
            return;
        }

        synchronized (lock) {
            if (items == null) {
                items = new ArrayList<>();
            }

            // Collects source items that have no id match here. They are appended only after the
            // status loop, so they keep the checked state they came with.
            ArrayList<CustomCandItemData> mItems = new ArrayList<>();
            for (CustomCandItemData destItem : dest.getItems()) {
                boolean exist = false;

                // only the first item with the same id is updated
                for (CustomCandItemData myItem : items) {
                    if (myItem.getId() == destItem.getId()) {
                        myItem.setName(destItem.getName());
                        myItem.setDesc(destItem.getDesc());
                        // Both ids are 0 at this point. The own item gets an id derived from its
                        // key code: key code -19 becomes 4000 through toItemId, and an unmapped
                        // key code leaves the id at 0.
                        if (myItem.getId() == 0) {
                            myItem.setId(CustomCandList.toItemId(myItem.getKeyCode()));
                        }
                        // A match on id 4010 or on that fixed plugin name sets key code -22, which
                        // toItemId maps back to 4010.
                        if (4010 == destItem.getId() || "08734f88-c932-11e4-8830-0800200c9a66".equals(destItem.getPluginName())) {
                            myItem.setKeyCode(-22);
                        }
                        exist = true;
                        break;
                    }
                }

                if (!exist) {
                    mItems.add(destItem);
                }
            }

            // 更新状态
            for (CustomCandItemData myItem : items) {
                // An item ends up checked only when some source item shares its id, counting ids
                // that were rewritten from 0 above. When several source items match, the content
                // and styles of the last one win.
                boolean selected = false;
                for (CustomCandItemData destItem : dest.getItems()) {
                    if (myItem.getId() == destItem.getId()) {
                        // 恢复文字内容
                        myItem.setName(destItem.getName());
                        // 恢复描述内容
                        myItem.setDesc(destItem.getDesc());
                        // 恢复按键内容
                        myItem.setClickContent(destItem.getClickContent());
                        // 恢复长按内容
                        myItem.setLongPressContent(destItem.getLongPressContent());
                        // and the styles that draw it
                        myItem.setStyles(destItem.getStyles());
                        selected = true;
                    }
                }
                myItem.setChecked(selected);
            }


            items.addAll(mItems);
        }
    }

    /**
     * Maps a key code to an item id through a fixed table, and any key code not listed yields 0.
     * For example, -22 gives 4010 and 5 gives 0.
     */
    public static int toItemId(int keyCode) {
        int itemId = 0;

        switch (keyCode) {
            case -9988:
                itemId = 4011;
                break;
            case -1376:
                itemId = 3999;
                break;
            case -1064:
                itemId = 4001;
                break;
            case -1049:
                itemId = 4003;
                break;
            case -1045:
                itemId = 4002;
                break;
            case -69:
                itemId = 4012;
                break;
            case -59:
                itemId = 4013;
                break;
            case -55:
                itemId = 4009;
                break;
            case -34:
                itemId = 4008;
                break;
            case -23:
                itemId = 4005;
                break;
            case -22:
                itemId = 4010;
                break;
            case -21:
                itemId = 4007;
                break;
            case -20:
                itemId = 4006;
                break;
            case -19:
                itemId = 4000;
                break;
            case -6:
                itemId = 4004;
                break;
        }
        return itemId;
    }

    /**
     * 将所有条目设置为反选
     */
    private void deselectAll() {
        synchronized (lock) {
            if (items == null || items.isEmpty()) {
                return;
            }
            for (CustomCandItemData item : items) {
                item.setChecked(false);
            }
        }
    }

    public boolean isEmpty() {
        // Unlike most accessors here, this check does not take the lock.
        return items == null || items.isEmpty();
    }

    /**
     * super.clone copies the field references, so info and menuData are shared with the source;
     * items is rebuilt from item copies and filteredItems is not carried over.
     */
    public CustomCandList deepCopy() {
        CustomCandList babyList = null;
        try {
            // Object.clone does not throw here because the class implements Cloneable, so the
            // catch branch is not reached.
            babyList = (CustomCandList) super.clone();
            babyList.filteredItems = null;
        } catch (CloneNotSupportedException e) {
            return babyList;
        }
        synchronized (lock) {
            if (items != null) {
                ArrayList<CustomCandItemData> babyDataList = new ArrayList<>();
                for (CustomCandItemData item : items) {
                    // The new list holds the results of item.copy() rather than the same item
                    // objects.
                    babyDataList.add(item.copy());
                }
                babyList.items = babyDataList;
            }
        }
        return babyList;
    }

    public boolean containsKeyCode(int keyCode) {
        if (!isEmpty()) {
            synchronized (lock) {
                for (CustomCandItemData item : items) {
                    // Only checked items count, so an unchecked item with the key code still gives
                    // false.
                    if (item.getKeyCode() == keyCode && item.isChecked()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes "config" only when info is set and always writes "items", possibly empty, which is
     * the shape fromJsonString reads back. Returns null if any put throws JSONException.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (info != null) {
                jsonObject.put("config", info.toJsonObject());
            }
            JSONArray itemsArray = new JSONArray();
            synchronized (lock) {
                if (items != null && !items.isEmpty()) {
                    for (CustomCandItemData item : items) {
                        JSONObject object = item.toJson();
                        itemsArray.put(object);
                    }
                }
            }
            jsonObject.put("items", itemsArray);

        } catch (JSONException e) {
            return null;
        }
        return jsonObject.toString();
    }


    public void fromJsonString(String jsonString) throws JSONException {
        // Throws JSONException when "items" is missing, and ClassCastException when the top-level
        // value is not an object. A missing "config" leaves info null.
        JSONObject jsonObject = (JSONObject) new JSONTokener(jsonString).nextValue();
        // config的生成
        JSONObject config = jsonObject.optJSONObject("config");
        // info is replaced before "items" is read, so when "items" is missing the exception leaves
        // the new info alongside the old items.
        info = (config != null) ? new CustomCandInfo(config) : null;
        // items的生成
        JSONArray itemsArray = jsonObject.getJSONArray("items");
        synchronized (lock) {
            // A fresh list replaces items, so entries absent from the JSON are dropped. An array
            // element that is not an object makes getJSONObject throw, leaving items partly
            // filled.
            items = new ArrayList<>();
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject itemJson = itemsArray.getJSONObject(i);
                CustomCandItemData item = null;
                try {
                    item = new CustomCandItemData(itemJson);
                } catch (JSONException e) {
                    // skip items that cannot be parsed
                }
                if (item != null) {
                    items.add(item);
                }
            }
        }

    }

    /**
     * Loads styles for every non-null item. Checked items also load their icon, and an item is
     * hidden when loadIcon reports failure. Each checked item that has a drawable then asks
     * menuData for the entry keyed by toItemId of its key code, and a MenuDataLoadListener stores
     * the answer on that drawable.
     */
    public void loadDrawables(Context context, IDrawableLoader loader, boolean fullscreen, ITheme theme) {
        if (items == null || items.isEmpty()) {
            return;
        }

        // menuData is created once per list and reused on later calls; this happens outside the
        // lock.
        if (menuData == null) {
            menuData = new CustomMenuData(context);
        }

        synchronized (lock) {
            for (CustomCandItemData item : items) {
                if (item != null) {
                    item.loadStyles(context, loader, fullscreen, theme);
                }
                if (item != null && item.isChecked()) {
                    item.setHidden(!item.loadIcon(context, loader, fullscreen, theme));
                    int itemId = toItemId(item.getKeyCode());
                    AbsDrawable absDrawable = item.getDrawable();
                    if (absDrawable != null) {
                        menuData.getData(itemId, false, new MenuDataLoadListener(this, absDrawable));
                    }
                }
            }
        }
    }

    public void loadAnimations(Context context, IDrawableLoader loader, boolean fullscreen, ITheme theme) {
        if (items == null || items.isEmpty() || theme == null) {
            return;
        }

        synchronized (lock) {

			/*
             * 加载按键动画效果
			 */
            for (CustomCandItemData item : items) {
                // Looks up the animation style for each item id with the fixed arguments -1 and
                // 703. The first item without a style ends the whole method, so the items after it
                // load nothing.
                AnimationStyleData animationStyleData = theme.getAnimationStyle(-1, item.getId(), 703);
                if (animationStyleData == null) {
                    return;
                }
                animationStyleData.loadAnimationDrawable(context, loader, false);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only items is written, so info, menuData and filteredItems do not travel through a
        // Parcel.
        dest.writeTypedList(items);
    }

    public CustomCandData toCustomCandData() {
        CustomCandData data = new CustomCandData();
        // The CustomCandData shares this list's info object and gets one converted entry per item,
        // in order.
        data.setCustomCandInfo(info);
        synchronized (lock) {
            if (items != null && !items.isEmpty()) {
                for (CustomCandItemData item : items) {
                    data.add(item.toCustomCandItem());
                }
            }
        }
        return data;
    }

    public static CustomCandList fromCustomCandData(CustomCandData data) {
        CustomCandList list = new CustomCandList();
        list.setInfo(data.getCustomCandInfo());
        // Each CustomCandItem is wrapped through setCustomCandItem. A null item collection gives a
        // list that holds only info.
        if (data.getItems() != null) {
            for (CustomCandData.CustomCandItem item : data.getItems()) {
                CustomCandItemData itemData = new CustomCandItemData();
                itemData.setCustomCandItem(item);
                list.addItem(itemData);
            }
        }
        return list;
    }
}
