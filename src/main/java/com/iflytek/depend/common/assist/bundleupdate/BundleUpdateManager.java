package com.iflytek.depend.common.assist.bundleupdate;

/**
 * The assist bundle's bundle-update manager, registered under this name. Its callers use no member
 * of it, so it has none.
 */
public interface BundleUpdateManager {
}
