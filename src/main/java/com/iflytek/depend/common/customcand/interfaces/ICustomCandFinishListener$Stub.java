/*
 * Binder base for the custom candidate listener, which is registered across processes. In one
 * process, asInterface hands back the registered object itself; a remote binder is wrapped in
 * CustomCandFinishListenerProxy. No onTransact is added, so incoming codes get Binder's default
 * handling.
 */
package com.iflytek.depend.common.customcand.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.CustomCandFinishListenerProxy;

/**
 * Listener of custom candidate loading, registered across processes.
 */
public abstract class ICustomCandFinishListener$Stub extends Binder implements ICustomCandFinishListener
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.customcand.interfaces.ICustomCandFinishListener";

    public ICustomCandFinishListener$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static ICustomCandFinishListener asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof ICustomCandFinishListener))
        {
            return (ICustomCandFinishListener) local;
        }
        return new CustomCandFinishListenerProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
