/*
 * Turns incoming binder transactions into calls on IMscListenerAidl. Codes 1 to 7 each name one
 * method, whose arguments are read from the parcel in the order the sender wrote them, and a reply
 * header follows. asInterface gives callers either the local object or a proxy around a remote
 * binder.
 */
package com.iflytek.common.lib.speech.msc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.MscListenerAidlProxy;

/**
 * Server side of IMscListenerAidl, implemented by the client that binds MscService.
 */
public abstract class IMscListenerAidl$Stub extends Binder implements IMscListenerAidl
{
	/**
	 * The interface token both sides must share; enforceInterface rejects a parcel written under
	 * any other.
	 */
	private static final String DESCRIPTOR = "com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl";
	static final int TRANSACTION_onSessionBegin = 1;
	static final int TRANSACTION_onResult = 2;
	static final int TRANSACTION_onGetResultMaybeTimeOut = 3;
	static final int TRANSACTION_onError = 4;
	static final int TRANSACTION_onContactGrammarID = 5;
	static final int TRANSACTION_setLastTrafficFlow = 6;
	static final int TRANSACTION_onSessionEnd = 7;

	public IMscListenerAidl$Stub()
	{
		attachInterface(this, DESCRIPTOR);
	}

	public static IMscListenerAidl asInterface(IBinder binder)
	{
		if (binder == null)
		{
			return null;
		}
		// In the same process the binder is the stub itself, so it is returned as it is and calls
		// skip parceling.
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local != null && (local instanceof IMscListenerAidl))
		{
			return (IMscListenerAidl) local;
		}
		return new MscListenerAidlProxy(binder);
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
		// Codes outside 1 to 7 go to Binder's default handling.
		if (code < TRANSACTION_onSessionBegin || code > TRANSACTION_onSessionEnd)
		{
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(DESCRIPTOR);
		switch (code)
		{
			case TRANSACTION_onSessionBegin:
				onSessionBegin();
				break;
			case TRANSACTION_onResult:
			{
				byte[] result = data.createByteArray();
				// The flag travels as an int after the array; any nonzero value means true.
				onResult(result, data.readInt() != 0);
				break;
			}
			case TRANSACTION_onGetResultMaybeTimeOut:
			{
				// The only call whose value goes back: after the no-exception header, 1 for true
				// and 0 for false.
				boolean result = onGetResultMaybeTimeOut();
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case TRANSACTION_onError:
				onError(data.readInt());
				break;
			case TRANSACTION_onContactGrammarID:
				onContactGrammarID(data.readString());
				break;
			case TRANSACTION_setLastTrafficFlow:
			{
				int up = data.readInt();
				setLastTrafficFlow(up, data.readInt());
				break;
			}
			case TRANSACTION_onSessionEnd:
				onSessionEnd(data.readString());
				break;
		}
		reply.writeNoException();
		return true;
	}
}
