/*
 * Binder service that gives other processes access to an EmoticonManager. get stores the caller's
 * listener and starts a load with this object as the callback; onFinish wraps the groups in
 * RemoteEmoticonData and sends them to that listener. Import and export pass their own listener to
 * a separate callback object for each call. Only one get listener is held, so a later get replaces
 * it, and destroy clears it so later results reach no one.
 */
package com.iflytek.inputmethod.service.data.impl;

import android.os.RemoteException;

import app.EmoticonExportCallback;
import app.EmoticonImportCallback;
import app.EmoticonManager;
import app.ResultCallback;
import app.EmoticonGroupData;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon$Stub;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener;

import java.util.ArrayList;

public class RemoteEmoticon extends IRemoteEmoticon$Stub
        implements ResultCallback<ArrayList<EmoticonGroupData>> {
    private EmoticonManager mImpl;
    /**
     * Listener from the most recent get, which onFinish reads.
     */
    private IRemoteEmoticonListener mListener;

    public RemoteEmoticon(EmoticonManager impl) {
        mImpl = impl;
    }

    @Override
    public void get(IRemoteEmoticonListener listener) {
        mListener = listener;
        if (mImpl != null) {
            mImpl.loadEmoticons(this, false);
        } else {
            // With no manager, the listener still gets a reply at once, with null data.
            onFinish(false, null, null);
        }
    }

    @Override
    public void importEmoticon(String filePath, int uid, IRemoteEmoticonListener listener) {
        if (mImpl != null) {
            mImpl.importEmoticon(filePath, new EmoticonImportCallback(this, listener));
        } else {
            if (listener != null) {
                try {
                    // With no manager, result code 1007 is sent at once; a RemoteException from
                    // the caller is dropped.
                    listener.onOperaterResult(1007);
                } catch (RemoteException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void exportEmoticon(String filePath, int uid, IRemoteEmoticonListener listener) {
        if (mImpl != null) {
            mImpl.exportEmoticon(filePath, new EmoticonExportCallback(this, listener));
        } else {
            if (listener != null) {
                try {
                    listener.onOperaterResult(1007);
                } catch (RemoteException e) {
                    // ignore
                }
            }
        }
    }

    public void destroy() {
        // Clearing the listener means a load that finishes afterwards calls no one.
        mListener = null;
    }

    @Override
    public void onFinish(boolean isSuccess, ArrayList<EmoticonGroupData> data, Object extra) {
        // isSuccess and extra are ignored; only whether data is null decides between wrapping it
        // and sending null.
        try {
            if (mListener != null) {
                if (data != null) {
                    mListener.onFinish(new RemoteEmoticonData(data));
                } else {
                    mListener.onFinish(null);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
