package com.iflytek.depend.common.permission;

/**
 * The work that waits for a permission; RequestPermissionHelper runs it once the permission is
 * granted.
 */
public interface OnPermissionGranted {

    void doWork();
}
