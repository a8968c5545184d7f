package com.iflytek.mmp.core.componentsManager;

import android.content.Context;

/**
 * A component that the page's JavaScript calls by the name it is registered under in BrowserCore.
 */
public interface Components {

    /**
     * Runs an action with its arguments, a JSON string.
     */
    ComponentsResult exec(String action, String arguments);

    /**
     * Called once when the component is registered; object is the BrowserCore that holds it.
     */
    void init(Context context, Object object);

    void onDestroy();
}
