package com.iflytek.mmp.core.componentsManager;

/**
 * The callback object of a component: the object it was registered with (its BrowserCore).
 */
public class ComponentsCallBack {
    protected final Object object;

    public ComponentsCallBack(Object object) {
        this.object = object;
    }
}
