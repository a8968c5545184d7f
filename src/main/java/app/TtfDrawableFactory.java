package app;

import com.iflytek.inputmethod.service.data.module.style.BaseStyleData;

/**
 * A style whose key shows a text in a font file (TEXT, SIZE, COLOR, PATH relative to the font
 * folder of PATH_TYPE's side).
 */
public class TtfDrawableFactory extends BaseStyleData {

    private String mText;
    private int mSize;
    private int mColor;
    private String mPath;
    private int mPathType = 2;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public int getPathType() {
        return mPathType;
    }

    public void setPathType(int pathType) {
        mPathType = pathType;
    }
}
