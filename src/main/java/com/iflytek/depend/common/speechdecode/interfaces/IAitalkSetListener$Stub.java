/*
 * Base for an AiTalk set-up listener: a subclass instance attaches itself under DESCRIPTOR when
 * built, and asInterface maps an incoming IBinder back to a listener.
 */
package com.iflytek.depend.common.speechdecode.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.AitalkSetListenerProxy;

/**
 * Listener of AiTalk set-up, registered across processes.
 */
public abstract class IAitalkSetListener$Stub extends Binder implements IAitalkSetListener
{
    private static final String DESCRIPTOR = "com.iflytek.depend.common.speechdecode.interfaces.IAitalkSetListener";

    public IAitalkSetListener$Stub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static IAitalkSetListener asInterface(IBinder binder)
    {
        if (binder == null)
        {
            return null;
        }
        // A binder from this process yields its own attached object; a null result, or an object
        // of another type, means the binder is remote, and it gets wrapped in
        // AitalkSetListenerProxy.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null && (local instanceof IAitalkSetListener))
        {
            return (IAitalkSetListener) local;
        }
        return new AitalkSetListenerProxy(binder);
    }

    public IBinder asBinder()
    {
        return this;
    }
}
