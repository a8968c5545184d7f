/*
 * A plain holder of one theme's key, preview path, display and internal names, size, selection
 * state and opacity. Its setters store values with no checks.
 */
package com.iflytek.inputmethod.service.data.module.theme;

/**
 * A skin theme as the theme data describes it.
 */
public class ThemeInfo {

    private String mKey;
    private String mPreviewPath;
    private String mDisplayName;
    private String mName;
    /**
     * Size and opacity read 0 until they are set, and no range is enforced on either.
     */
    private float mSize;
    /**
     * Reads false until set; the flag belongs to this object alone, so selecting one theme does
     * not clear any other.
     */
    private boolean mSelected;
    private float mOpacity;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getPreviewPath() {
        return mPreviewPath;
    }

    public void setPreviewPath(String previewPath) {
        mPreviewPath = previewPath;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public float getSize() {
        return mSize;
    }

    public void setSize(float size) {
        mSize = size;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public float getOpacity() {
        return mOpacity;
    }

    public void setOpacity(float opacity) {
        mOpacity = opacity;
    }
}
