package com.iflytek.depend.dependency.share;

/**
 * What the top of the share panel shows: the QR code, the share-case text, or nothing.
 */
public enum ViewType {
    QR_CODE,
    SHARE_CASE,
    OTHER
}
