package com.iflytek.depend.common.assist.download;

/**
 * Filled in with its members by the issue that brings in its callers.
 */
public interface ImeInstallListener {
}
