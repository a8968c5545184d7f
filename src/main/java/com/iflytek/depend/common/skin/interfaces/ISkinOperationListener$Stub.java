/*
 * Base for a theme-operation listener that the constructor registers under DESCRIPTOR; asInterface
 * turns a received IBinder into the same-process listener itself or into a
 * SkinOperationListenerProxy wrapping the binder.
 */
package com.iflytek.depend.common.skin.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.SkinOperationListenerProxy;

/**
 * Listener of theme operations, registered across processes.
 */
public abstract class ISkinOperationListener$Stub extends Binder implements ISkinOperationListener
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.skin.interfaces.ISkinOperationListener";

    public ISkinOperationListener$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static ISkinOperationListener asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // This finds an object only when the binder lives in this process and was attached under
        // the same DESCRIPTOR, so no proxy is needed then.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof ISkinOperationListener))
        {
            return (ISkinOperationListener) local;
        }
        return new SkinOperationListenerProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
