/*
 * Passes the integer result code of an emoticon operation to an IRemoteEmoticonListener over a
 * binder. A RemoteException is swallowed, so a caller that has already gone cannot break the code
 * that finishes the operation.
 */
package app;

import android.os.RemoteException;

import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;
import com.iflytek.inputmethod.service.data.impl.RemoteEmoticon;

/**
 * Hands the result code of an import to the caller's listener.
 */
public class EmoticonImportCallback implements ResultCallback<Integer> {

    final RemoteEmoticon owner;
    private final IRemoteEmoticonListener mListener;

    public EmoticonImportCallback(RemoteEmoticon owner, IRemoteEmoticonListener listener) {
        this.owner = owner;
        mListener = listener;
    }

    @Override
    public void onFinish(boolean isSuccess, Integer result, Object extra) {
        // With no listener, the result is simply dropped.
        if (mListener != null) {
            try {
                // Only the code is sent; isSuccess and extra are not passed on, so the code alone
                // tells the caller how it went.
                mListener.onOperaterResult(result);
            } catch (RemoteException e) {
                // the caller is gone
            }
        }
    }
}
