package com.iflytek.common.lib.permission;

/**
 * Told on the main thread once the permission control has loaded its stored permissions.
 */
public interface OnInitCallback {

    void onInitFinish();
}
