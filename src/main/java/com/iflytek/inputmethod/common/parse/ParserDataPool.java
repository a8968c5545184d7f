/*
 * Two-level cache mapping file path to section tag to parsed object. addData creates a path's
 * inner map on first use and replaces any object already under the same tag. getData returns null
 * for an unknown path or tag, just as for a stored null.
 */
package com.iflytek.inputmethod.common.parse;

import java.util.HashMap;

/**
 * Parsed results kept by file path and section.
 */
public class ParserDataPool {

    private final HashMap<String, HashMap<String, Object>> mData = new HashMap<String, HashMap<String, Object>>();

    public Object getData(String filePath, String tag) {
        HashMap<String, Object> fileData = mData.get(filePath);
        return fileData == null ? null : fileData.get(tag);
    }

    public void addData(String filePath, String tag, Object data) {
        HashMap<String, Object> fileData = mData.get(filePath);
        if (fileData == null) {
            fileData = new HashMap<String, Object>();
            mData.put(filePath, fileData);
        }
        fileData.put(tag, data);
    }

    public void clear() {
        mData.clear();
    }
}
