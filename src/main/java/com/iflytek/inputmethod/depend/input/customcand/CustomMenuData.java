package com.iflytek.inputmethod.depend.input.customcand;

import android.content.Context;

import com.iflytek.depend.dependency.common.frame.parse.fileparse.IniPropFileReader;

import java.util.HashMap;

/**
 * The menus of the candidate-bar tool keys, one section a tool item id in the asset
 * custom/cand/menu.ini, read once.
 */
public class CustomMenuData {

    private final Context mContext;
    private HashMap<String, HashMap<String, String>> mMenus;

    public CustomMenuData(Context context) {
        mContext = context;
    }

    /**
     * Gives the listener the menu of the item, when the file has one; reload reads the file again.
     */
    public void getData(int itemId, boolean reload, OnDataLoadListener listener) {
        if (mMenus == null || reload) {
            mMenus = new IniPropFileReader().readPropFile(mContext, "custom/cand/menu.ini", true);
        }
        HashMap<String, String> menu = mMenus != null ? mMenus.get(String.valueOf(itemId)) : null;
        if (menu != null && listener != null) {
            listener.onCustomMenuDataReady(new Info(itemId, menu));
        }
    }

    public interface OnDataLoadListener {

        void onCustomMenuDataReady(Info info);
    }

    /**
     * A tool key's menu: its entries, name to action.
     */
    public static class Info {

        public final int itemId;
        public final HashMap<String, String> entries;

        public Info(int itemId, HashMap<String, String> entries) {
            this.itemId = itemId;
            this.entries = entries;
        }
    }
}
