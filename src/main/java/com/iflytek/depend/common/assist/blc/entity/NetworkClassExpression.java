/*
 * Gathers one page of expression classes added one by one, plus a flag telling whether another
 * page follows.
 */
package com.iflytek.depend.common.assist.blc.entity;

import com.iflytek.depend.common.emoji.entities.ExpClassifyData;

import java.util.ArrayList;
import java.util.List;

/**
 * The expression classes of an operations-server answer and whether more pages follow.
 */
public class NetworkClassExpression extends StatInfo {

    private boolean mHasMore;
    private final List<ExpClassifyData> mItems = new ArrayList<ExpClassifyData>();

    public boolean hasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public void addClassExpressionItem(ExpClassifyData item) {
        mItems.add(item);
    }

    public List<ExpClassifyData> getClassExpressionItems() {
        // The returned list is the field itself, empty until something is added.
        return mItems;
    }
}
