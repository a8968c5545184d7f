/*
 * Builds VoiceMonitorLog objects from a parcel through that class's Parcel constructor, and makes
 * typed arrays of them, as Parcelable requires.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;

public class VoiceMonitorLogCreator implements Parcelable.Creator<VoiceMonitorLog> {

    @Override
    public VoiceMonitorLog createFromParcel(Parcel source) {
        return new VoiceMonitorLog(source);
    }

    @Override
    public VoiceMonitorLog[] newArray(int size) {
        return new VoiceMonitorLog[size];
    }
}
