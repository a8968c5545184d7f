/*
 * Rebuilds MonitorLog objects by handing the whole Parcel to MonitorLog's Parcel constructor;
 * newArray returns an array of the requested size whose slots are all null.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.log.entity.MonitorLog;

public class MonitorLogCreator implements Parcelable.Creator<MonitorLog> {

    @Override
    public MonitorLog createFromParcel(Parcel source) {
        return new MonitorLog(source);
    }

    @Override
    public MonitorLog[] newArray(int size) {
        return new MonitorLog[size];
    }
}
