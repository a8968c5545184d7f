package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.common.aitalk.interfaces.IAitalkListener;
import com.iflytek.inputmethod.aitalk.BundleRemoteActivatorImpl;
import com.iflytek.inputmethod.remote.aitalk.AiTalkService;

/**
 * The aitalk bundle's connection to the recognizer of the AiTalk process: binds AiTalkService,
 * turns its binder into an OnAitalkRecognizer through the bundle's remote activator, hands it the
 * listener and tells the listener onBind; losing the service tells it onUnBind.
 */
public class AitalkRecognizer implements ServiceConnection {

    private static final String TAG = "AitalkRecognizer";

    private final Context mContext;
    private volatile IAitalkListener mListener;
    private volatile OnAitalkRecognizer mRemote;
    private boolean mBound;

    public AitalkRecognizer(Context context, IAitalkListener listener) {
        mContext = context;
        mListener = listener;
        mBound = context.bindService(new Intent(context, AiTalkService.class), this, Context.BIND_AUTO_CREATE);
    }

    public OnAitalkRecognizer getRemote() {
        return mRemote;
    }

    /**
     * Makes listener the one told; while connected it is handed to the recognizer and told onBind.
     */
    public void setListener(IAitalkListener listener) {
        mListener = listener;
        if (mRemote != null) {
            connect();
        }
    }

    private void connect() {
        IAitalkListener listener = mListener;
        OnAitalkRecognizer remote = mRemote;
        if (remote == null) {
            return;
        }
        remote.setAitalkListener(listener);
        try {
            if (listener != null) {
                listener.onBind();
            }
        } catch (RemoteException e) {
            Logging.d(TAG, "onBind", e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder != null) {
            mRemote = (OnAitalkRecognizer) new BundleRemoteActivatorImpl().getService(
                    OnAitalkRecognizer.class.getName(), binder);
            connect();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mRemote = null;
        try {
            if (mListener != null) {
                mListener.onUnBind();
            }
        } catch (RemoteException e) {
            Logging.d(TAG, "onUnBind", e);
        }
    }

    public void unBindAitalkService() {
        if (mBound) {
            mBound = false;
            mContext.unbindService(this);
        }
        mRemote = null;
    }
}
