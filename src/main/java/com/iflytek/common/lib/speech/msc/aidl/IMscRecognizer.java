/*
 * Defines the binder interface of the online recognizer, together with its server-side Stub. The
 * Stub maps each transaction code to one call, reads the arguments in sender order and writes a
 * reply header. Only beginRecognize, uploadContact and uploadUserWord put a value into the reply.
 * The listener given to initialize crosses as a binder and is wrapped for calling back to the
 * client.
 */
package com.iflytek.common.lib.speech.msc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.MscRecognizerProxy;

/**
 * The online speech recognizer that MscService hands to its clients: init, sessions with audio in
 * and results out through the listener, uploads, session statistics and settings.
 */
public interface IMscRecognizer extends IInterface
{
	/**
	 * The listener arrives as a binder and is wrapped by IMscListenerAidl$Stub.asInterface, so
	 * from another process it is a proxy whose calls go back to the client.
	 */
	public abstract void initialize(IMscListenerAidl listener, String strInputType, int languageType) throws RemoteException;

	/**
	 * One of three methods whose boolean result is written into the reply as 1 or 0.
	 */
	public abstract boolean beginRecognize(String strAppID, String sessionParams, int vadSwitch) throws RemoteException;

	public abstract void abortRecognize() throws RemoteException;

	/**
	 * The buffer and a separate length travel in that order.
	 */
	public abstract void putRecordData(byte[] pcmData, int length) throws RemoteException;

	public abstract void setLanguage(int language) throws RemoteException;

	public abstract void stopRecognize() throws RemoteException;

	public abstract void uninitialize() throws RemoteException;

	public abstract void notifyVadAppend(int length) throws RemoteException;

	public abstract void notifyVadOut(int length) throws RemoteException;

	public abstract void notifyRecordOpen() throws RemoteException;

	public abstract void notifyRecordReady() throws RemoteException;

	public abstract void notifyRecordClose() throws RemoteException;

	public abstract void notifyRecordData() throws RemoteException;

	public abstract void notifyRecordStop(int stopCode) throws RemoteException;

	public abstract void notifyUiFirstShow() throws RemoteException;

	public abstract void notifyUiLastShow() throws RemoteException;

	public abstract void setVadSpeechParam(int sPos, int ePos, int vadPos, int localwt) throws RemoteException;

	public abstract boolean uploadContact(String[] contactNames) throws RemoteException;

	public abstract boolean uploadUserWord(String name, String[] userword) throws RemoteException;

	public abstract void setDynamicWord(boolean isOpen) throws RemoteException;

	public abstract void setFeatureAue(boolean isTts) throws RemoteException;

	public abstract void setAcp(boolean isAcp) throws RemoteException;

	public abstract void setGetResultMaybeTimeOut(int timeout) throws RemoteException;

	public abstract void setSpeechMultiCand(boolean isOpen) throws RemoteException;

	public abstract void setVadEos(int vadEos) throws RemoteException;

	public abstract void setUid(String strUid) throws RemoteException;

	public abstract void setIsPersonal(boolean isPersonal) throws RemoteException;

	public abstract void setDownloadFromID(String from) throws RemoteException;

	public abstract void setGrayMspAddr(String server) throws RemoteException;

	public abstract void setDefMspAddr(String server, int port) throws RemoteException;

	public abstract void setAuthId(String authId) throws RemoteException;

	public abstract void setInputType(int inputType, int lanType) throws RemoteException;

	public abstract void setInputPackageName(String packName) throws RemoteException;

	/**
	 * Server side: reads each call's arguments in the order MscRecognizerProxy writes them, under
	 * the method's position in the interface as its code (initialize 1 … setInputPackageName 33).
	 */
	public static abstract class Stub extends Binder implements IMscRecognizer
	{
		/**
		 * Token written first by the proxy and checked by enforceInterface before any argument is
		 * read.
		 */
		private static final String DESCRIPTOR = "com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer";
		static final int TRANSACTION_initialize = 1;
		/**
		 * Only the first and last codes are named; together they bound the range handled below, so
		 * a method added after setInputPackageName needs this bound raised.
		 */
		static final int TRANSACTION_setInputPackageName = 33;

		public Stub()
		{
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the stub itself within the same process, and otherwise a
		 * MscRecognizerProxy around the binder.
		 */
		public static IMscRecognizer asInterface(IBinder binder)
		{
			if (binder == null)
			{
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local != null && (local instanceof IMscRecognizer))
			{
				return (IMscRecognizer) local;
			}
			return new MscRecognizerProxy(binder);
		}

		public IBinder asBinder()
		{
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			if (code == INTERFACE_TRANSACTION)
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			// Codes outside 1 to 33 fall back to Binder's default handling.
			if (code < TRANSACTION_initialize || code > TRANSACTION_setInputPackageName)
			{
				return super.onTransact(code, data, reply, flags);
			}
			// A token other than DESCRIPTOR throws here, before any argument is read.
			data.enforceInterface(DESCRIPTOR);
			boolean result;
			switch (code)
			{
				case 1:
				{
					// The strong binder is the client's listener; a null binder gives a null
					// listener.
					IMscListenerAidl listener = IMscListenerAidl$Stub.asInterface(data.readStrongBinder());
					String appId = data.readString();
					initialize(listener, appId, data.readInt());
					break;
				}
				case 2:
				{
					String type = data.readString();
					String prefix = data.readString();
					// Calls that return a value write their own reply and return here, skipping
					// the shared tail.
					result = beginRecognize(type, prefix, data.readInt());
					reply.writeNoException();
					reply.writeInt(result ? 1 : 0);
					return true;
				}
				case 3: abortRecognize(); break;
				case 4:
				{
					// The array is read before the length, matching the write order.
					byte[] pcm = data.createByteArray();
					putRecordData(pcm, data.readInt());
					break;
				}
				case 5: setLanguage(data.readInt()); break;
				case 6: stopRecognize(); break;
				case 7: uninitialize(); break;
				case 8: notifyVadAppend(data.readInt()); break;
				case 9: notifyVadOut(data.readInt()); break;
				case 10: notifyRecordOpen(); break;
				case 11: notifyRecordReady(); break;
				case 12: notifyRecordClose(); break;
				case 13: notifyRecordData(); break;
				case 14: notifyRecordStop(data.readInt()); break;
				case 15: notifyUiFirstShow(); break;
				case 16: notifyUiLastShow(); break;
				case 17:
				{
					int sPos = data.readInt();
					int ePos = data.readInt();
					int vadPos = data.readInt();
					setVadSpeechParam(sPos, ePos, vadPos, data.readInt());
					break;
				}
				case 18:
				case 19:
				{
					// Codes 18 and 19 share one reply path: 18 reads a single string array, and 19
					// reads a name and then an array.
					result = code == 18 ? uploadContact(data.createStringArray())
							: uploadUserWord(data.readString(), data.createStringArray());
					reply.writeNoException();
					reply.writeInt(result ? 1 : 0);
					return true;
				}
				// Booleans travel as ints, and any nonzero value is true.
				case 20: setDynamicWord(data.readInt() != 0); break;
				case 21: setFeatureAue(data.readInt() != 0); break;
				case 22: setAcp(data.readInt() != 0); break;
				case 23: setGetResultMaybeTimeOut(data.readInt()); break;
				case 24: setSpeechMultiCand(data.readInt() != 0); break;
				case 25: setVadEos(data.readInt()); break;
				case 26: setUid(data.readString()); break;
				case 27: setIsPersonal(data.readInt() != 0); break;
				case 28: setDownloadFromID(data.readString()); break;
				case 29: setGrayMspAddr(data.readString()); break;
				case 30:
				{
					String server = data.readString();
					setDefMspAddr(server, data.readInt());
					break;
				}
				case 31: setAuthId(data.readString()); break;
				case 32:
				{
					int inputType = data.readInt();
					setInputType(inputType, data.readInt());
					break;
				}
				case 33: setInputPackageName(data.readString()); break;
			}
			// Every void call ends here, with only the no-exception header in the reply.
			reply.writeNoException();
			return true;
		}
	}
}
