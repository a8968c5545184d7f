/*
 * Binder base for the upgrade listener. The constructor attaches the stub to itself under
 * DESCRIPTOR, asInterface turns a binder back into the interface, and asBinder returns the stub
 * itself.
 */
package com.iflytek.inputmethod.plugin.type.upgradeplugin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.RemoteUpgradeListernerProxy;

/**
 * Listener of plugin upgrades, registered across processes.
 */
public abstract class OnRemoteUpgradeListerner$Stub extends Binder implements OnRemoteUpgradeListerner
{
    private static final String DESCRIPTOR = "com.iflytek.inputmethod.plugin.type.upgradeplugin.OnRemoteUpgradeListerner";

    public OnRemoteUpgradeListerner$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static OnRemoteUpgradeListerner asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // In the same process this finds the stub attached in the constructor, so no proxy is
        // made; a binder from elsewhere falls through to a new proxy around it.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof OnRemoteUpgradeListerner))
        {
            return (OnRemoteUpgradeListerner) local;
        }
        return new RemoteUpgradeListernerProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
