package com.iflytek.depend.common.assist.blc.entity;

/**
 * One downloadable data item named in a down-data answer.
 */
public class DownDataItem {
}
