package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.common.lib.speech.msc.impl.UserWord;

/**
 * Reads a UserWord back from the parcel that UserWord.writeToParcel wrote.
 */
public class UserWordCreator implements Parcelable.Creator<UserWord>
{
    @Override
    public UserWord createFromParcel(Parcel in)
    {
        return new UserWord(in);
    }

    @Override
    public UserWord[] newArray(int size)
    {
        return new UserWord[size];
    }
}
