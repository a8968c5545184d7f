/*
 * Collects device and app facts locally: package version and path, network and APN state, SIM
 * identifiers, MAC address, cell info and screen metrics. The constructor reads package info,
 * builds the user-agent prefix from Build fields and measures the screen, so the version, path and
 * density getters return fixed values from then on. SIM, MAC, Android id and cell lookups run on
 * first use and are cached once they yield a usable value. Network getters query the system on
 * every call. Session-style members return null, 0 or true and the setters do nothing, since only
 * AppConfig's binder path supplies them.
 */
package com.iflytek.depend.common.assist.appconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.common.util.system.NetworkUtils;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.common.util.system.PropertyUtils;
import com.iflytek.common.util.system.SimUtils;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.lang.reflect.Field;

public class AppEnvironment implements IAppConfig {
	
	
	public static final int LDPI_240 = 240; //低密度DPI
	public static final int MDPI_320 = 320; //中密度DPI
	public static final int HDPI_480 = 480; //高密度DPI
	public static final int HDPI_640 = 640; //豪高密度DPI
	
    private String mIMSI;

    private String mIMEI;

    private Context mContext;
    private String mVersionName;
    public static final String APPID = "100IME";

    private int mVersionCode; 
    
    public static final String OSID = "android";
    private String mAllApnType;
    private String mApnType;
    private String mMacAddress;
    private String mPackagePath;

    private String mOSID;
    private String mUserAgentTmp;

    private SimUtils.MobileCellInfo mMobileCellInfo;

    private String mBasicLogin = null;
    private boolean mIsLandscape;
    private int mSdkVersion;
    private int mWindowScreenWidth;
	private String mResolution;
	private String mUserAgent;
	private float mDensity;
	private int mDensityDpi;
    private String mNetSubName;
    
	private static final String EMPTY_STRING = "";
	private static final String MAC_STRING = "mac:";

	/**
	 * Reads a public static Build field by name through reflection; the Build instance is only
	 * passed to Field.get, which ignores it for static fields. Any failure, such as an unknown
	 * name or a null value, yields an empty string.
	 */
	private static String GetBuildParams(String s) {
		String ret = "";
		try {
			Field f = android.os.Build.class.getField(s);
			android.os.Build b = new android.os.Build();
			if (f != null) {
				ret = f.get(b).toString();
			}
		} catch (Exception e) {
		}

		return ret;
	}

    public AppEnvironment(Context context) {
    	// Only the application context is stored, while package lookup uses the context passed in.
    	mContext = context.getApplicationContext();
    	try {
			String packageName = context.getPackageName();
			PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
			mPackagePath = pi.applicationInfo.sourceDir;
			mVersionCode = pi.versionCode;
			mVersionName = pi.versionName;
		} catch (Exception e) {
			// If package lookup fails, the version becomes 0 and "1.1.0" and mPackagePath stays
			// null.
			mVersionCode = 0x00;
			mVersionName = "1.1.0";
		}
        mOSID = OSID;
         // Must be built before measureScreen, which appends the resolution to it, giving
         // MANUFACTURER|MODEL|PRODUCT|ANDROID<release>|<resolution>.
         mUserAgentTmp = GetBuildParams("MANUFACTURER") + "|" +
				GetBuildParams("MODEL") + "|" + GetBuildParams("PRODUCT") + "|ANDROID" + Build.VERSION.RELEASE;
         obtainCpuSerial();
        measureScreen();
    }

	/**
	 * When the display metrics are null, mResolution stays null and the user agent ends in
	 * "|null"; getUserAgent and getSymResolution then measure again on each call until it
	 * succeeds.
	 */
	private void measureScreen() {
		DisplayMetrics displayMetrics = PhoneInfoUtils.getDisplayMetrics(mContext);
		if (null != displayMetrics) {
			mDensity = displayMetrics.density;
			mDensityDpi = displayMetrics.densityDpi;
			int width = displayMetrics.widthPixels;
			int height = displayMetrics.heightPixels;
			// The shorter side always comes first, so 2340x1080 in landscape and 1080x2340 in
			// portrait both give "1080*2340".
			if (width < height) {
				mResolution = width + "*" + height;
			} else {
				mResolution = height + "*" + width;
			}
		}
		
		mUserAgent = mUserAgentTmp + "|" + mResolution;
		
	}
	
	public String getVersionName() {
		return mVersionName;
	}
	
	public int getVersionCode() {
		return mVersionCode;
	}
	

    public boolean isWapApn(Context context) {
    	return NetworkUtils.ApnType.isWap(NetworkUtils.getApnType(context, true));
    }

    public String getBasicLogin() {
        return mBasicLogin;
    }

    /**
     * Keeps only the largest width seen; smaller or equal widths are ignored.
     */
    public void updateScreenSize(int width, int height) {
        if (width > mWindowScreenWidth) {
            mWindowScreenWidth = width;
        }
    }

    public int getSdkVersion() {
    	// 0 means not read yet; the SDK level is then read once and cached.
    	if (mSdkVersion == 0) {
    		mSdkVersion = Build.VERSION.SDK_INT;
    	}
        return mSdkVersion;
    }

    public boolean isScreenLandscape() {
        return mIsLandscape;
    }
    
    public float getDensity() {
    	return mDensity;
    }

    public String getOSID() {
        return mOSID;
    }
    /**
     * Wi-Fi overrides the APN query; otherwise the result is recomputed on every call and the
     * field holds only the last value.
     */
    public String getAllApnType() {
        if(NetworkUtils.isWifiNetworkType(mContext)) {
        	mAllApnType = "wifi";
        	return mAllApnType;
        }         
        mAllApnType = NetworkUtils.getApnType(mContext, true);
        return mAllApnType;
    } 
    public String getApnType() {
        if(NetworkUtils.isWifiNetworkType(mContext)) {
        	mApnType = "wifi";
        	return mApnType;
        }         
        // Same as getAllApnType except the flag passed to NetworkUtils.getApnType is false.
        mApnType = NetworkUtils.getApnType(mContext, false);
        return mApnType;
    }

	public String getNetSubName() {
		mNetSubName = NetworkUtils.getNetSubName(mContext);
		return mNetSubName;
	}
	
	public int getNetSubType() {
		return NetworkUtils.getNetSubType(mContext);
	}    

    public String getIMSI() {
        // A null, empty or whitespace-only cached value triggers a fresh SIM lookup, so a failed
        // lookup is retried on later calls.
        if(TextUtils.isEmpty(mIMSI) || (mIMSI != null && mIMSI.trim().length() < 1)) {
            mIMSI = SimUtils.getIMSINumber(mContext);
        }
        if(TextUtils.isEmpty(mIMSI) || (mIMSI != null && mIMSI.trim().length() < 1)) {
            return EMPTY_STRING; // 必须要返回一个值
        }
        return mIMSI;
    }
    /**
     * Unlike getIMSI, this may return null or blank when the SIM lookup fails.
     */
    public String getIMEIWithoutMac() {
		if (TextUtils.isEmpty(mIMEI) || (mIMEI != null && mIMEI.trim().length() < 1)) {
			mIMEI = SimUtils.getIMEINumber(mContext);
		}
		return mIMEI;
    }
    
    public String getIMEI() {
        return getIMEIWithoutMac();
    }

	public SimUtils.MobileCellInfo getMobileCell() {
		if (null == mMobileCellInfo) {
			mMobileCellInfo = SimUtils.getMobileCellInfo(mContext);
		}
		return mMobileCellInfo;
	}

	/**
	 * Starts empty so the first getAndroidId call performs the lookup.
	 */
	private String mAndroidId = EMPTY_STRING;

	public String getAndroidId() {
		// An exception leaves the value empty, so the lookup is retried on the next call.
		if(TextUtils.isEmpty(mAndroidId)) {
			try {
				mAndroidId = PropertyUtils.getProperty(mContext, "android_id");
			} catch (Exception e) {}
		}
		return mAndroidId;
	}
	
	public String getCpuSerial()
	{
	    return mCPU;
	}
	
	public volatile String mCPU;

	private  void obtainCpuSerial()
	{
		AsyncExecutor.execute(new Runnable() {
			
			@Override
			public void run() {
			}
		});

    }
    
    public String getLocalMacAddress() {

		// Cached once non-empty; any Throwable, including a null WifiManager, is swallowed and
		// null is returned until a lookup succeeds.
		if (null == mMacAddress || mMacAddress.length() < 1) {
			try {
				WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi.getConnectionInfo();
				if (null != info) {
					mMacAddress = info.getMacAddress();
				}
			} catch (Throwable t) {
			}
		}
		return mMacAddress;
    }
    
	@Override
	public String getUserAgent() {
		if (null == mResolution) {
			measureScreen();
		}
		return mUserAgent;
	}

    public String getPackagePath() {
    	return mPackagePath;
    }

	public String getSymResolution() {
		if (null == mResolution) {
			measureScreen();
		}
		return mResolution;
	}

	@Override
	public String getVersion() {
		return getVersionName();
	}

	@Override
	public String getUid() {
		return null;
	}


	public String getUUid() {
		return null;
	}
	

	@Override
	public String getAid() {
		return APPID;
	}	

	@Override
	public void setCaller(String caller) {
	}


	@Override
	public void setUid(String uid) {
		
	}


	@Override
	public String getCaller() {
		return null;
	}

	@Override
	public String getSid() {
		return null;
	}

	@Override
	public String getLoginSid() {
		return null;
	}

	@Override
	public void setUUid(String uuid) {
	}

	@Override
	public String getChannelId() {
		return null;
	}

	@Override
	public void setChannelId(String channelId) {
	}

	@Override
	public String getUserName() {
		return null;
	}

	@Override
	public String getUserId() {
		return null;
	}

	@Override
	public String getState() {
		String result;
		try {
			result = String.valueOf(ImeUtils.getOurInputMethodState(mContext));
		} catch (Exception e) {
			// 出错是异常状态
			result = String.valueOf(2);
		}
		return result;
	}

	@Override
    public String getMobileCellInfo() {
		// The second call returns the cached object once the first lookup was non-null.
		if (null != getMobileCell()) {
			return getMobileCell().getString();
		}
		return null;
	}

	@Override
	public boolean isBlcBackground() {
	    return true;
	}

	@Override
	public void setBlcBackground(boolean background) {
	}
	
	@Override
	public void setDebugLogging(boolean open) {
	}

	@Override
	public int getConfigValue(String key) {
		return 0;
	}

	@Override
	public void setConfigValue(String key, int value) {
	}

	@Override
	public int getDensityDpi() {
		return mDensityDpi;
	}

	@Override
	public void setAndSaveConfigValue(String key, int value) {
	}

	@Override
	public String getBundleInfo() {
		return null;
	}

	@Override
	public String getOEMChannelId() {
		return null;
	}
	
}
