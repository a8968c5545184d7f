package app;

import com.iflytek.common.lib.permission.OnInitCallback;
import com.iflytek.common.lib.permission.impl.PermissionImpl;

/**
 * The permission control's start, off the main thread: loads the stored permissions, then marks
 * the control ready and tells the callback on the main thread (message 1).
 */
public class InitTask implements Runnable {

    private final PermissionImpl mControl;
    private final OnInitCallback mCallback;

    public InitTask(PermissionImpl control, OnInitCallback callback) {
        mControl = control;
        mCallback = callback;
    }

    @Override
    public void run() {
        synchronized (mControl.mLock) {
            mControl.mPermissionCache.load();
        }
        mControl.mInitFlag = true;
        mControl.sendPermissionMessage(1, 0, mCallback);
    }
}
