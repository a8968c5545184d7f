package com.iflytek.depend.common.view.widget.drawable;

/**
 * A drawable made of child drawables.
 */
public abstract class AbsDrawableContainer extends AbsDrawable {

    public abstract AbsDrawable getChildAt(int index);

    public abstract int getChildCount();
}
