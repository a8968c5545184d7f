/*
 * Finds a field by name by walking from a class up its superclass chain, makes it accessible, then
 * reads or writes it. readField and writeDeclaredField start from the target's runtime class;
 * readStaticField starts from the given class.
 */
package com.iflytek.greenplug.common.utils.reflect;

import java.lang.reflect.Field;

/**
 * Reads and writes fields whatever their access, looking through the class and its superclasses.
 */
public final class FieldUtils {

    private FieldUtils() {
    }

    private static Field getField(Class<?> type, String name) throws IllegalAccessException {
        // The nearest declaration wins, so a field in a subclass hides one of the same name
        // further up.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // A missing field is reported as IllegalAccessException, the only checked type these
        // methods throw.
        throw new IllegalAccessException("no field " + name + " in " + type.getName());
    }

    public static Object readField(Object target, String name) throws IllegalAccessException {
        return getField(target.getClass(), name).get(target);
    }

    public static Object readStaticField(Class<?> type, String name) throws IllegalAccessException {
        return getField(type, name).get(null);
    }

    public static void writeDeclaredField(Object target, String name, Object value) throws IllegalAccessException {
        getField(target.getClass(), name).set(target, value);
    }
}
