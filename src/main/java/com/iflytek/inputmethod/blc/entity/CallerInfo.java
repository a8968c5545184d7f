package com.iflytek.inputmethod.blc.entity;

/**
 * The third-party caller scheme the server gave: whether it answered "000000", and the caller.
 */
public class CallerInfo {
    public boolean mSuccessful;
    public String mCaller;
}
