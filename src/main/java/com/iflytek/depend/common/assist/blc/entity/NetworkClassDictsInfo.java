/*
 * Collects one answer's dictionary categories and dictionaries through add calls, keeping
 * insertion order, along with the end flag and total that the parser sets.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The class dictionaries of an operations-server answer with their categories, the total and whether the list ends.
 */
public class NetworkClassDictsInfo extends StatInfo {

    private boolean mIsEnd;
    private int mTotal;
    private final List<NetworkClassDictCategoryItem> mCategories = new ArrayList<NetworkClassDictCategoryItem>();
    private final List<NetworkClassDictInfoItem> mDicts = new ArrayList<NetworkClassDictInfoItem>();

    public void setIsEnd(boolean isEnd) {
        mIsEnd = isEnd;
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public void addDictCategory(NetworkClassDictCategoryItem item) {
        mCategories.add(item);
    }

    public List<NetworkClassDictCategoryItem> getDictCategories() {
        // Both getters return the backing lists themselves; the lists start empty, never null,
        // because the fields are final and are created with the object.
        return mCategories;
    }

    public void addDictInfo(NetworkClassDictInfoItem item) {
        mDicts.add(item);
    }

    public List<NetworkClassDictInfoItem> getDictInfos() {
        return mDicts;
    }
}
