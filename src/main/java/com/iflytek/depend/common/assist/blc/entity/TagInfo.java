/*
 * A group of tags plus a flag saying whether more can be fetched; the list is created on the first
 * add, so getTagItems returns null until setTagItems or addTagItem is called.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * TAG分组信息
 *
 */
public class TagInfo extends BasicInfo {

    private List<TagItem> mTagItems;
    private boolean mHasMore;

    public void setTagItems(List<TagItem> items) {
        // Stores the given list itself, so later adds go into the caller's list.
        this.mTagItems = items;
    }

    public void addTagItem(TagItem item) {
        // Null items are ignored without error.
        if (null == item) {
            return;
        }

        if (null == this.mTagItems) {
            this.mTagItems = new ArrayList<TagItem>();
        }
        this.mTagItems.add(item);
    }

    public List<TagItem> getTagItems() {
        return this.mTagItems;
    }

    public boolean hasMore() {
        return this.mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }
}
