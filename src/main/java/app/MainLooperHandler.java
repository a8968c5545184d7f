package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * ServiceExceptionThrower's handler: rethrows on its looper the RuntimeException that a message
 * carries, so that a service failure in a binder thread still ends on the main thread.
 */
public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        throw (RuntimeException) msg.obj;
    }
}
