/*
 * Runs speech recognition on an MscEngine through a small state machine. Caller threads check and
 * change AsrStatus under the instance lock, then post messages to MessageProcessHandler, which
 * does the engine work on one handler thread and reports back through IMscListener. During session
 * begin the engine is handed the handler and the names of its three callback methods; each
 * callback ignores any session id other than the engine's current one. Calls are expected in the
 * order initialize, beginRecognize, putRecordData, stopRecognize, and abortRecognize or the final
 * result ends the session. The upload calls bypass the queue and run on the caller's thread under
 * a separate static lock.
 */
package com.iflytek.common.lib.speech.msc.impl;

import android.content.Context;
import android.os.Message;

import app.MscMessage;
import app.MscMessageType;

import com.iflytek.common.lib.speech.msc.interfaces.IMscListener;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.dependency.msc.MscLog;
import com.iflytek.sdk.thread.handler.AsyncHandler;
import com.iflytek.vad.VadFileLog;

/**
 *@desc 基于msc的语音识别
 */
public class MscRecognizer
{
	private static final String TAG = "MscRecognizer";
	public static final int GET_RESULT_MAYBE_TIMEOUT_3G = 2500;
	public static final int GET_RESULT_MAYBE_TIMEOUT_2G = 4000;
	public static final int GET_RESULT_MAYBE_TIMEOUT_DEF = 3000;

	public static final String TAG_END = "AppAbort";//app的取消标签
	public static final String TAG_ABORT = "UserAbort";//用户手动点击取消的标签
	
	public static final String MSC_ENGINE_THREAD = "msc";
	/**
	 * Static, so upload calls from every instance wait on each other. It is separate from the
	 * instance monitor that the session methods use.
	 */
	private final static byte[] SYN_LOCK = new byte[0];  //同步锁

	/**
	 * These strings equal the names of the handler's three callback methods and are passed with
	 * the handler to registerCallBack.
	 */
	private static final String CB_RESULT = "onRsltCb";
	private static final String CB_STATUS = "onStusCb";
	private static final String CB_ERROR = "onErrCb"; 

	/**
	 * Values of Message.what that MessageProcessHandler.handleMessage switches on.
	 */
	private static final int MSG_PROCESSTYPE_UNINIT = 0;
	private static final int MSG_PROCESSTYPE_INIT = 1;
	private static final int MSG_PROCESSTYPE_SESSBEGIN = 2;
	private static final int MSG_PROCESSTYPE_AUDIOEND = 3;
	private static final int MSG_PROCESSTYPE_ABORT = 4;
	private static final int MSG_PROCESSTYPE_AUDIOWRITE = 5;

	private static final int MSG_PROCESSTYPE_UPLOADUSERDATA = 6;
	private static final int MSG_PROCESSTYPE_UPLOADCONTACT = 7;
	private static final int MSG_CLEAR = 8;
	private static final int MSG_QUIT = 9;
	
	/**
	 * Created on the first initialize and kept afterwards. While it is still null, beginRecognize,
	 * stopRecognize and endRecognize report 801008.
	 */
	private MessageProcessHandler mMessageProcessHandler = null;//有一个独立线程
	
	IMscListener mAsrListener = null;
	
	/**
	 * Used both as the engine preInitialize timeout and as the total wait budget for repeated
	 * result timeouts in onStusCb.
	 */
	int mInitTimeout = 15000;
	/**
	 * Passed to sessionBegin. onStusCb multiplies it by mTimeoutCnt to decide when to report
	 * 800004.
	 */
	int mGetResultMaybeTimeout = 4000;

	/**
	 * Written from caller threads and from the handler thread, so it is read and written only
	 * through the synchronized accessors.
	 */
	private AsrStatus mStatus = AsrStatus.UNINIT;
	
	MscSessionInfo mSessionInfo;
	
	/**
	 * Set when the final result (status 5) arrives, after which onAsrPutData drops further audio.
	 * Cleared by beginRecognize.
	 */
	boolean mResultDone = false;
	
	/**
	 * Counts timeout status reports since the last matching result; onRsltCb resets it to 0.
	 */
	int mTimeoutCnt;
	
	/**
	 * When true, the first timeout report triggers onGetResultMaybeTimeOut. It is cleared by that
	 * report, by any partial or final result, by a type 4 report or by resetGetResultTimeout;
	 * later reports only count toward 800004.
	 */
	boolean mNeedCallBackGetResultTimeout = true;
	
	String mAppId = null;
	
	String mErrDetail = null;
	
	MscEngine mAsrEngine;//msc底层引擎
	
	int mSampleRate = 16000;

	/**asr状态**/
	private enum AsrStatus
	{
		UNINIT,//未初始化
		INITED,//初始化但为开始识别
		SESSBEGIN,//开始识别
		AUDIOEND,//音频结束
		ABORT,//取消
	}
		
	/**
	 * 获取错误信息
	 * @return
	 */
	public String getErrDetail()
	{
		return mErrDetail;
	}
	
	public MscSessionInfo getMscSessionInfo()
	{
		return mSessionInfo;
	}
	
	/**
	 * This and the following engine setters forward on the caller's thread, with no status check
	 * or lock.
	 */
	public void setVadEos(int eos)
	{
		mAsrEngine.setVadEos(eos);
	}
	
	public void setLanguage(int lang)
	{
		mAsrEngine.setLanguage(lang);
	}
	
	public void setFeatureAue(boolean amr)
	{
		mAsrEngine.setFeatureAue(amr);
	}
	
	public void setSpeechMultiCand(boolean multicand)
	{
		mAsrEngine.setSpeechMultiCand(multicand);
	}
	
	public void setDynamicWord(boolean dynamicWord)
	{
		mAsrEngine.setDynamicWord(dynamicWord);
	}
	
	public void setAcp(boolean flag)
	{
		mAsrEngine.setAcp(flag);
	}
	
	/**
	 * No handler thread exists until initialize is called.
	 */
	public MscRecognizer(Context context, IMscListener listener)
	{
		mSessionInfo = new MscSessionInfo(context, 0);
		mAsrEngine = new MscEngine(context);
		mAsrListener = listener;
	}
	
	/**
	 * Read by onAsrBegin when the session starts and by onStusCb on every timeout report, so
	 * changing it mid-session changes the timeout arithmetic.
	 */
	public void setGetResultMaybeTimeOut(int value)
	{
		mGetResultMaybeTimeout = value;
	}
	

	/**
	 * 初始化
	 * @param appid
	 * @param initTimeout
	 */
	public synchronized void initialize(String appid, int initTimeout)
	{
		mAppId = appid;
		mInitTimeout = initTimeout;
		if(null == mMessageProcessHandler)
			mMessageProcessHandler = new MessageProcessHandler(this);
		// Status becomes INITED before preInitialize runs, so beginRecognize is accepted at once.
		// Its SESSBEGIN message then queues behind INIT on the single handler thread.
		setStatus(AsrStatus.INITED);
		mMessageProcessHandler.sendMessage(mMessageProcessHandler.obtainMessage(MSG_PROCESSTYPE_INIT));
		MscLog.appendLog("Initialize");
		
	}
	
	/**
	 * 去初始化
	 */
	public synchronized void uninitialize()
	{
		if (mMessageProcessHandler != null && AsrStatus.UNINIT != getStatus())
		{						
			// The abort clears the queue and posts ABORT, and UNINIT is queued after it. When
			// onAsrEnd then sees UNINIT, it leaves both the status and the queued UNINIT alone.
			abortRecognize(TAG_END);
			setStatus(AsrStatus.UNINIT);
			mMessageProcessHandler.sendMessage(mMessageProcessHandler
					.obtainMessage(MSG_PROCESSTYPE_UNINIT));
			MscLog.appendLog("Uninitialize");
		}
		else
		{
			MscLog.appendLog("NoNeedUninit");
		}
	}
	

	/**
	 * 开始识别
	 * @param asrParam
	 * @param audioDataPrefix
	 * @param sampleRate
	 * @return
	 */
	public synchronized boolean beginRecognize(String asrParam, String audioDataPrefix, int sampleRate)
	{
		boolean ret = false;
		
		MscLog.appendLog("BeginRecognize");
		// Session statistics are reset and started even when the status check below rejects the
		// call.
		mSessionInfo.reset();
		mSessionInfo.onStart();
		mSessionInfo.setCallerAppId(mAppId);
		
		if (getStatus() != AsrStatus.INITED)
		{
			mErrDetail = "beginRecognize.mStatus=" + getStatus();
			MscLog.appendLog(mErrDetail);
			if (null != mAsrListener)
				mAsrListener.onError(801007);
		}
		else
		{
			if (null == mMessageProcessHandler)
			{
				mErrDetail = "beginRecognize.mMessageProcess=null";
				MscLog.appendLog(mErrDetail);
				if (null != mAsrListener)
					mAsrListener.onError(801008);
			}
			else
			{
				// true means only that SESSBEGIN was queued; success or failure arrives later
				// through onSessionBegin or onError.
				ret = true;

				mSampleRate = sampleRate;
				
				mResultDone = false;
				mNeedCallBackGetResultTimeout = true;
				mTimeoutCnt = 0;
				mErrDetail = null;
				
				// Set before posting so putRecordData accepts audio immediately, while the queue
				// keeps that audio behind the session begin.
				setStatus(AsrStatus.SESSBEGIN);
				MscMessage message = new MscMessage(this, null);
				message.type = MscMessageType.SESSBEGIN;
				message.data = asrParam;
				message.extra = audioDataPrefix;
				mMessageProcessHandler.sendMessage(mMessageProcessHandler.obtainMessage(MSG_PROCESSTYPE_SESSBEGIN, message));
			}
		}
		return ret;
	}
	
	/**
	 * 停止录音
	 */
	public synchronized void stopRecognize()
	{
		// onStop is recorded even when the call is rejected. A second stop finds AUDIOEND and
		// reports 801007.
		mSessionInfo.onStop();
		MscLog.appendLog("StopRecognize");
		if (getStatus() != AsrStatus.SESSBEGIN)
		{
			mErrDetail = "stopRecognize-mStatus=" + getStatus();
			MscLog.appendLog(mErrDetail);
			if (null != mAsrListener)
				mAsrListener.onError(801007);
		}
		else
		{
			if (null == mMessageProcessHandler)
			{
				mErrDetail = "stopRecognize.mMessageProcess=null";
				MscLog.appendLog(mErrDetail);
				if (null != mAsrListener)
					mAsrListener.onError(801008);
			}
			else
			{
				// From here putRecordData drops new data, but writes already queued still reach
				// the engine because onAsrPutData accepts AUDIOEND.
				setStatus(AsrStatus.AUDIOEND);
				mMessageProcessHandler.sendMessage(mMessageProcessHandler.obtainMessage(MSG_PROCESSTYPE_AUDIOEND));
			}
		}
	}
	
	
	/**
	 * 结束
	 */
	public synchronized void abortRecognize(String logInfo)
	{
		MscLog.appendLog("AbortRecognize");
		endRecognize(logInfo);
	}
	
	/**
	 * 结束
	 */
	final synchronized void endRecognize(String logInfo)
	{
		// INITED, ABORT and UNINIT are skipped, so repeated aborts post a single ABORT message.
		// SESSBEGIN and AUDIOEND go on to abort.
		if (mStatus == AsrStatus.INITED || mStatus == AsrStatus.ABORT || mStatus == AsrStatus.UNINIT)
		{
			MscLog.appendLog("NoNeedAbortRecognize");
		}
		else
		{
			if (null == mMessageProcessHandler)
			{
				mErrDetail = "abortRecognize.mMessageProcess=null";
				MscLog.appendLog(mErrDetail);
				if (null != mAsrListener)
					mAsrListener.onError(801008);
			}
			else
			{
				// Drops any pending SESSBEGIN, audio and AUDIOEND messages, so the engine session
				// is ended right away instead of after the backlog.
				mMessageProcessHandler.clearCallbacksAndMessages();//移除已在消息队列中所有消息
				
				setStatus(AsrStatus.ABORT);
				
				MscMessage message = new MscMessage(this, null);
				message.type = MscMessageType.ABORT;
				message.data = logInfo;
				mMessageProcessHandler.sendMessage(mMessageProcessHandler.obtainMessage(MSG_PROCESSTYPE_ABORT, message));
			}
		}
	}
	
	/**
	 * 上传通讯录
	 * @param contactGrmstrData
	 * @return
	 */
	public boolean uploadContact(String[] contactGrmstrData)
	{
		synchronized (SYN_LOCK) 
		{
			boolean isOK = false;
			// Runs synchronously on the caller's thread in any status but UNINIT, including during
			// a session.
			if (getStatus() != AsrStatus.UNINIT)//语音引擎已经初始化完成,才可上传 
			{
				isOK = mAsrEngine.uploadContact(contactGrmstrData);
			}
			return isOK;
		}
	}
	
	/**
	 * 上传用户词表
	 * @param grammarID
	 * @param grammarData
	 * @return
	 */
	public boolean uploadUserWord(String grammarID, String[] grammarData)
	{
		synchronized (SYN_LOCK) 
		{
			boolean isOK = false;
			if (getStatus() != AsrStatus.UNINIT)//语音引擎已经初始化完成,才可上传 
			{
				isOK = mAsrEngine.uploadUserWord(grammarID, grammarData);
			}
			return isOK;
		}
	}
	
	/**
	 * 上传dig识别数据
	 * @param data
	 */
	public boolean uploadDigData(String data)
	{
		synchronized (SYN_LOCK) 
		{
			boolean isOK = false;
			if (getStatus() != AsrStatus.UNINIT)//语音引擎已经初始化完成,才可上传 
			{
				isOK = mAsrEngine.uploadDigData(data);
			}
			return isOK;
		}
	}
	

	
	public synchronized void putRecordData(byte[] data, int size)
	{
		// Only SESSBEGIN accepts audio. The array is queued by reference, so the caller must not
		// overwrite it before the handler writes it.
		if (mStatus == AsrStatus.SESSBEGIN && null != mMessageProcessHandler)
		{
			MscMessage message = new MscMessage(this, null);
			message.type = MscMessageType.AUDIOWRITE;
			message.data = data;
			message.extra = size;//录音数据入队
			mMessageProcessHandler.sendMessage(mMessageProcessHandler.obtainMessage(MSG_PROCESSTYPE_AUDIOWRITE, message));			
		}
	}
	
	final synchronized AsrStatus getStatus()
	{
		return mStatus;
	}
	
    final synchronized void setStatus(AsrStatus status)
    {
    	mStatus = status;
    }

    /**
     * Suppresses the first maybe-timeout callback, so timeout reports go straight to the count
     * toward 800004.
     */
    public void resetGetResultTimeout()
    {
    	mNeedCallBackGetResultTimeout = false;
    }
    
    public String getMspSid()
    {
    	if(null != mAsrEngine)
    		return mAsrEngine.getMspSid();
    	return null;
    }
    
    /**
     * The notify methods record timing into mSessionInfo, whose JSON onAsrEnd hands to the engine
     * as the "sessinfo" session parameter.
     */
    public void notifyVadAppend(int handleTime)
    {
    	mSessionInfo.onVadAppend(handleTime);
    }
    
    public void notifyVadOut(int length)
    {
    	mSessionInfo.onVadOut(length);
    }
    
    public void notifyRecordOpen()
    {
    	mSessionInfo.onRecordOpen();
    }

    public void notifyRecordReady()
    {
    	mSessionInfo.onRecordReady();
    }
    
    public void notifyRecordClose()
    {
    	mSessionInfo.onRecordClose();
    }
    
    public void notifyRecordData()
    {
    	mSessionInfo.onRecordData();
    }
    
    public void notifyRecordStop(int stopTimeSilence)
    {
    	mSessionInfo.onRecordStop(stopTimeSilence);
    }

    public void notifyUiFirstShow()
    {
    	mSessionInfo.onUiFirstShow();
    }

    public void notifyUiLastShow()
    {
    	mSessionInfo.onUiLastShow();
    }
    
    public void setVadSpeechParam(int speechModleSize, int eos, int sosMax, int eosMax)
    {
    	mSessionInfo.setVadSpeechParam(speechModleSize, eos, sosMax);
    }
    
    public void setUid(String uid)
    {
    	mAsrEngine.setUid(uid);
    }
    
    public void setCaller(String packageName)
    {
    	mAsrEngine.setCaller(packageName);
    }
    
    public void setIsPersonal(boolean isPersonal)
    {
    	mAsrEngine.setIsPersonal(isPersonal);
    }
    
    public void setDownloadFromID(String portraitType)
    {
    	mAsrEngine.setDownloadFromID(portraitType);
    }

    public void setDefMspAddr(String ip, int port)
    {
    	mAsrEngine.setDefMspAddr(ip, port);
    }
    
    public void setGrayMspAddr(String ip)
    {
    	mAsrEngine.setGrayMspAddr(ip);
    }
    
    public void setAuthId(String authId)
    {
    	mAsrEngine.setAuthId(authId);
    }
    
    public void setInputType(int type, int source)
    {
    	mAsrEngine.setInputType(type, source);
    }
    
    public void setInputPackageName(String packageName)
    {
    	mAsrEngine.setInputPackageName(packageName);
    }
    
	/**
	 * 消息处理线程
	 */
	class MessageProcessHandler extends AsyncHandler
	{
		MscMessage mMscMessage = null;
		final MscRecognizer recognizer;
		
		
		public MessageProcessHandler(MscRecognizer recognizer)
		{
			super(MSC_ENGINE_THREAD, 0);
			this.recognizer = recognizer;
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case MSG_PROCESSTYPE_INIT:
					onAsrInit();
					break;
				case MSG_PROCESSTYPE_UNINIT:
					onAsrUninit();
					break;
				case MSG_PROCESSTYPE_UPLOADCONTACT:
					mMscMessage = (MscMessage)msg.obj;
					onAsrUploadContact((String[])mMscMessage.data);
					break;
				case MSG_PROCESSTYPE_SESSBEGIN:
					mMscMessage =  null != msg.obj ? (MscMessage)msg.obj : null;
					if(null != mMscMessage)
					{
						onAsrBegin((String)mMscMessage.data, (String)mMscMessage.extra);
					}
					break;
				case MSG_PROCESSTYPE_AUDIOWRITE:
					mMscMessage =  null != msg.obj ? (MscMessage)msg.obj : null;
					if(null != mMscMessage)
					{
						// A missing buffer becomes an empty array and a missing size becomes 0.
						onAsrPutData(null != mMscMessage.data ? (byte[])mMscMessage.data : new byte[0], 
								null != mMscMessage.extra ?(Integer)mMscMessage.extra : 0);
					}
					break;
				case MSG_PROCESSTYPE_AUDIOEND:
					onAsrAudioEnd();
					break;
				case MSG_PROCESSTYPE_ABORT:
					mMscMessage = (MscMessage)msg.obj;
					onAsrEnd((String)mMscMessage.data);
					break;
				case MSG_CLEAR:
					onClear();
					break;
				case MSG_QUIT:
					onQuit();
					break;
			}
		}
		
		/**
		 * Called from caller threads. Unlike onClear, it leaves mMscMessage set.
		 */
		public void clearCallbacksAndMessages()
		{
			super.removeCallbacksAndMessages(null);
		}
		
		void onClear()
		{
			super.removeCallbacksAndMessages(null);
			mMscMessage = null;
		}
		
		void onQuit()
		{
			super.removeCallbacksAndMessages(null);
			mMscMessage = null;
	
		}
		
		/**
		 * 预初始化语音引擎
		 */
		void onAsrInit()
		{		
			// Uses the app id and timeout stored by initialize, then deletes the VAD file log.
			recognizer.mAsrEngine.preInitialize(recognizer.mAppId, recognizer.mInitTimeout);		
			VadFileLog.deleteFile();
			MscLog.appendLog("onAsrInit");
		}
		
		
		//去初始化
		void onAsrUninit()
		{
			// The queue is emptied first so nothing posted earlier runs against the engine after
			// unInitialize.
			super.removeCallbacksAndMessages(null);
			mMscMessage=null;

			recognizer.mAsrEngine.sessionEnd("unint\0");
			recognizer.mAsrEngine.unInitialize();
			onQuit();
			MscLog.appendLog("onAsrUninit");
		}
		
		/**
		 * 写入录音数据
		 * @param data
		 * @param length
		 */
		void onAsrPutData(byte[] data, int length)
		{
			// AUDIOEND is accepted so audio queued before stopRecognize is still written. INITED,
			// ABORT or a final result makes the write a no-op.
			if( (recognizer.getStatus() != AsrStatus.INITED) &&
				(recognizer.getStatus() != AsrStatus.ABORT) &&
			    !recognizer.mResultDone)
			{	
				recognizer.mSessionInfo.onAppendAudio();
				if (!recognizer.mAsrEngine.putAudioData(data, length))//写入失败，终止当前识别
				{
					recognizer.mErrDetail = "putAudioData error";
					MscLog.appendLog(recognizer.mErrDetail);
					if (null != recognizer.mAsrListener)
						recognizer.mAsrListener.onError(recognizer.mAsrEngine.getErrorCode());
					
					// Runs on the handler thread: it clears the remaining queue and posts ABORT,
					// which then runs onAsrEnd.
					recognizer.abortRecognize(TAG_END);
				}
			}
		}
		
		/**
		 * asr识别开始,获取识别结果，包括onStusCb onRsltCb onErrCb
		 * @param sessionParams
		 * @param audioDataPrefix
		 */
		void onAsrBegin(String sessionParams, String audioDataPrefix)
		{
			// The session starts only if reInitialize, sessionBegin and callback registration all
			// succeed, in that order.
			if (recognizer.mAsrEngine.reInitialize())
			{
				recognizer.mSessionInfo.onSessionBegin();
				if (recognizer.mAsrEngine.sessionBegin(sessionParams, audioDataPrefix, recognizer.mSampleRate, recognizer.mGetResultMaybeTimeout) && 
						recognizer.mAsrEngine.registerCallBack(CB_RESULT, CB_STATUS, CB_ERROR, this))
				{
					if (null != recognizer.mAsrListener)
					{
						recognizer.mAsrListener.onSessionBegin();
					}
					return;
				}
			}
			//reInitialize、sessionBegin或registerCallBack失败
			recognizer.mErrDetail = "onAsrBegin error";
			MscLog.appendLog(recognizer.mErrDetail);
			if (null != recognizer.mAsrListener)
			{
				recognizer.mAsrListener.onError(recognizer.mAsrEngine.getErrorCode());
			}
			// Returning to INITED lets the next beginRecognize be accepted, and audio still queued
			// is then dropped by onAsrPutData.
			recognizer.setStatus(AsrStatus.INITED);
		}
		
		/**
		 * 内部函数
		 * @param sid
		 * @param type
		 * @param identifer
		 * @param reserved
		 * @param reserved2
		 */
		void onStusCb(char[] sid, int type, int identifer, int reserved, byte[] reserved2)
		{
			if (Logging.isDebugLogging()) 
			{
				Logging.d(TAG, "onStusCb type = " + type + ", status = "+ identifer);
			}
			
			// Callbacks carrying another session's id, or no id, are ignored.
			if(null != sid && String.valueOf(sid).equals(recognizer.mAsrEngine.getSid()))
			{
				// This type counts toward the result timeout.
				if(100000 == type)
				{
					recognizer.mTimeoutCnt ++;
					if(recognizer.mNeedCallBackGetResultTimeout)
					{	
						recognizer.mNeedCallBackGetResultTimeout = false;
						recognizer.mErrDetail = "onAsrEnd.getResult maybetimeout";
						MscLog.appendLog(recognizer.mErrDetail);
						if (null != recognizer.mAsrListener)
						{
							recognizer.mAsrListener.onGetResultMaybeTimeOut();
			 			}
					}
					else if(recognizer.mTimeoutCnt * recognizer.mGetResultMaybeTimeout >= recognizer.mInitTimeout)
					{
						recognizer.mErrDetail = "onAsrEnd.getResult timeout";
						MscLog.appendLog(recognizer.mErrDetail);
						if (null != recognizer.mAsrListener)
						{
							recognizer.mAsrListener.onError(800004);//超时后再超时
						}
					}
				}
				else if(4 == type)
				{
					// Unlike type 100000, this type notifies maybe-timeout every time it arrives
					// and also marks the network as slow.
					recognizer.mNeedCallBackGetResultTimeout = false;
					recognizer.mSessionInfo.onNetSlow();
					
					recognizer.mErrDetail = "onAsrEnd.getResult maybetimeout";
					MscLog.appendLog(recognizer.mErrDetail);
					if (null != recognizer.mAsrListener)
					{
						recognizer.mAsrListener.onGetResultMaybeTimeOut();
					}
				}			
			}
		}
		
		/**
		 * 内部返回结果
		 * @param sid
		 * @param result
		 * @param result_length
		 * @param resultstatus
		 */
		void onRsltCb(char[] sid, byte[] result, int result_length, int resultstatus)
		{
			if (Logging.isDebugLogging()) 
			{
				Logging.d(TAG, "onRsltCb resultstatus = " + resultstatus);
			}
			
			if(null != sid && String.valueOf(sid).equals(recognizer.mAsrEngine.getSid()))
			{
				// Any matching result restarts the timeout count.
				recognizer.mTimeoutCnt = 0;
				recognizer.mAsrEngine.setResult(result);
				// A final result ends the session from the handler thread through endRecognize,
				// which queues ABORT and so calls onAsrEnd with TAG_END.
				if(getResult(resultstatus) == 5)//最后一个结果
					recognizer.endRecognize(TAG_END);
			}
		}
		
		
		/**
		 * 内部错误结果
		 * @param sid
		 * @param errorcode
		 * @param reserved
		 */
		void onErrCb(char[] sid, int errorcode, byte[] reserved)
		{
			if (Logging.isDebugLogging()) 
			{
				Logging.d(TAG, "onErrCb errorcode = " + errorcode);
			}
			
			if(null != sid && String.valueOf(sid).equals(recognizer.mAsrEngine.getSid()))
			{					
				if (null != recognizer.mAsrListener)
				{
					// The status is not changed here; the session stays open until an abort or
					// uninitialize.
					recognizer.mAsrListener.onError(errorcode);
				}	
				recognizer.mErrDetail = CB_ERROR + errorcode;
				MscLog.appendLog(recognizer.mErrDetail);
			}
		}
		
		
		void onAsrAudioEnd()
		{
			recognizer.mSessionInfo.onEndAudioput();
			// On failure the status stays AUDIOEND, so the session ends only through an abort.
			if (!recognizer.mAsrEngine.endPutData())
			{
				recognizer.mErrDetail = "onAsrEnd.endPutData error";
				MscLog.appendLog(recognizer.mErrDetail);
				if (null != recognizer.mAsrListener)
				{
					recognizer.mAsrListener.onError(recognizer.mAsrEngine.getErrorCode());
				}
			}
		}
		
		/**
		 * 识别完毕，退出会话
		 */
		void onAsrEnd(String logInfo)
		{
			//上传全部统计数据
			recognizer.mAsrEngine.setSessionParams("sessinfo", recognizer.mSessionInfo.getJsonString());//统计信息作为sessionParam的一个键值对
			if (null != recognizer.mAsrListener)
			{
				// Traffic totals are read before sessionEnd closes the session.
				recognizer.mAsrListener.setLastTrafficFlow(recognizer.mAsrEngine.getUpTrafficFlow(), recognizer.mAsrEngine.getDownTrafficFlow());//最终流量
			}
			
			//logInfo sessionEnd时回给底层引擎
			String ret = recognizer.mAsrEngine.sessionEnd(logInfo);//结束当前会话
			if (null != recognizer.mAsrListener)
			{
				recognizer.mAsrListener.onSessionEnd(ret);
			}
			// Queued messages are cleared before status returns to INITED, so a new session starts
			// from an empty queue. After uninitialize the queued UNINIT stays and so does the status.
			if (recognizer.getStatus() != AsrStatus.UNINIT)
			{
				onClear();//防止上一次数据的残留,设置成空闲状态		
				recognizer.setStatus(AsrStatus.INITED);
			}
			MscLog.appendLog(logInfo);
		}

		/**
		 * 获取结果
		 * @return
		 */
		private int getResult()
		{
			int resultstatus = recognizer.mAsrEngine.getResultStatus();
			return getResult(resultstatus);
		}
		
		public int getResult(int resultstatus)
		{
			// Only statuses 0 (partial) and 5 (final) produce a result callback; any other value
			// is just returned.
			switch(resultstatus)
			{
			case 0://部分结果
				recognizer.mNeedCallBackGetResultTimeout = false;
				recognizer.mSessionInfo.onPartialResult();
				if (null != recognizer.mAsrListener)
				{
					recognizer.mAsrListener.onResult(recognizer.mAsrEngine.getResult(), false);
				}
				break;
			case 5://最后一个结果
				recognizer.mNeedCallBackGetResultTimeout = false;
				recognizer.mSessionInfo.onLastResult();
				if (null != recognizer.mAsrListener)
				{
					recognizer.mAsrListener.onResult(recognizer.mAsrEngine.getResult(), true);
				}
				recognizer.mResultDone = true;
				break;
			}
			return resultstatus;
		}
		
		
		/**
		 * 上传通讯录
		 * @param contactGrmstrData
		 */
		void onAsrUploadContact(String[] contactGrmstrData)
		{
			StringBuilder contactName = new StringBuilder();
			// A comma is added only after text has been written, so leading empty names add none:
			// {"", "b"} gives "b", while {"a", "", "b"} gives "a,,b".
			for(int i=0; i<contactGrmstrData.length; i++)
			{
				if(i!=0 && contactName.length() > 0)
					contactName.append(",");
				contactName.append(contactGrmstrData[i]);
			}
			// Strips "/M" and "/W" first, then any remaining "/" and "?"; for example "Li/M?"
			// becomes "Li".
			String name = contactName.toString().replace("/M", "").replace("/W", "").replace("/", "").replace("?", "");
			if (recognizer.mAsrEngine.uploadContact(name))
			{
				recognizer.mAsrListener.onContactGrammarID(recognizer.mAsrEngine.getContactGrammarID());
			}
			else
			{
				recognizer.mAsrListener.onContactGrammarID(null);
			}
			// The status is set to INITED whatever it was before.
			recognizer.setStatus(AsrStatus.INITED);
		}
	}
}
