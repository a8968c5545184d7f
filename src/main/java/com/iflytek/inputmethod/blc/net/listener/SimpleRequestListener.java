package com.iflytek.inputmethod.blc.net.listener;

/**
 * Listener of a plain POST request; the voice input keeps one and sends no such request.
 */
public interface SimpleRequestListener {
}
