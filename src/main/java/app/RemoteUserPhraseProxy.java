package app;

import android.os.IBinder;

import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;

/**
 * Client side of IRemoteUserPhrase, which has no calls of its own.
 */
public class RemoteUserPhraseProxy extends TransactProxy implements IRemoteUserPhrase {
    public RemoteUserPhraseProxy(IBinder remote) {
        super(remote, "com.iflytek.depend.common.userphrase.IRemoteUserPhrase");
    }
}
