/*
 * Base class for core components, storing the context and a callback wrapper built in init and
 * logging in onDestroy; subclasses call init before they use either field.
 */
package com.iflytek.mmp.core.componentsManager;

import android.content.Context;

import com.iflytek.util.LogUtil;

/**
 * 核心中组件的基类, 实现了Components接口的init和onDestory方法, 并且封装了一个回调方法
 *
 */
public abstract class BaseComponents implements Components {
    /**
     * Null until init runs; it wraps the object passed to init.
     */
    protected ComponentsCallBack componentsCallback;
    public Context context;

    /**
     * 初始化方法，由子组件调用
     *
     * @param context
     *            上下文
     * @param object
     *            引用对象
     */
    public void init(Context context, Object object) {
        this.context = context;
        // 设置回调方法对象
        componentsCallback = new ComponentsCallBack(object);
    }

    /**
     * Components接口中方法的实现, 这里只有log信息, 不会做任何其它操作
     */
    public void onDestroy() {
        // The class's simple name is used as the log tag, so each subclass logs under its own
        // name.
        LogUtil.i(this.getClass().getSimpleName(), "onDestroy");
    }
}
