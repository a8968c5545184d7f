package com.iflytek.depend.common.skin.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the default sound-egg (caidan) list that the skin binder carries across processes.
 */
public class SoundEggItem implements Parcelable {

    public SoundEggItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<SoundEggItem> CREATOR = new Parcelable.Creator<SoundEggItem>() {
        @Override
        public SoundEggItem createFromParcel(Parcel in) {
            return new SoundEggItem();
        }

        @Override
        public SoundEggItem[] newArray(int size) {
            return new SoundEggItem[size];
        }
    };
}
