package com.iflytek.inputmethod.depend.input.expression;

/**
 * Where the text goes on a template sticker: the box in pixels of the sticker's own size, the
 * text and its weight (the text size the grid cell used).
 */
public class DoutuTemplateInfoDataBean {

    public String text;
    public float left;
    public float top;
    public float width;
    public float height;
    public float weight;
}
