/*
 * Parcelable creator that rebuilds InterfaceMonitorLog objects through the class's Parcel
 * constructor and makes typed arrays of the requested size for Parcel reads.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;

public class InterfaceMonitorLogCreator implements Parcelable.Creator<InterfaceMonitorLog> {

    @Override
    public InterfaceMonitorLog createFromParcel(Parcel source) {
        return new InterfaceMonitorLog(source);
    }

    @Override
    public InterfaceMonitorLog[] newArray(int size) {
        return new InterfaceMonitorLog[size];
    }
}
