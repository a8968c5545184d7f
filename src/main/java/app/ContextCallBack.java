/*
 * Keeps a context for a plugin until release clears it, so getContext returns null from then on.
 */
package app;

import android.content.Context;

import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;

/**
 * Handed to a plugin of type 33: the application's context.
 */
public class ContextCallBack implements PluginBaseCallBack {

    private Context mContext;

    public ContextCallBack(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void release() {
        // Callers that read the context after release must expect null.
        mContext = null;
    }
}
