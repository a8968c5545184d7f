package com.iflytek.aitalk;

/**
 * One item of an offline resource file: its name, size and where its data starts.
 */
class ResourceItem {
    String name;
    int size;
    int offset;
}
