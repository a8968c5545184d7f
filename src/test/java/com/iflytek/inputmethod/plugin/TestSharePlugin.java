package com.iflytek.inputmethod.plugin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iflytek.inputmethod.plugin.interfaces.CallBackPluginSetup;
import com.iflytek.inputmethod.plugin.interfaces.CustomPlugin;
import com.iflytek.inputmethod.plugin.interfaces.PluginBaseCallBack;
import com.iflytek.inputmethod.plugin.interfaces.PluginDisplay;
import com.iflytek.inputmethod.plugin.interfaces.PluginSetup;

/**
 * The code of a share plugin (type 17) that the tests pack into a plugin file. Its view tells the
 * view type and carries the callback it was given as its tag.
 */
public class TestSharePlugin implements CustomPlugin, CallBackPluginSetup {

    private PluginBaseCallBack callBack;

    @Override
    public int getType() {
        return 17;
    }

    @Override
    public PluginSetup getSetupWindow() {
        return this;
    }

    @Override
    public void setPluginCallBack(PluginBaseCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View initView(Context context, PluginDisplay display, Bundle params, int viewType) {
        TextView view = new TextView(context);
        view.setText("share view " + viewType);
        view.setTag(callBack);
        return view;
    }

    @Override
    public void setWindowStatus(boolean active) {
    }

    @Override
    public void exit() {
    }
}
