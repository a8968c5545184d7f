/*
 * Holds one page of expression results; a parser adds items and banners one at a time, and callers
 * read them back in insertion order.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The expressions page of an operations-server answer: its items, banners and whether more pages follow.
 */
public class NetExpressionInfo extends StatInfo {

    /**
     * False until setHasMore is called, so an unset page reads as the last one.
     */
    private boolean mHasMore;
    private final List<NetExpressionInfoItem> mItems = new ArrayList<NetExpressionInfoItem>();
    private final List<ExpressionBanner> mBanners = new ArrayList<ExpressionBanner>();

    public boolean hasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void addNetExpressionInfoItem(NetExpressionInfoItem item) {
        mItems.add(item);
    }

    public List<NetExpressionInfoItem> getNetExpressionInfoItems() {
        // Returns the field itself rather than a copy, so changes the caller makes show up in this
        // object.
        return mItems;
    }

    public void addExpressionBanner(ExpressionBanner item) {
        mBanners.add(item);
    }

    public List<ExpressionBanner> getExpressionBanners() {
        return mBanners;
    }
}
