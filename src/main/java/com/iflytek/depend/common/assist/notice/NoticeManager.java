package com.iflytek.depend.common.assist.notice;

/**
 * Filled in with its members by the issue that brings in its callers.
 */
public interface NoticeManager {
}
