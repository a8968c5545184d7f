package com.iflytek.greenplug.common;

import android.content.Context;

import dalvik.system.DexClassLoader;

/**
 * The class loader of a plugin's APK. The Android framework's classes come from the loader that
 * defined the framework, so that the plugin and the host share them; then the plugin's own code
 * is searched, then the parent.
 */
public class PluginClassLoader extends DexClassLoader {

    private static final ClassLoader FRAMEWORK = Context.class.getClassLoader();

    public PluginClassLoader(String apkPath, String optimizedDirectory, String libraryPath, ClassLoader parent) {
        super(apkPath, optimizedDirectory, libraryPath, parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }
        if (FRAMEWORK != null) {
            try {
                return FRAMEWORK.loadClass(name);
            } catch (ClassNotFoundException e) {
                // not a framework class
            }
        }
        try {
            return findClass(name);
        } catch (ClassNotFoundException e) {
            return super.loadClass(name, resolve);
        }
    }
}
