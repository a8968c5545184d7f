package com.iflytek.inputmethod.plugin.interfaces;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * The window a plugin's view is shown in, as the plugin drives it.
 */
public interface PluginDisplay {

    void showDialog(Dialog dialog);

    void closeWindow();

    void updateContentView(View view);

    void showContentView(int operationType, int type, Bundle bundle);
}
