/*
 * Carries recognized text and a finished flag between processes as a Parcelable, written by
 * writeToParcel and rebuilt through CREATOR.
 */
package com.iflytek.inputmethod.service.speech.external.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import app.SpeechResultCreator;

public class SpeechResult implements Parcelable
{
    private String text;
    private boolean finished;
    
    public void setText(String text)
    {
        this.text = text;
    }
    
    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }
    
    public String getText()
    {
        return text;
    }
    
    public boolean isFinished()
    {
        return finished;
    }
    
    public SpeechResult()
    {
    }
    
    /**
     * Used by ISpeechListener$Stub to rebuild a result from an incoming Parcel.
     */
    public static final Parcelable.Creator<SpeechResult> CREATOR = new SpeechResultCreator();
    
    /**
     * Reads the fields in the same order that writeToParcel writes them, a string and then an int.
     * Only 1 gives true, so any other int reads as false.
     */
    public SpeechResult(Parcel parcel)
    {
        text = parcel.readString();
        finished = (parcel.readInt() == 1) ? true : false;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(text);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(finished ? 1 : 0);
    }
    
}
