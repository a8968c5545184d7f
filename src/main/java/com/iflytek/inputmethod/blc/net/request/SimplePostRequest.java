package com.iflytek.inputmethod.blc.net.request;

/**
 * A plain POST request; the voice input holds a field of this type and sends none.
 */
public class SimplePostRequest {
}
