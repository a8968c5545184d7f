/*
 * Lets a GridView grow to the full height of its content instead of scrolling, by measuring it
 * with a very large AT_MOST height.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine.previewview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可伸缩View的GridView
 */
public class UserDefGridView extends GridView {

    public UserDefGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDefGridView(Context context) {
        super(context);
    }

    /**
     * 设置不滚动
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits, so
        // with AT_MOST the grid sizes itself to all of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
