package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.common.lib.permission.OnInitCallback;
import com.iflytek.common.lib.permission.impl.PermissionImpl;

/**
 * The permission control's messages, on the given looper or the main one: 1 the end of init, 2 an
 * update from the server, 3 an app change (arg1 1 installed, 2 removed; obj its package). Updates
 * and app changes wait for init: until then they come back half a second later.
 */
public class PermissionHandler extends Handler {

    private final PermissionImpl mControl;

    public PermissionHandler(PermissionImpl control, Looper looper) {
        super(looper == null ? Looper.getMainLooper() : looper);
        mControl = control;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            if (msg.obj != null) {
                ((OnInitCallback) msg.obj).onInitFinish();
            }
            return;
        }
        if (!mControl.mInitFlag) {
            sendMessageDelayed(Message.obtain(msg), 500);
            return;
        }
        if (msg.what == 2 || (msg.what == 3 && msg.arg1 == 1)) {
            // An installed app may be one the server watches, so the server is asked again. One
            // update runs at a time: its apps answer ends it.
            if (mControl.mRequestId == 0) {
                mControl.mRequestId = System.currentTimeMillis();
                mControl.mBizHelper.queryPermissionApps(mControl, 0, null, mControl.mRequestId, 0);
            }
        } else if (msg.what == 3) {
            synchronized (mControl.mLock) {
                mControl.mPermissionCache.remove((String) msg.obj);
            }
        }
    }
}
