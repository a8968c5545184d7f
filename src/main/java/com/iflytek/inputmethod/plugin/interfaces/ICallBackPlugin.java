package com.iflytek.inputmethod.plugin.interfaces;

/**
 * A plugin that takes a callback into the input method.
 */
public interface ICallBackPlugin extends CustomPlugin {

    void setPluginCallBack(PluginBaseCallBack callBack);
}
