/*
 * Finds and calls methods by reflection, walking from a class up its superclasses and making the
 * found method accessible. The varargs forms match by name and argument fit through find and
 * accepts, with wrap letting boxed arguments fit primitive parameters. The typed form asks each
 * class for an exact signature. Instance calls start from the target's runtime class, static calls
 * from the given class.
 */
package com.iflytek.greenplug.common.utils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods whatever their access. Without parameter types, the method is the first one of
 * that name whose parameters take the arguments.
 */
public final class MethodUtils {

    private MethodUtils() {
    }

    public static Object invokeMethod(Object target, String name, Object... args)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // With no arguments the varargs array is empty, so only zero-parameter methods of that
        // name match.
        return find(target.getClass(), name, args).invoke(target, args);
    }

    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] types)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredMethod needs the parameter types to match exactly; the search moves
                // to the superclass only when this class declares no such method.
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Object invokeStaticMethod(Class<?> type, String name, Object... args)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return find(type, name, args).invoke(null, args);
    }

    private static Method find(Class<?> type, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            // getDeclaredMethods returns methods in no particular order, so among overloads that
            // all accept the arguments, which one is picked is not fixed.
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument counts as fitting any parameter. A boxed value fits its primitive:
            // an Integer 5 passes for an int parameter because wrap(int.class) is Integer.class.
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        // Only void is left here, and no parameter type is void, so accepts never reaches this
        // branch.
        return Object.class;
    }
}
