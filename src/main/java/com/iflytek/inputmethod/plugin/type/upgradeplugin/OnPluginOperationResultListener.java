package com.iflytek.inputmethod.plugin.type.upgradeplugin;

/**
 * Listener of plugin enabling and upgrade answers.
 */
public interface OnPluginOperationResultListener {
}
