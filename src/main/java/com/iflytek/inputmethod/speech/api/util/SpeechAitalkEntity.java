package com.iflytek.inputmethod.speech.api.util;

/**
 * The type (AitalkConstants.TYPE_*) of the offline engine that last started, 0 before any.
 */
public final class SpeechAitalkEntity {

    private static volatile int sAitalkType;

    private SpeechAitalkEntity() {
    }

    public static int getAitalkType() {
        return sAitalkType;
    }

    public static void setAitalkType(int type) {
        sAitalkType = type;
    }
}
