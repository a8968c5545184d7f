package com.iflytek.depend.common.assist.notice;

/**
 * The assist bundle's notices as other processes reach them. Filled in with its members by the
 * issue that brings in its callers (notices).
 */
public interface NoticeBinderManager {
}
