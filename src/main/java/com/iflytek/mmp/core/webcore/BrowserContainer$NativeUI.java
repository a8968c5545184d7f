/*
 * Page component registered under the name NativeUI by BrowserContainer, so scripts can run native
 * UI actions on that container by name. exec compares the action string, calls the matching
 * container method and returns an empty result, or an error result when the action throws.
 */
package com.iflytek.mmp.core.webcore;

import android.content.Context;

import com.iflytek.mmp.core.componentsManager.Components;
import com.iflytek.mmp.core.componentsManager.ComponentsResult;
import com.iflytek.util.LogUtil;

import org.json.JSONArray;

public class BrowserContainer$NativeUI implements Components {
    final BrowserContainer container;

    public BrowserContainer$NativeUI(BrowserContainer browserContainer) {
        this.container = browserContainer;
    }

    @Override
    public ComponentsResult exec(String action, String arguments) {
        if (LogUtil.isDebugLogging()) {
            LogUtil.i(BrowserContainer.tag, "exec start, aciton is " + action
                    + " ,args is " + arguments);
        }
        try {
            if ("showProgressDialog".equals(action)) {
                this.container.showProgressDialog();
                return new ComponentsResult();
            } else if ("dismissProgressDialog".equals(action)) {
                this.container.dismissProgressDialog();
                return new ComponentsResult();
            } else if ("retry".equals(action)) {
                // Setting isRetring makes the next onPageStarted show the progress spinner even
                // when the URL is already in history.
                this.container.browserCore.reload();
                this.container.isRetring = true;
                return new ComponentsResult();
            } else if ("copyData".equals(action)) {
                // arguments must be a JSON array whose first element is the text to copy; bad JSON
                // or a missing element is caught below.
                JSONArray params = new JSONArray(arguments);
                String datacopy = params.getString(0);
                this.container.copyData(datacopy);
            }
        } catch (Exception e) {
            LogUtil.e(action, "exec error", e);
            // Any exception thrown by an action becomes an "Error" result instead of reaching the
            // caller.
            return new ComponentsResult("Error", "");
        }
        return new ComponentsResult();
    }

    @Override
    public void init(Context context, Object obj) {

    }

    @Override
    public void onDestroy() {

    }
}
