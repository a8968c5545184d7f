package com.iflytek.depend.common.assist.blc.entity;

/**
 * One sequence of log-control actions.
 */
public class LogCtrlSequence {
}
