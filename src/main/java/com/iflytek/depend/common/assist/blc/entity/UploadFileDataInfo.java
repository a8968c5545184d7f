/*
 * Holds four values for one upload entry (a type, a resource id, a path and a count) and can be
 * passed through Android Parcels by way of CREATOR and writeToParcel.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileDataInfo implements Parcelable
{
    private int mType;
    private int mResId;
    private String mPath;
    private int mCount;
    
    public UploadFileDataInfo(int type, int resId, String path, int count)
    {
        mType = type;
        mResId = resId;
        mPath = path;
        mCount = count;
    }
    
    /**
     * @return the type
     */
    public int getType()
    {
        return mType;
    }
    /**
     * @param type the type to set
     */
    public void setType( int type )
    {
        mType = type;
    }
    /**
     * @return the resId
     */
    public int getResourceId()
    {
        return mResId;
    }
    /**
     * @param resId the resId to set
     */
    public void setResourceId( int resId )
    {
        mResId = resId;
    }
    
    /**
     * @return the path
     */
    public String getPath()
    {
        return mPath;
    }
    /**
     * @param path the path to set
     */
    public void setPath( String path )
    {
        mPath = path;
    }

    /**
     * @return the count
     */
    public int getCount()
    {
        return mCount;
    }
    /**
     * @param count the count to set
     */
    public void setCount( int count )
    {
        mCount = count;
    }



    /**
     * Used by the Parcel system to rebuild instances through the Parcel constructor and to make
     * arrays of this class.
     */
    public static final Parcelable.Creator<UploadFileDataInfo> CREATOR = new Parcelable.Creator<UploadFileDataInfo>() 
    {
        public UploadFileDataInfo createFromParcel( Parcel in ) 
        {
            return new UploadFileDataInfo( in );
        }

        public UploadFileDataInfo[] newArray( int size ) 
        {
            return new UploadFileDataInfo[size];
        }
    };
    
    /**
     * Reads resId before type, which is the same order writeToParcel writes them. Both are ints,
     * so swapping the order on one side would silently exchange the two values.
     */
    public UploadFileDataInfo( Parcel in ) 
    {
        mResId = in.readInt();
        mType = in.readInt();
        mPath = in.readString();
        mCount = in.readInt();
    }
    
    @Override
    public int describeContents() 
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) 
    {
        dest.writeInt( mResId );
        dest.writeInt( mType );
        dest.writeString( mPath );
        dest.writeInt( mCount );
    }

}
