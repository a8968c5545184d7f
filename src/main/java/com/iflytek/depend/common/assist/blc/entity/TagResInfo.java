/*
 * Resource items listed under one tag id, with a flag saying whether more can be fetched,
 * extending StatInfo. The list is created on the first add, so getTagResItems returns null until
 * setTagResItems or addTagResItem is called.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * TAG的资源信息
 *
 */
public class TagResInfo extends StatInfo {

    private String mTagId;
    private List<TagResItem> mResItems;
    private boolean mHasMore;

    public void setTagId(String id) {
        this.mTagId = id;
    }

    public String getTagId() {
        return this.mTagId;
    }

    public void setTagResItems(List<TagResItem> items) {
        // Stores the given list itself, so later adds go into the caller's list.
        this.mResItems = items;
    }

    public void addTagResItem(TagResItem item) {
        // Null items are ignored without error.
        if (null == item) {
            return;
        }

        if (null == this.mResItems) {
            this.mResItems = new ArrayList<TagResItem>();
        }
        this.mResItems.add(item);
    }

    public List<TagResItem> getTagResItems() {
        return this.mResItems;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public boolean hasMore() {
        return this.mHasMore;
    }
}
