package com.iflytek.depend.dependency.common.frame.parse.entity;

/**
 * Collects the power-of-two error codes of one property-file read.
 */
public class PropFileReadErrorInfo {

    private int mErrorCode;

    public void addErrorCode(int code) {
        mErrorCode |= code;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
