package com.iflytek.common.lib.net.exception;

/**
 * Why a network request failed: an HTTP status, -1 when no answer came, or -2 when the answer could
 * not be read.
 */
public class FlyNetException extends Exception {

    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_RESPONSE = -2;

    public final int code;
    public final String msg;

    public FlyNetException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }
}
