/*
 * Rebuilds NetPluginSummary objects by passing the whole Parcel to NetPluginSummary's Parcel
 * constructor; newArray returns a sized array whose slots are all null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.blc.entity.NetPluginSummary;

public class NetPluginSummaryCreator implements Parcelable.Creator<NetPluginSummary> {

    @Override
    public NetPluginSummary createFromParcel(Parcel source) {
        return new NetPluginSummary(source);
    }

    @Override
    public NetPluginSummary[] newArray(int size) {
        return new NetPluginSummary[size];
    }
}
