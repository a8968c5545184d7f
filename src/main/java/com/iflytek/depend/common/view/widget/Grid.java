package com.iflytek.depend.common.view.widget;

import android.graphics.Rect;

/**
 * A key cell of the keyboard and candidate grids. mTmpInvalRect is a scratch rect shared by all
 * grids and drawables on the UI thread.
 */
public class Grid {

    public static final Rect mTmpInvalRect = new Rect();
}
