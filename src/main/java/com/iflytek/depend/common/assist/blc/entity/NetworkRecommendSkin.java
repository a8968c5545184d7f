/*
 * Collects one page of recommended-skin data: the parser adds banners, floating icons and
 * categories one at a time, and callers read each list back in insertion order.
 */
package com.iflytek.depend.common.assist.blc.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended skins of an operations-server answer: detail text, banners, floating icons, categories and whether more pages follow.
 */
public class NetworkRecommendSkin extends StatInfo {

    /**
     * False by default, so a page whose flag is never set reads as the last one.
     */
    private boolean mHasMore;
    /**
     * Stays null until setDetailDesc is called.
     */
    private String mDetailDesc;
    private final List<NetworkRecommendSkinBannerItem> mBanners = new ArrayList<NetworkRecommendSkinBannerItem>();
    private final List<SusiconItem> mSusicons = new ArrayList<SusiconItem>();
    /**
     * All three lists are final and created here, so they are empty and never null; their getters
     * return them directly, which lets callers change them.
     */
    private final List<NetworkRecommendSkinCategoryItem> mCategories = new ArrayList<NetworkRecommendSkinCategoryItem>();

    public boolean hasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public String getDetailDesc() {
        return mDetailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        mDetailDesc = detailDesc;
    }

    public void addBannerItem(NetworkRecommendSkinBannerItem item) {
        mBanners.add(item);
    }

    public List<NetworkRecommendSkinBannerItem> getBannerItems() {
        return mBanners;
    }

    public void addSusiconItem(SusiconItem item) {
        mSusicons.add(item);
    }

    public List<SusiconItem> getSusiconItems() {
        return mSusicons;
    }

    public void addCategoryItem(NetworkRecommendSkinCategoryItem item) {
        mCategories.add(item);
    }

    public List<NetworkRecommendSkinCategoryItem> getCategoryItems() {
        return mCategories;
    }
}
