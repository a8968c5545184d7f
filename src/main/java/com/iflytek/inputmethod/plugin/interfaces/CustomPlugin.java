package com.iflytek.inputmethod.plugin.interfaces;

/**
 * The code of an enabled plugin: its kind (the key its plugin file names) and its view.
 */
public interface CustomPlugin {

    int getType();

    PluginSetup getSetupWindow();
}
