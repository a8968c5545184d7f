package app;

import android.os.IBinder;

import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback;

/**
 * Client side of IAssistCallback; it has no calls yet and only carries the binder.
 */
public class AssistCallbackProxy extends TransactProxy implements IAssistCallback
{
    public AssistCallbackProxy(IBinder remote)
    {
        super(remote, "com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback");
    }
}
