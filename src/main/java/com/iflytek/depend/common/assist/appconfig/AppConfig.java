/*
 * Provides app and device configuration to callers, preferring a remote AppconfigAidl binder and
 * falling back to a local AppEnvironment built at construction. Most network, version, identity
 * and screen getters try the binder first and on RemoteException return the local value instead.
 * Session-style values (uid, caller, sid, user, channel, config store) come only from the binder
 * and become null, 0 or true when it is missing or fails. Path, MAC, CPU serial, Android id, cell
 * info and density are always read locally. The binder and the system bundle source can be swapped
 * after construction through their setters.
 */
package com.iflytek.depend.common.assist.appconfig;

import android.content.Context;
import android.os.RemoteException;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.depend.common.assist.appconfig.interfaces.AppconfigAidl;
import com.iflytek.figi.services.ISystemBundleAbility;

public class AppConfig implements IAppConfig{

	private Context mContext;
	/**
	 * Created in the first constructor, which the other one also runs, so the local fallbacks
	 * never see a null environment.
	 */
	private AppEnvironment mEnvironment;
	/**
	 * Remote proxy; null makes every forwarding method use its local fallback or its fixed default
	 * instead.
	 */
	private AppconfigAidl mAssistBinder;
	/**
	 * Stays false unless the three-argument constructor sets it, and getBundleInfo throws while it
	 * is false.
	 */
	private boolean mCanGetBundleInfos;
	/**
	 * Null until setSystemBundleAbility is called; getBundleInfo returns null while it is unset.
	 */
	private ISystemBundleAbility mSystemBundleAbility;

	public AppConfig(Context context, AppconfigAidl appconfigAidl) {
		mContext = context;
		mAssistBinder = appconfigAidl;
		mEnvironment = new AppEnvironment(mContext);
	}
	
	/**
	 * Runs the two-argument constructor first, so the environment and binder are set before the
	 * bundle flag is stored.
	 */
	public AppConfig(Context context, AppconfigAidl appconfigAidl, boolean canGetBundleInfos) {
		this(context, appconfigAidl);
		mCanGetBundleInfos = canGetBundleInfos;		
	}
	
	/**
	 * Can replace or clear the binder at any time; passing null routes every later call to the
	 * local fallbacks.
	 */
	public void setAppconfigAidl(AppconfigAidl appconfigAidl) {
		mAssistBinder = appconfigAidl;
	}

	public void setSystemBundleAbility(ISystemBundleAbility systemBundleAbility) {
		mSystemBundleAbility = systemBundleAbility;
	}

	@Override
	public String getAid() {
		return AppEnvironment.APPID;
	}

	@Override
	public String getBundleInfo() {
		// The check comes first, so a caller without permission gets the exception even when no
		// bundle source is set.
		if(!mCanGetBundleInfos) {
			throw new RuntimeException("can't call this method");
		}
		if(mSystemBundleAbility != null) {
			// Identity builder, so each bundle string is passed to the join unchanged, separated
			// by commas.
			StringUtils.SimpleJoinBuilder<String> builder = new StringUtils.SimpleJoinBuilder<String>() {
				@Override
				public String join(String item) {
					return item;
				}
			};
			return StringUtils.simpleJoin(mSystemBundleAbility.getBundles(), ",", builder);
		}
		return null;
	}

	@Override
	public String getNetSubName() {
		String result = null;
		// With no binder, read the local environment; with a binder, ask the remote side and, if
		// it throws RemoteException, use the same local value, so callers get a value rather than
		// an exception.
		if (mAssistBinder == null) {
			result = mEnvironment.getNetSubName();
		}
		else {
			try {
				result = mAssistBinder.getNetSubName();
			} catch (RemoteException e) {
				result = mEnvironment.getNetSubName();
			}
		}
		return result;
	}

	@Override
	public int getNetSubType() {
		// 0 is only the initial value; each branch overwrites it.
		int result = 0;
		if (mAssistBinder == null) {
			result = mEnvironment.getNetSubType();
		}
		else {
			try {
				result = mAssistBinder.getNetSubType();
			} catch (RemoteException e) {
				result = mEnvironment.getNetSubType();
			}
		}
		return result;
	}

	@Override
	public String getApnType() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getApnType();
		}
		else {
			try {
				result = mAssistBinder.getApnType();
			} catch (RemoteException e) {
				result = mEnvironment.getApnType();
			}
		}
		return result;
	}
	@Override
	public String getAllApnType() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getAllApnType();
		}
		else {
			try {
				result = mAssistBinder.getAllApnType();
			} catch (RemoteException e) {
				result = mEnvironment.getAllApnType();
			}
		}
		return result;
	} 
	@Override
	public String getVersion() {
		
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getVersion();
		}
		else {
			try {
				result = mAssistBinder.getVersion();
			} catch (RemoteException e) {
				result = mEnvironment.getVersion();
			}
		}
		return result;
	}
	
	@Override
	public int getVersionCode() {
		
		int result = 0;
		if (mAssistBinder == null) {
			result = mEnvironment.getVersionCode();
		}
		else {
			try {
				result = mAssistBinder.getVersionCode();
			} catch (RemoteException e) {
				result = mEnvironment.getVersionCode();
			}
		}
		return result;	}

	@Override
	public void setUid(String uid) {
	}

	@Override
	public String getUid() {
		String result = null;
		// No local fallback: without a binder, or when the remote call fails, the result stays
		// null.
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getUid();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public void setUUid(String uuid) {
	}

	@Override
	public  String getUUid() {
		
		
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getUUid();
		}
		else {
			try {
				result = mAssistBinder.getUUid();
			} catch (RemoteException e) {
				result = mEnvironment.getUUid();
			}
		}
		return result;
	}
	@Override
	public String getIMSI() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getIMSI();
		}
		else {
			try {
				result = mAssistBinder.getIMSI();
			} catch (RemoteException e) {
				result = mEnvironment.getIMSI();
			}
		}
		return result;
	}

	@Override
	public String getIMEI() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getIMEI();
		}
		else {
			try {
				result = mAssistBinder.getIMEI();
			} catch (RemoteException e) {
				result = mEnvironment.getIMEI();
			}
		}
		return result;
	}

	@Override
	public void setCaller(String caller) {
	}

	@Override
	public String getCaller() {
		String result = null;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getCaller();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getSid() {
		String result = null;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getSid();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getLoginSid() {
		String result = null;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getLoginSid();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getChannelId() {
		String result = null;
		if (mAssistBinder != null) {
			// This default survives only when a binder exists and the call throws; with no binder
			// the result is null, and a null returned by the remote side replaces it.
			result = "01010000";
			try {
				result = mAssistBinder.getChannelId();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getOEMChannelId() {
		String result = null;
		if (mAssistBinder != null) {
			// Same default and fallback rules as getChannelId.
			result = "01010000";
			try {
				result = mAssistBinder.getOEMChannelId();
			} catch (RemoteException e) {
			}
		}
		return result;
	}
	
	@Override
	public void setChannelId(String channelId) {
	}

	@Override
	public String getUserName() {
		String result = null;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getUserName();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getUserId() {
		String result = null;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getUserId();
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public String getOSID() {
		return AppEnvironment.OSID;
	}

	@Override
	public String getUserAgent() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getUserAgent();
		}
		else {
			try {
				result = mAssistBinder.getUserAgent();
			} catch (RemoteException e) {
				result = mEnvironment.getUserAgent();
			}
		}
		return result;
	}

	@Override
	public String getPackagePath() {
		// Always local, even when a binder is present.
		return mEnvironment.getPackagePath();
	}

	@Override
	public String getSymResolution() {
		String result = null;
		if (mAssistBinder == null) {
			result = mEnvironment.getSymResolution();
		}
		else {
			try {
				result = mAssistBinder.getSymResolution();
			} catch (RemoteException e) {
				result = mEnvironment.getSymResolution();
			}
		}
		return result;
	}
	
	@Override
	public String getLocalMacAddress()
	{
		return mEnvironment.getLocalMacAddress();
	}
	
	
	public String getCpuSerial()
	{
		return mEnvironment.getCpuSerial();
	}
	
	public String getAndroidId()
	{
		return mEnvironment.getAndroidId(); 
	}
	
	@Override
	public String getState() {
		String result;
		try {
			// Computed here rather than forwarded, so the result does not depend on the binder.
			result = String.valueOf(ImeUtils.getOurInputMethodState(mContext));
		} catch (Exception e) {
			// 出错是异常状态
			result = String.valueOf(2);
		}
		return result;
	}
	
	@Override
	public String getMobileCellInfo()
	{
		return mEnvironment.getMobileCellInfo();
	}

	@Override
	public boolean isBlcBackground() {
	    // True is returned when there is no binder or the call fails, matching AppEnvironment's
	    // fixed answer.
	    boolean result = true;
	    if (mAssistBinder != null) {
	        try {
	            result = mAssistBinder.isBlcBackground();
            } catch (RemoteException e) {
            }
	    }
	    return result;
	}

	@Override
	public void setBlcBackground(boolean background) {
	    // Dropped silently without a binder or on RemoteException; there is no local state to
	    // update.
	    if (mAssistBinder != null) {
	        try {
	            mAssistBinder.setBlcBackground(background);
            } catch (RemoteException e) {
            }
	    }
	}
	
	@Override
	public void setDebugLogging(boolean open) {
		if (mAssistBinder != null) {
			try {
				mAssistBinder.setDebugLogging(open);
			} catch (RemoteException e) {
			}
		}
	}
	@Override
	public int getDensityDpi() {
		return mEnvironment.getDensityDpi();
	}
	@Override
	public int getConfigValue(String key) {
		// A missing binder or a failed call also yields 0, so callers cannot tell those cases from
		// a stored 0.
		int result = 0;
		if (mAssistBinder != null) {
			try {
				result = mAssistBinder.getConfigValue(key);
			} catch (RemoteException e) {
			}
		}
		return result;
	}

	@Override
	public void setConfigValue(String key, int value) {
		if (mAssistBinder != null) {
			try {
				mAssistBinder.setConfigValue(key, value);
			} catch (RemoteException e) {
			}
		}
	}

	@Override
	public void setAndSaveConfigValue(String key, int value) {
		if (mAssistBinder != null) {
			try {
				// As with setConfigValue, a failure is swallowed and nothing is kept locally.
				mAssistBinder.setAndSaveConfigValue(key, value);
			} catch (RemoteException e) {
			}
		}
	}
}
