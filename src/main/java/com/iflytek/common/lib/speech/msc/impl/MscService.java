/*
 * Runs a speech recognizer behind a bound Android service. Remote clients call the IMscRecognizer
 * binder, which forwards each request to one MscRecognizer. The recognizer reports back through
 * this service's IMscListener methods, which pass each event on to the client's IMscListenerAidl.
 * The recognizer is created on the first initialize call and reused after that, so until
 * initialize runs the other binder calls do nothing or return false. Each callback to the client
 * catches RemoteException and logs it only in debug builds. Destroying the service ends its whole
 * process.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl;
import com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer;
import com.iflytek.common.lib.speech.msc.interfaces.IMscListener;
import com.iflytek.common.util.log.Logging;

/**
 * MSC 服务
 * 
 */
public class MscService extends Service implements IMscListener {

	private static final String TAG = "MscService";

	@Override
	public IBinder onBind(Intent intent) {
		Logging.d(TAG, "Bind MscService!");
		// Every bind returns the same binder instance, so all bound clients share one recognizer
		// and one registered listener.
		return mBinder;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Killing the process after onDestroy throws away the recognizer and all static state. The
		// next bind therefore starts in a new process with mMscRecognizer unset.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 与识别AIDL对应的远程服务接口实现
	 */
	public final IMscRecognizer.Stub mBinder = new IMscRecognizer.Stub() {

		// initialize is the only call that creates the recognizer. The listener is replaced on
		// every call, so the last client to call initialize gets all later callbacks. The existing
		// recognizer is kept and initialized again with the new input and language types.
		@Override
		public void initialize(IMscListenerAidl aidl, String strInputType, int languageType) {
			mMscListenerAidl = aidl;
			if (null == mMscRecognizer) {
				// The recognizer gets MscService.this as its listener, which is how its events
				// reach the callback methods at the end of this class.
				mMscRecognizer = new MscRecognizer(getApplicationContext(), MscService.this);
			}
			mMscRecognizer.initialize(strInputType, languageType);

		}

		@Override
		public boolean beginRecognize(String strAppID, String sessionParams, int vadSwitch) {
			// Before initialize there is no recognizer, so starting a session returns false
			// instead of throwing.
			if (null != mMscRecognizer) {
				return mMscRecognizer.beginRecognize(strAppID, sessionParams, vadSwitch);
			}
			return false;
		}

		@Override
		public void abortRecognize() {
			if (null != mMscRecognizer) {
				// A fixed reason string is passed, so the recognizer records this abort as coming
				// from the client.
				mMscRecognizer.abortRecognize("UserAbort");
			}

		}

		@Override
		public void putRecordData(byte[] pcmData, int length) {
			if (null != mMscRecognizer) {
				mMscRecognizer.putRecordData(pcmData, length);
			}
		}

		@Override
		public void setLanguage(int language) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setLanguage(language);
			}
		}

		@Override
		public void stopRecognize() {
			if (null != mMscRecognizer) {
				mMscRecognizer.stopRecognize();
			}
		}

		@Override
		public void uninitialize() {
			if (null != mMscRecognizer) {
				mMscRecognizer.uninitialize();
			}
		}

		@Override
		public void notifyVadAppend(int length) {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyVadAppend(length);
			}

		}

		@Override
		public void notifyVadOut(int length) {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyVadOut(length);
			}
		}

		@Override
		public void notifyRecordOpen() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyRecordOpen();
			}
		}

		@Override
		public void notifyRecordReady() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyRecordReady();
			}
		}

		@Override
		public void notifyRecordClose() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyRecordClose();
			}
		}

		@Override
		public void notifyRecordData() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyRecordData();
			}
		}

		@Override
		public void notifyRecordStop(int stopCode) {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyRecordStop(stopCode);
			}
		}

		@Override
		public void notifyUiFirstShow() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyUiFirstShow();
			}
		}

		@Override
		public void notifyUiLastShow() {
			if (null != mMscRecognizer) {
				mMscRecognizer.notifyUiLastShow();
			}
		}

		@Override
		public void setVadSpeechParam(int sPos, int ePos, int vadPos, int localwt) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setVadSpeechParam(sPos, ePos, vadPos, localwt);
			}
		}

		@Override
		public boolean uploadContact(String[] contactNames) {
			// Both upload methods return false when the recognizer's upload fails and also when
			// initialize has not run yet.
			if (null != mMscRecognizer) {
				return mMscRecognizer.uploadContact(contactNames);
			}
			return false;
		}

		@Override
		public boolean uploadUserWord(String name, String[] userword) {
			if (null != mMscRecognizer) {
				return mMscRecognizer.uploadUserWord(name, userword);
			}
			return false;
		}

		@Override
		public void setDynamicWord(boolean isOpen) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setDynamicWord(isOpen);
			}
		}

		@Override
		public void setFeatureAue(boolean isTts) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setFeatureAue(isTts);
			}
		}

		@Override
		public void setAcp(boolean isAcp) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setAcp(isAcp);
			}
		}

		@Override
		public void setGetResultMaybeTimeOut(int timeout) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setGetResultMaybeTimeOut(timeout);
			}
		}

		@Override
		public void setSpeechMultiCand(boolean isOpen) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setSpeechMultiCand(isOpen);
			}
		}

		@Override
		public void setVadEos(int vadEos) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setVadEos(vadEos);
			}
		}

		@Override
		public void setUid(String strUid) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setUid(strUid);
			}
		}

		@Override
		public void setIsPersonal(boolean isPersonal) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setIsPersonal(isPersonal);
			}
		}

		@Override
		public void setDownloadFromID(String from) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setDownloadFromID(from);
			}
		}

		@Override
		public void setGrayMspAddr(String server) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setGrayMspAddr(server);
			}
		}

		@Override
		public void setDefMspAddr(String server, int port) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setDefMspAddr(server, port);
			}
		}

		@Override
		public void setAuthId(String authId) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setAuthId(authId);
			}
		}

		@Override
		public void setInputType(int inputType, int lanType) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setInputType(inputType, lanType);
			}
		}

		@Override
		public void setInputPackageName(String packName) {
			if (null != mMscRecognizer) {
				mMscRecognizer.setInputPackageName(packName);
			}
		}

	};

	/**
	 * Package-visible and assigned only in the binder's initialize; it is null until then.
	 */
	MscRecognizer mMscRecognizer;
	/**
	 * The remote client callback. initialize writes it and every callback method below reads it.
	 */
	IMscListenerAidl mMscListenerAidl;

	/**
	 * Each callback method below passes one recognizer event to the remote client unchanged.
	 * Catching RemoteException lets the recognizer's calling thread carry on when the client
	 * process is gone.
	 */
	@Override
	public void onError(int errorCode) {
		try {
			mMscListenerAidl.onError(errorCode);
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onError RemoteException", e);
			}
		}
	}

	@Override
	public void onResult(byte[] b, boolean isLast) {
		try {
			mMscListenerAidl.onResult(b, isLast);

		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onResult RemoteException", e);
			}
		}
	}

	@Override
	public boolean onGetResultMaybeTimeOut() {
		// Starts as false, so a failed remote call answers the recognizer as if the client had
		// returned false.
		boolean flag = false;
		try {
			flag = mMscListenerAidl.onGetResultMaybeTimeOut();
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onGetResultMaybeTimeOut RemoteException", e);
			}
		}
		return flag;
	}

	@Override
	public void onContactGrammarID(String sGrmID) {
		try {
			mMscListenerAidl.onContactGrammarID(sGrmID);
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onContactGrammarID RemoteException", e);
			}
		}
	}

	@Override
	public void onSessionBegin() {
		try {
			mMscListenerAidl.onSessionBegin();
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onSessionBegin RemoteException", e);
			}
		}
	}

	@Override
	public void setLastTrafficFlow(int up, int down) {
		try {
			mMscListenerAidl.setLastTrafficFlow(up, down);
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "setLastTrafficFlow RemoteException", e);
			}
		}

	}

	@Override
	public void onSessionEnd(String szSid) {
		try {
			mMscListenerAidl.onSessionEnd(szSid);
		} catch (RemoteException e) {
			if (Logging.isDebugLogging()) {
				Logging.d(TAG, "onSessionEnd RemoteException", e);
			}
		}

	}
}
