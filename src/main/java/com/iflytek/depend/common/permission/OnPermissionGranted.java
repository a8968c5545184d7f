package com.iflytek.depend.common.permission;

/**
 * The work that needs a permission, run when the permission is already granted.
 */
public interface OnPermissionGranted {

    void doWork();
}
