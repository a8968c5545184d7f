/*
 * Holds one update-check result: the prompt type, message, package link, version, detail text,
 * file size and check string, assistant link and version, and control values, on top of the fields
 * it inherits from BasicInfo. serialize and deserialize turn it into and back from a single
 * "#sep#"-joined string of 13 positional fields. writeToParcel and the Parcel constructor do the
 * same job for Android Parcels, and they also carry the inherited fields. isValid is a separate
 * helper that checks whether an hour and minute fall inside a "begin-end" window written as HHmm
 * numbers.
 */
package com.iflytek.depend.common.assist.blc.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.log.entity.MonitorLog;

/**
 * 版本更新信息
 */
public class UpdateInfo extends BasicInfo implements Parcelable
{
    /**
     * Every field from here down is written by serialize and writeToParcel and read back by
     * deserialize and the Parcel constructor by position, so a new field must be added at the same
     * place in all four.
     */
    private UpdateType mUpdateType; // 版本升级对话框提示类型
    private String mUpdateInfo; // 版本升级提示信息
    private String mDownloadUrl; // 升级包的下载地址
    private String mUpdateVersion; // 升级包的版本号
    private String mUpdateDetail;   // 版本更新描述
    private int mThirdAssistant;    // 三方助手是否安装
    
    private int mShowId;
    
    private String mAssistantUrl;
    private float mAssistantVersion;
    private String mNoticeDesc;
    
    private int mDownloadCtrl;
    private long mFileSize;
    private String mFileCheck;
    
    private static final String DATE_FORMAT = "HHmm";

    public void setNoticeDesc( String desc )
    {
        mNoticeDesc = desc;
    }
    
    public String getNoticeDesc()
    {
        return  mNoticeDesc;
    }
    
    public void setAssistantVersion( float ver )
    {
        mAssistantVersion = ver;
    }
    
    public float getAssistantVersion()
    {
        return mAssistantVersion;
    }
    
    public void setAssistantUrl( String url )
    {
        mAssistantUrl = url;
    }
    
    public String getAssistantUrl()
    {
        return mAssistantUrl;
    }
    
    public void setUpdateDetail(String detail )
    {
    	mUpdateDetail = detail;
    }
    
    public String getUpdateDetail()
    {
    	return mUpdateDetail;
    }
    
    public void setThirdAssistant(int third )
    {
    	mThirdAssistant = third;
    }
    
    public int getThirdAssistant()
    {
    	return mThirdAssistant;
    }
    /**
     * 得到版本升级对话框提示类型
     */
    public UpdateType getUpdateType()
    {
        return mUpdateType;
    }
    
    /**
     * 设置版本升级对话框提示类型
     */
    public void setUpdateType( UpdateType aType )
    {
        mUpdateType = aType;
    }
    
    /**
     * 得到版本升级提示信息
     */
    public String getUpdateInfo()
    {
        return mUpdateInfo;
    }
    
    /**
     * 设置版本升级提示信息
     */
    public void setUpdateInfo( String aInfo )
    {
        mUpdateInfo = aInfo;
    }
    
    /**
     * 得到升级包的下载地址
     */
    public String getDownloadUrl()
    {
        return mDownloadUrl;
    }
    
    /**
     * 设置升级包的下载地址
     */
    public void setDownloadUrl( String value )
    {
        mDownloadUrl = value;
    }
    
    /**
     * 得到升级包的版本信息
     */
    public String getUpdateVersion()
    {
        return mUpdateVersion;
    }
    
    /**
     * 设置升级包的版本信息
     */
    public void setUpdateVersion( String value )
    {
        mUpdateVersion = value;
    }
    
    public int getShowId()
    {
        return mShowId;
    }
    
    public void setShowId( int showId )
    {
        mShowId = showId;
    }
    
    public int getDownloadCtrl()
    {
        return mDownloadCtrl;
    }
    
    public void setDownloadCtrl( int ctrl )
    {
        mDownloadCtrl = ctrl;
    }
    
    public long getFileSize()
    {
        return mFileSize;
    }
    
    public void setFileSize( long size )
    {
        mFileSize = size;
    }
    
    public void setFileCheck( String md5 )
    {
        mFileCheck = md5;
    }
    
    public String getFileCheck()
    {
        return mFileCheck;
    }
    
    /**
     * Builds the 13-field string that deserialize reads: fields joined and ended by "#sep#", with
     * null strings written as "?" and numbers written in their default text form.
     */
    public String serialize()
    {
        StringBuilder builder = new StringBuilder();
        
        // mUpdateType must be set before this is called, because its toString() is called with no
        // null check.
        builder.append( mUpdateType.toString() ).append( "#sep#" );
        if( mUpdateInfo == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mUpdateInfo ).append( "#sep#" );
        
        if( mDownloadUrl == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mDownloadUrl ).append( "#sep#" );
        
        if( mUpdateVersion == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mUpdateVersion ).append( "#sep#" );
        
        if( mUpdateDetail == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mUpdateDetail ).append( "#sep#" );
        
        builder.append( mThirdAssistant ).append( "#sep#" );
        builder.append( mShowId ).append( "#sep#" );
        
        if( mAssistantUrl == null )
            builder.append( "?" ).append( "#sep#" );
        else 
            builder.append( mAssistantUrl).append( "#sep#" );
        
        builder.append( mAssistantVersion).append( "#sep#" );
        builder.append( mDownloadCtrl ).append( "#sep#" );
        builder.append( mFileSize ).append( "#sep#" );
        
        if( mFileCheck == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mFileCheck ).append( "#sep#" );

        if( mNoticeDesc == null )
            builder.append( "?" ).append( "#sep#" );
        else
            builder.append( mNoticeDesc ).append( "#sep#" );
        
        // The string ends with a trailing "#sep#". String.split drops the empty piece after it, so
        // deserialize still sees 13 pieces.
        return builder.toString();
    }
    
    /**
     * Rebuilds an instance from serialize output, or returns null if the input is empty, has fewer
     * than 13 pieces, or any piece fails to parse. Pieces after the 13th are ignored. The
     * inherited BasicInfo fields are not part of this format and stay at their defaults.
     */
    public static UpdateInfo deserialize( String data )
    {
        if( TextUtils.isEmpty( data ) == true )
            return null;
        
        String[] infoArray = data.split( "#sep#" );
        // The count check keeps the fixed indexes 0 to 12 below in range.
        if( infoArray != null && infoArray.length >= 13 )
        {
            try
            {
				UpdateInfo updateInfo = new UpdateInfo();
                // valueOf throws on a name that is not a constant. The catch below handles it, and
                // the method returns null.
                updateInfo.mUpdateType = UpdateType.valueOf( infoArray[0] );
                // "?" is the null marker written by serialize. A real value that is exactly "?"
                // therefore comes back as null.
                updateInfo.mUpdateInfo = "?".equals( infoArray[1] ) ? null : infoArray[1];
                updateInfo.mDownloadUrl = "?".equals( infoArray[2] ) ? null : infoArray[2];
                updateInfo.mUpdateVersion = "?".equals( infoArray[3] ) ? null : infoArray[3];
                updateInfo.mUpdateDetail = "?".equals( infoArray[4] ) ? null : infoArray[4];
                updateInfo.mThirdAssistant = Integer.parseInt( infoArray[5] );
                updateInfo.mShowId = Integer.parseInt( infoArray[6] );
                updateInfo.mAssistantUrl = "?".equals( infoArray[7] ) ? null : infoArray[7];
                updateInfo.mAssistantVersion = Float.parseFloat( infoArray[8] );
                updateInfo.mDownloadCtrl = Integer.parseInt( infoArray[9] );
                updateInfo.mFileSize = Long.parseLong( infoArray[10] );
                updateInfo.mFileCheck = "?".equals( infoArray[11] ) ? null : infoArray[11];
                updateInfo.mNoticeDesc = "?".equals( infoArray[12] ) ? null : infoArray[12];
				return updateInfo;
            }
            catch ( Exception e )
            {
                // Any parse failure is logged in debug builds only, and control then falls through
                // to return null.
                if(Logging.isDebugLogging()) e.printStackTrace();
            }
        }
        return null;
    }
    
    /**
     * Lets the Android Parcel system create instances and arrays of this class. Each instance is
     * built by the Parcel constructor.
     */
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() 
    {
        public UpdateInfo createFromParcel( Parcel in ) 
        {
            return new UpdateInfo( in );
        }

        public UpdateInfo[] newArray( int size ) 
        {
            return new UpdateInfo[size];
        }
    };
    
    /**
     * 构造器
     */
    public UpdateInfo(){}

    /**
     * Reads values in the exact order writeToParcel writes them: first the five BasicInfo values,
     * then this class's fields. Any change in order on either side shifts every later value.
     */
    public UpdateInfo( Parcel in ) 
    {
        mType = in.readInt();
        mRequestId = in.readLong();
        mSuccessful = ( in.readInt() == 1 );
        mDesc = in.readString();
        // The MonitorLog class loader is passed so the nested Parcelable written by
        // writeParcelable can be rebuilt.
        mNetworkMonitorInfo = in.readParcelable( MonitorLog.class.getClassLoader() );
        // Written as text with toString() and turned back into a constant with valueOf. An unknown
        // name throws here, because this path has no catch.
        mUpdateType = UpdateType.valueOf( in.readString() );
        mUpdateInfo = in.readString();
        mDownloadUrl = in.readString();
        mUpdateVersion = in.readString();
        mUpdateDetail = in.readString();
        mThirdAssistant = in.readInt();
        mShowId = in.readInt();
        mAssistantUrl = in.readString();
        mAssistantVersion = in.readFloat();
        mDownloadCtrl = in.readInt();
        mFileSize = in.readLong();
        mFileCheck = in.readString();
        mNoticeDesc = in.readString();
    }
    
    @Override
    public int describeContents() 
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) 
    {
        dest.writeInt( mType );
        dest.writeLong( mRequestId );
        // A boolean is stored as the int 1 or 0. The constructor treats only 1 as true.
        dest.writeInt( mSuccessful ? 1 : 0 );
        dest.writeString( mDesc );
        dest.writeParcelable( mNetworkMonitorInfo, flags );
        dest.writeString(  mUpdateType.toString() );
        dest.writeString( mUpdateInfo );
        dest.writeString( mDownloadUrl );
        dest.writeString( mUpdateVersion );
        dest.writeString( mUpdateDetail );
        dest.writeInt( mThirdAssistant );
        dest.writeInt( mShowId );
        dest.writeString( mAssistantUrl );
        dest.writeFloat( mAssistantVersion );
        dest.writeInt( mDownloadCtrl );
        dest.writeLong( mFileSize );
        dest.writeString( mFileCheck );
        dest.writeString( mNoticeDesc );
    }
    
    /**
     * Returns true when time is empty. It returns true when the clock falls strictly inside
     * "begin-end", for example "0800-2200" with hour 9 and min 30 gives cur 930, which is true. It
     * returns false in every other case. Each endpoint itself is false, so hour 8 min 0 gives cur
     * 800, which is not greater than 800.
     */
    public static boolean isValid( String time, int hour, int min )
    {
        if ( TextUtils.isEmpty( time ) )
        {
            return true;
        }
        
        try
        {
            // A string without exactly one "-" gives a piece count other than 2 and returns false.
            // A non-numeric piece throws in Integer.valueOf, is caught below, and also returns
            // false.
            String[] strArry = time.split( "-" );
            if ( strArry == null ||  strArry.length != 2 )
            {
                return false;
            }
            
            int begin = Integer.valueOf( strArry[0] );
            int end = Integer.valueOf( strArry[1] );
            // 当前时间按HHmm计算
            int cur= hour * 100 + min;
            
            if(Logging.isDebugLogging()) Logging.d( "UpdateInfo", "begin = " + begin + ", end = " + end + ", cur = " + cur  );
            
            // Both comparisons are strict, and begin must be below end for any time to pass.
            if ( cur > begin   && cur <  end ) 
            {
                return true;
            }
        }
        catch(Exception e)
        {
            
        }
        return false;
    }
}
