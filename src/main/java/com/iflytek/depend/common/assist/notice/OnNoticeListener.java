package com.iflytek.depend.common.assist.notice;

/**
 * Told of the notices the assist side receives. Filled in with its members by the issue that
 * brings in its callers (notices).
 */
public interface OnNoticeListener {
}
