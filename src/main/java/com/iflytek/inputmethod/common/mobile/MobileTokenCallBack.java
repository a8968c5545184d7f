package com.iflytek.inputmethod.common.mobile;

/**
 * Hears how a one-tap login ended: status 1 with the token and the masked number, -3 when the
 * phone's number could not be had, -4 when the token could not.
 */
public interface MobileTokenCallBack {

    void onTokenPhoneNumber(String requestId, long elapsedMillis, int status, String token, String phoneNumber);
}
