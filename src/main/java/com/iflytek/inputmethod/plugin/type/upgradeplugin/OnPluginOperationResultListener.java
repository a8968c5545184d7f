package com.iflytek.inputmethod.plugin.type.upgradeplugin;

/**
 * Listener of plugin enabling and upgrade answers.
 */
public interface OnPluginOperationResultListener {

    void onEnableResult(boolean bEnable);

    void onUpgradeResponse(UpgradeResponseMsg upgradeResponseMsg);
}
