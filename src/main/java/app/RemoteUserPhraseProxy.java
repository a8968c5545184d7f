package app;

import android.os.IBinder;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;

/**
 * Client side of IRemoteUserPhrase, which has no calls of its own.
 */
public class RemoteUserPhraseProxy implements IRemoteUserPhrase {
    private final IBinder mRemote;

    public RemoteUserPhraseProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
