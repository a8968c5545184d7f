/*
 * Holds an ordered list of custom candidate items plus an optional config info, and moves that set
 * between JSON text, a Parcel and the shared CustomCandData form. mergeFrom lines a stored list up
 * with a fresh one by key code. Matches get the fresh drawable factories and long-press codes,
 * stored items are marked valid only when matched, and unmatched incoming items are appended.
 * loadDrawables then lets each item fill its TTF fields and resolves drawables for selected items.
 * The item list is created lazily, and isEmpty treats a null list and an empty one alike.
 */
package com.iflytek.inputmethod.service.data.module.customcand;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.LocalCustomCandDataCreator;

import com.iflytek.depend.common.customcand.entities.CustomCandData;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;
import com.iflytek.inputmethod.service.data.interfaces.IDrawableLoader;
import com.iflytek.inputmethod.service.data.interfaces.ITheme;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LocalCustomCandData implements Parcelable, Cloneable
{
    private final String configKey = "config";
    private final String itemsKey = "items";
    /**
     * Stays null until set, parsed, read from a parcel or first added to, so getItems can return
     * null.
     */
    private List<LocalCustomCandItem> items;
    private CustomCandInfo customCandInfo;
    /**
     * Buffer that getSelectedItems reuses; copyData resets it to null so a copy does not share it.
     */
    private ArrayList<LocalCustomCandItem> selectedItems;

    public LocalCustomCandData()
    {
    }

    @Override
    public Object clone()
    {
        return copyData();
    }

    /**
     * Reads only the item list, mirroring writeToParcel; the config info does not travel through a
     * parcel and stays null here.
     */
    public LocalCustomCandData(Parcel in)
    {
        this.items = new ArrayList();
        in.readTypedList(this.items, LocalCustomCandItem.CREATOR);
    }

    public void setCustomCandInfo(CustomCandInfo customCandInfo)
    {
        this.customCandInfo = customCandInfo;
    }

    public CustomCandInfo getCustomCandInfo()
    {
        return this.customCandInfo;
    }

    public void setItems(List<LocalCustomCandItem> items) {
        this.items = items;
    }

    public int getItemCount() {
        if (isEmpty()) {
            return 0;
        }
        return this.items.size();
    }

    public List<LocalCustomCandItem> getItems() {
        return this.items;
    }

    /**
     * Refills the same list instance on each call, so a list returned earlier is cleared and
     * rebuilt by the next call. Returns null, not an empty list, when there are no items; null,
     * unselected and invalid items are skipped.
     */
    public ArrayList<LocalCustomCandItem> getSelectedItems() {
        if ((this.items == null) || (this.items.isEmpty())) {
            return null;
        }
        if (this.selectedItems == null) {
            this.selectedItems = new ArrayList();
        } else {
            this.selectedItems.clear();
        }
        for (LocalCustomCandItem item : this.items) {
            if ((item != null) && (item.isSelect()) && (item.isValid())) {
                this.selectedItems.add(item);
            }
        }
        return this.selectedItems;
    }

    /**
     * Null only when the list is null or empty; an index outside a non-empty list still throws
     * from List.get.
     */
    public LocalCustomCandItem getItem(int i) {
        if (isEmpty()) {
            return null;
        }
        return (LocalCustomCandItem)this.items.get(i);
    }

    /**
     * Creates the list on first use; a null item is added as given.
     */
    public void addItem(LocalCustomCandItem item)
    {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    /**
     * Null or empty input marks every stored item invalid and adds nothing. Example: stored key
     * codes [-19, -6] merged with incoming [-6, -20]. -6 takes the incoming factories and
     * long-press code, -20 is appended, -19 is marked invalid and -6 valid. Appended items keep
     * their own valid flag.
     */
    public void mergeFrom(LocalCustomCandData data)
    {
        if ((data == null) || (data.isEmpty())) {
            resetValid();
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // Holds incoming items with no stored match; they are appended only after the validity
        // pass, so that pass covers stored items alone.
        List oldItems = new ArrayList();
        for (LocalCustomCandItem item : data.getItems()) {
            boolean found = false;
            for (LocalCustomCandItem candItem : this.items)
            {
                // The first stored match wins; if its id is 0 it gets the default id for its key
                // code.
                if (candItem.getKeyCode() == item.getKeyCode())
                {
                    found = true;
                    candItem.setDrawableFactories(item.getDrawableFactories());
                    candItem.setLongpressCode(item.getLongpressCode());
                    if (candItem.getId() == 0) {
                        candItem.setId(mapKeyCode(candItem.getKeyCode()));
                    }
                    break;
                }
            }
            if (!found) {
                oldItems.add(item);
            }
        }
        // No break here, so if incoming key codes repeat, the last one's factories and long-press
        // code are the ones kept.
        for (LocalCustomCandItem item : this.items) {
            boolean found = false;
            for (LocalCustomCandItem newItem : data.getItems()) {
                if (item.getKeyCode() == newItem.getKeyCode()) {
                    item.setDrawableFactories(newItem.getDrawableFactories());
                    item.setLongpressCode(newItem.getLongpressCode());
                    found = true;
                }
            }
            item.setValid(found);
        }
        this.items.addAll(oldItems);
    }

    // Maps a key code to the default custom candidate id, 0 if there is none.
    private int mapKeyCode(int keyCode)
    {
        int type = 0;
        switch (keyCode) {
            case -19:
                type = 4000;
                break;
            case -1064:
                type = 4001;
                break;
            case -1045:
                type = 4002;
                break;
            case -1049:
                type = 4003;
                break;
            case -20:
                type = 4006;
                break;
            case -21:
                type = 4007;
                break;
            case -6:
                type = 4004;
                break;
            case -23:
                type = 4005;
                break;
            case -34:
                type = 4008;
                break;
            case -55:
                type = 4009;
                break;
        }

        return type;
    }

    private void resetValid() {
        if ((this.items == null) || (this.items.isEmpty()))
            return;
        for (LocalCustomCandItem item : this.items)
            item.setValid(false);
    }

    public boolean isEmpty()
    {
        return (this.items == null) || (this.items.isEmpty());
    }

    /**
     * Clones shallowly and then swaps in a new items list. The config stays shared with the
     * source; the selected list is not carried over. Each copyItem is itself shallow, so the
     * wrapped items are shared too. Returns null only if the clone throws.
     */
    public LocalCustomCandData copyData() {
        LocalCustomCandData data = null;
        try {
            data = (LocalCustomCandData)super.clone();
            data.selectedItems = null;
        } catch (CloneNotSupportedException e) {
            return data;
        }
        if (this.items != null) {
            ArrayList tmps = new ArrayList();
            for (LocalCustomCandItem it : this.items) {
                tmps.add(it.copyItem());
            }
            data.items = tmps;
        }
        return data;
    }

    /**
     * Checks only the select flag, unlike getSelectedItems, which also needs the item to be valid.
     */
    public boolean isKeyCodeSelected(int keyCode) {
        if (isEmpty()) {
            return false;
        }
        for (LocalCustomCandItem item : this.items) {
            if ((item.getKeyCode() == keyCode) && (item.isSelect())) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no config and no items this yields {"items":[]}; the config key is written only when
     * the info is set. Returns null if a JSONException is raised.
     */
    public String toJsonString()
    {
        String result = null;
        JSONObject object = new JSONObject();
        try {
            if (this.customCandInfo != null) {
                object.put("config", this.customCandInfo.toJsonObject());
            }
            JSONArray array = new JSONArray();
            if ((this.items != null) && (!this.items.isEmpty()))
                for (LocalCustomCandItem item : this.items)
                    array.put(item.toJsonObject());
            object.put("items", array);
            result = object.toString();
        } catch (JSONException e) {
            return result;
        }
        return result;
    }

    /**
     * "items" must be present as an array, or a JSONException is thrown. A missing "config" leaves
     * the info null. A top-level value that is not an object fails the cast. The items are replaced, not
     * merged.
     */
    public void fromJsonString(String json) throws JSONException {
        JSONTokener jsonParser = new JSONTokener(json);
        JSONObject object = (JSONObject)jsonParser.nextValue();
        JSONObject info = object.optJSONObject("config");
        this.customCandInfo = (info != null) ? new CustomCandInfo(info) : null;
        JSONArray array = object.getJSONArray("items");
        // The list is replaced before elements are parsed, so an element that is not an object
        // throws with the config already replaced and the items partly filled.
        this.items = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            LocalCustomCandItem dataItem = new LocalCustomCandItem(item);
            if (dataItem != null)
                this.items.add(dataItem);
        }
    }

    /**
     * Each non-null item gets its TTF fields filled, but only selected items load a drawable, with
     * missing set to the opposite of that result. Unselected items keep their missing flag, which
     * the constructors start as true. isExt is passed on as the items' incard flag.
     */
    public void loadDrawables(Context context, IDrawableLoader cache, boolean isExt, ITheme provider) {
        if ((this.items == null) || (this.items.isEmpty())) {
            return;
        }
        for (LocalCustomCandItem item : this.items) {
            if (item != null)
                item.prepareDrawable(context, cache, isExt, provider);
            if ((item != null) && (item.isSelect()))
                item.setMissing(!item.loadDrawable(context, cache, isExt, provider));
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.items);
    }

    /**
     * Passes the config info and each item's wrapped entry as held here; this method makes no
     * copies of them.
     */
    public CustomCandData toCustomCandData() {
        CustomCandData result = new CustomCandData();
        result.setCustomCandInfo(this.customCandInfo);
        if ((this.items != null) && (!this.items.isEmpty())) {
            for (LocalCustomCandItem item : this.items) {
                result.add(item.getItem());
            }
        }
        return result;
    }

    /**
     * Wraps each incoming entry in a new local item that has no factories or drawable and has
     * missing set true. A null argument throws on its first call.
     */
    public static LocalCustomCandData fromCustomCandData(CustomCandData data) {
        LocalCustomCandData result = new LocalCustomCandData();
        result.setCustomCandInfo(data.getCustomCandInfo());
        if (data.getItems() != null) {
            for (CustomCandData.CustomCandItem oldItem : data.getItems()) {
                LocalCustomCandItem item = new LocalCustomCandItem();
                item.setItem(oldItem);
                result.addItem(item);
            }
        }
        return result;
    }

    public static final Parcelable.Creator<LocalCustomCandData> CREATOR = new LocalCustomCandDataCreator();
}
