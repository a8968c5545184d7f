package com.iflytek.inputmethod.plugin.type.upgradeplugin;

import android.os.IInterface;

/**
 * Listener of plugin upgrades, registered across processes.
 */
public interface OnRemoteUpgradeListerner extends IInterface
{
}
