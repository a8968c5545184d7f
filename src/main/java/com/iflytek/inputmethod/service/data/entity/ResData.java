package com.iflytek.inputmethod.service.data.entity;

/**
 * The resolution folder matched to a screen and how much its drawables are scaled there.
 */
public class ResData {

    /** the folder of the matched resolution, such as "720" */
    public String matched_dir;

    /** true when the drawables are scaled by scale to fit the screen */
    public boolean macthed_ratio_drawable;

    /** the screen width over the matched resolution, or 1 when not scaled */
    public float scale = 1f;
}
