/*
 * Gathers one page of skin classes in the order they are added, plus the more-pages flag, which is
 * false until set.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The skin classes of an operations-server answer and whether more pages follow.
 */
public class NetworkClassSkin extends StatInfo {

    private boolean mHasMore;
    private final List<NetworkClassSkinItem> mItems = new ArrayList<NetworkClassSkinItem>();

    public boolean hasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void addClassThemeItem(NetworkClassSkinItem item) {
        mItems.add(item);
    }

    public List<NetworkClassSkinItem> getClassThemeItems() {
        // Returns the backing list, not a copy.
        return mItems;
    }
}
