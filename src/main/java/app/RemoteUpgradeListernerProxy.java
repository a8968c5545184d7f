package app;

import android.os.IBinder;

import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;

/**
 * Client side of OnRemoteUpgradeListerner, which has no calls of its own.
 */
public class RemoteUpgradeListernerProxy implements OnRemoteUpgradeListerner {
    private final IBinder mRemote;

    public RemoteUpgradeListernerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }
}
