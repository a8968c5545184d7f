package com.iflytek.depend.common.customcand.interfaces;

/**
 * Listener, in the main process, of custom candidate loading.
 */
public interface OnCustomCandFinishListener {
}
