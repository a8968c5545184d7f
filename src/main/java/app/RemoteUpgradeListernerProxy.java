package app;

import android.os.IBinder;

import com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner;

/**
 * Client side of OnRemoteUpgradeListerner, which has no calls of its own.
 */
public class RemoteUpgradeListernerProxy extends TransactProxy implements OnRemoteUpgradeListerner {
    public RemoteUpgradeListernerProxy(IBinder remote) {
        super(remote, "com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner");
    }
}
