package com.iflytek.common.lib.speech.msc.interfaces;

/**
 * What MscRecognizer reports about a recognition session; MscService passes each call on to its
 * client's IMscListenerAidl.
 */
public interface IMscListener
{
	void onSessionBegin();

	void onResult(byte[] b, boolean isLast);

	/**
	 * Told once per session when a result is slow to come; the answer is the client's.
	 */
	boolean onGetResultMaybeTimeOut();

	void onError(int errorCode);

	void onContactGrammarID(String sGrmID);

	void setLastTrafficFlow(int up, int down);

	void onSessionEnd(String szSid);
}
