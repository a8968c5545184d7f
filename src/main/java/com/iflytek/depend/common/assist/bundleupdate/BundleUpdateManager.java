package com.iflytek.depend.common.assist.bundleupdate;

/**
 * Filled in with its members by the issue that brings in its callers.
 */
public interface BundleUpdateManager {
}
