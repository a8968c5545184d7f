package com.iflytek.inputmethod.common.parse.entity;

/**
 * How a section found in several search paths is read: none takes it from the first path that has
 * it; cover merges the paths' pairs, an earlier path's value covering a later one's.
 */
public enum PropAttributeCoverType {
    none,
    cover
}
