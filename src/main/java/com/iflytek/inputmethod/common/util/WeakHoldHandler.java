package com.iflytek.inputmethod.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly: a message reaches onMessage only while the
 * owner is still there and not marked as destroyed.
 */
public abstract class WeakHoldHandler extends Handler {

    private final WeakReference<Object> mHolder;

    public WeakHoldHandler(Object holder) {
        super(Looper.getMainLooper());
        mHolder = new WeakReference<Object>(holder);
    }

    protected abstract boolean isObjectMarkAsDestroyed(Object obj);

    protected abstract void onMessage(Object obj, Message message);

    @Override
    public void handleMessage(Message msg) {
        Object holder = mHolder.get();
        if (holder != null && !isObjectMarkAsDestroyed(holder)) {
            onMessage(holder, msg);
        }
    }
}
