package com.iflytek.inputmethod.service.data.module.emoji;

/**
 * Kinds of emoji package. A parcel carries the kind as its index in values(), its value minus one.
 */
public class EmojiConfigType {
    public static final int NORMAL = 1;
    public static final int DEFAULT = 2;

    public static int[] values() {
        return new int[] {NORMAL, DEFAULT};
    }
}
