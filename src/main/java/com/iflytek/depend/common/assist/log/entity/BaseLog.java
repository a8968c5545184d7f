package com.iflytek.depend.common.assist.log.entity;

/**
 * The kind of record the input logger collects by type.
 */
public abstract class BaseLog {
}
