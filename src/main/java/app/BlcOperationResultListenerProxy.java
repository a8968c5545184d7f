package app;

import android.os.IBinder;

import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener;

/**
 * Client side of IBlcOperationResultListener; it has no calls yet and only carries the
 * binder.
 */
public class BlcOperationResultListenerProxy extends TransactProxy implements IBlcOperationResultListener
{
    public BlcOperationResultListenerProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener");
    }
}
