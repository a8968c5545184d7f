package com.iflytek.depend.common.skin.interfaces;

/**
 * Listener, in the main process, of theme operations.
 */
public interface OnSkinOperationListener {
}
