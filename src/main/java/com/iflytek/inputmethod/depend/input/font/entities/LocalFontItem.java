package com.iflytek.inputmethod.depend.input.font.entities;

/**
 * A font installed on the phone: its id (the name of its folder), its font file's name and its
 * source, which tells how it is drawn.
 */
public class LocalFontItem {

    private String mId;
    private String mTtfFileName;
    private String mSource;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTtfFileName() {
        return mTtfFileName;
    }

    public void setTtfFileName(String ttfFileName) {
        mTtfFileName = ttfFileName;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }
}
