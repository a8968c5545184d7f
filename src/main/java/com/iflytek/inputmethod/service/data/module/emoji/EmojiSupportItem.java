/*
 * One supported app, described by package-private fields with no setters, so only code in this
 * package fills them. It crosses processes as a parcel and turns into text through toString.
 */
package com.iflytek.inputmethod.service.data.module.emoji;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app an emoji package supports: its name, directory, support key and version. toString gives
 * the "name=..|dir=..|support=..|version=.." text that EmojiConfigItem.parseSupportItems reads.
 */
public class EmojiSupportItem implements Parcelable {

    String name;
    String dir;
    String support;
    int version;

    public EmojiSupportItem() {
    }

    /**
     * Reads three strings and then the int, in the order writeToParcel writes them; changing one
     * order without the other shifts every field.
     */
    private EmojiSupportItem(Parcel in) {
        name = in.readString();
        dir = in.readString();
        support = in.readString();
        version = in.readInt();
    }

    @Override
    public String toString() {
        // A null field prints as the text "null", and an unset version prints as 0, e.g.
        // "name=a|dir=null|support=null|version=0".
        return "name=" + name + "|dir=" + dir + "|support=" + support + "|version=" + version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(dir);
        out.writeString(support);
        out.writeInt(version);
    }

    public static final Parcelable.Creator<EmojiSupportItem> CREATOR = new Parcelable.Creator<EmojiSupportItem>() {
        @Override
        public EmojiSupportItem createFromParcel(Parcel in) {
            return new EmojiSupportItem(in);
        }

        @Override
        public EmojiSupportItem[] newArray(int size) {
            return new EmojiSupportItem[size];
        }
    };
}
