/*
 * Rebuilds a SpeechResult from a parcel through SpeechResult's Parcel constructor, and allocates
 * SpeechResult arrays of the requested size for reading lists.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;

/**
 * SpeechResult's unparcelling factory.
 */
public class SpeechResultCreator implements Parcelable.Creator<SpeechResult> {

    @Override
    public SpeechResult createFromParcel(Parcel source) {
        return new SpeechResult(source);
    }

    @Override
    public SpeechResult[] newArray(int size) {
        return new SpeechResult[size];
    }
}
