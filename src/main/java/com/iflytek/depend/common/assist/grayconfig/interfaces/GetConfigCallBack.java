package com.iflytek.depend.common.assist.grayconfig.interfaces;

/**
 * Filled in with its members by the issue that brings in its callers.
 */
public interface GetConfigCallBack {
}
