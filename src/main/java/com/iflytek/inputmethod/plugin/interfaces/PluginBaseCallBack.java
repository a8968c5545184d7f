package com.iflytek.inputmethod.plugin.interfaces;

/**
 * What the input method hands a plugin to call back into it; released when the plugin's window
 * closes.
 */
public interface PluginBaseCallBack {

    void release();
}
