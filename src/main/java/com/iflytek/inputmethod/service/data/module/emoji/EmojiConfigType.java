package com.iflytek.inputmethod.service.data.module.emoji;

/**
 * Kinds of emoji package. A parcel carries the kind as its value minus one.
 */
public class EmojiConfigType {
    public static final int NORMAL = 1;
    public static final int DEFAULT = 2;
}
