/*
 * Reaches the process's hidden ActivityThread by reflection: currentActivityThread gets the thread
 * object from its static method, and the other calls invoke hidden methods on that object. Each
 * call looks the thread up again and keeps no state; reflection failures reach the caller as
 * checked exceptions.
 */
package com.iflytek.greenplug.common.utils.compat;

import android.app.Instrumentation;
import android.content.pm.ApplicationInfo;

import com.iflytek.greenplug.common.utils.reflect.FieldUtils;
import com.iflytek.greenplug.common.utils.reflect.MethodUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * The hidden android.app.ActivityThread of this process, reached by reflection.
 */
public final class ActivityThreadCompat {

    private ActivityThreadCompat() {
    }

    private static Class<?> activityThreadClass() throws ClassNotFoundException {
        return Class.forName("android.app.ActivityThread");
    }

    public static Object currentActivityThread()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return MethodUtils.invokeStaticMethod(activityThreadClass(), "currentActivityThread");
    }

    /**
     * The LoadedApk of the application, made when the process has none yet, with the default
     * compatibility.
     */
    public static Object getPackageInfoNoCheck(ApplicationInfo info)
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // The hidden method takes a CompatibilityInfo as its second parameter, so the class's
        // static default instance is read first.
        Class<?> compatClass = Class.forName("android.content.res.CompatibilityInfo");
        Object compat = FieldUtils.readStaticField(compatClass, "DEFAULT_COMPATIBILITY_INFO");
        // Explicit parameter types pick the exact two-argument signature rather than the first
        // method of that name that would accept the arguments.
        return MethodUtils.invokeMethod(currentActivityThread(), "getPackageInfoNoCheck", new Object[] {info, compat},
                new Class[] {ApplicationInfo.class, compatClass});
    }

    public static Instrumentation getInstrumentation()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return (Instrumentation) MethodUtils.invokeMethod(currentActivityThread(), "getInstrumentation");
    }
}
