package com.iflytek.depend.common.assist.blc.entity;

/**
 * One backed-up file named in a backup answer.
 */
public class BackupItem {
}
