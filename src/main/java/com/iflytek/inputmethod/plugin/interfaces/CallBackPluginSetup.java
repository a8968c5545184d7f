package com.iflytek.inputmethod.plugin.interfaces;

/**
 * A plugin view that takes a callback into the input method.
 */
public interface CallBackPluginSetup extends PluginSetup {

    void setPluginCallBack(PluginBaseCallBack callBack);
}
