/*
 * Groups the skins of one recommended category under its id and name; skins are appended in order
 * to a list that starts empty.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One category of recommended skins.
 */
public class NetworkRecommendSkinCategoryItem {

    private String mId;
    private String mName;
    private final List<NetworkSkinItem> mSkins = new ArrayList<NetworkSkinItem>();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void addSkinItem(NetworkSkinItem item) {
        mSkins.add(item);
    }

    public List<NetworkSkinItem> getSkinItems() {
        // Returns the list itself, not a copy.
        return mSkins;
    }
}
