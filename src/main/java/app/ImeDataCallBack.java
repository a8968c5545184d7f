/*
 * Gives a plugin the context and the settings provider it was built with, until release drops
 * both.
 */
package app;

import android.content.Context;

import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;

/**
 * Handed to a plugin of type 35: the input method's settings.
 */
public class ImeDataCallBack implements PluginBaseCallBack {

    private Context mContext;
    private ImeSettingsProvider mImeData;

    public ImeDataCallBack(Context context, ImeSettingsProvider imeData) {
        mContext = context;
        mImeData = imeData;
    }

    public Context getContext() {
        return mContext;
    }

    public ImeSettingsProvider getImeData() {
        return mImeData;
    }

    @Override
    public void release() {
        // After release both getters return null, so the plugin must not use them past that point.
        mContext = null;
        mImeData = null;
    }
}
