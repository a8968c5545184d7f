package com.iflytek.inputmethod.service.assist.notice.entity;

/**
 * Kind of a notice. NoticeItem stores it by name in a parcel and by ordinal in JSON, so new kinds
 * go after NOTIFY.
 */
public enum NoticeData$NoticeType
{
    NOTIFY
}
