/*
 * Rebuilds NetworkRecommendSkinBannerItem objects from a Parcel and makes sized arrays of them
 * with every slot null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.NetworkRecommendSkinBannerItem;

/**
 * Parcel creator of NetworkRecommendSkinBannerItem.
 */
public class NetworkRecommendSkinBannerItemCreator implements Parcelable.Creator<NetworkRecommendSkinBannerItem> {
    @Override
    public NetworkRecommendSkinBannerItem createFromParcel(Parcel source) {
        // Besides the Parcel, the item's constructor is given this creator as its second argument.
        return new NetworkRecommendSkinBannerItem(source, this);
    }

    @Override
    public NetworkRecommendSkinBannerItem[] newArray(int size) {
        return new NetworkRecommendSkinBannerItem[size];
    }
}
