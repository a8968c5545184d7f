package com.iflytek.inputmethod.plugin.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * A plugin's own view: built for a window, told when the window shows or hides, and let go when
 * the window closes.
 */
public interface PluginSetup {

    View initView(Context context, PluginDisplay display, Bundle params, int viewType);

    void setWindowStatus(boolean active);

    void exit();
}
