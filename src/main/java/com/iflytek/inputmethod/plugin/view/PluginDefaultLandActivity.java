/*
 * Keeps the parent's plugin window but overrides exitWindow so that stopping only marks the setup
 * hidden and does not finish.
 */
package com.iflytek.inputmethod.plugin.view;

public class PluginDefaultLandActivity extends PluginDefaultActivity {
    @Override
    protected void exitWindow() {
        if (pluginSetup != null) {
            pluginSetup.setWindowStatus(false);
        }
    }
}
