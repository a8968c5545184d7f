package com.iflytek.depend.common.view.widget.extend;

import java.util.ArrayList;

/**
 * One line of text to draw at (x, y), the baseline. Instances come from a small pool: obtain one,
 * recycle it when the line is dropped.
 */
public class TextInfo {

    private static final int MAX_POOL_SIZE = 16;

    private static final ArrayList<TextInfo> sPool = new ArrayList<TextInfo>(MAX_POOL_SIZE);

    public float x;

    public float y;

    public String text;

    public static TextInfo obtain() {
        synchronized (sPool) {
            return sPool.isEmpty() ? new TextInfo() : sPool.remove(sPool.size() - 1);
        }
    }

    public void recycle() {
        x = 0;
        y = 0;
        text = null;
        synchronized (sPool) {
            if (sPool.size() < MAX_POOL_SIZE && !sPool.contains(this)) {
                sPool.add(this);
            }
        }
    }
}
