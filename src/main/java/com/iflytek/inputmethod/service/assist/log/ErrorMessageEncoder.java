package com.iflytek.inputmethod.service.assist.log;

/**
 * Makes an error message safe for a "key:value;" log line: line breaks become spaces and ";"
 * becomes ",", so the message stays one value.
 */
public final class ErrorMessageEncoder {

    private ErrorMessageEncoder() {
    }

    public static String encode(String message) {
        if (message == null) {
            return null;
        }
        return message.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ').replace(';', ',');
    }
}
