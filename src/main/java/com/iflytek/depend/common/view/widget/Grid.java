package com.iflytek.depend.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;
import com.iflytek.inputmethod.common.view.widget.GridGroup;
import com.iflytek.inputmethod.common.view.widget.interfaces.AttachInterface;

/**
 * A key cell of the keyboard and candidate grids. mTmpInvalRect is a scratch rect shared by all
 * grids and drawables on the UI thread.
 */
public class Grid {

    public static final Rect mTmpInvalRect = new Rect();

    /** Animation layers: in place of the background, in place of the foreground, over the key. */
    public static final int LAYER_BACKGROUND = 0;
    public static final int LAYER_FOREGROUND = 1;
    public static final int LAYER_OVERLAY = 2;

    public Context mContext;
    protected int mX;
    protected int mY;
    protected int mWidth;
    protected int mHeight;
    protected GridGroup mParent;
    protected AbsDrawable mBackground;
    private int mID = -1;
    private boolean mEnabled = true;
    private boolean mActive;
    private AttachInterface mAttachInterface;
    private final AbsDrawable[] mAnimationFrames = new AbsDrawable[3];

    public Grid(Context context) {
        mContext = context;
    }

    public void setBounds(int l, int t, int r, int b) {
        mX = l;
        mY = t;
        mWidth = r - l;
        mHeight = b - t;
    }

    public boolean contains(int x, int y) {
        return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
    }

    public int getID() {
        return mID;
    }

    public void setID(int id) {
        mID = id;
    }

    public void setBackground(AbsDrawable background) {
        mBackground = background;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * An active key is drawn pressed.
     */
    public void setActive(boolean active) {
        mActive = active;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setParent(GridGroup parent) {
        mParent = parent;
    }

    public void setAttachInterface(AttachInterface attachInterface) {
        mAttachInterface = attachInterface;
    }

    /**
     * @return the host this grid is shown in, its own or its parent's
     */
    public AttachInterface getAttachInterface() {
        if (mAttachInterface == null && mParent != null) {
            return mParent.getAttachInterface();
        }
        return mAttachInterface;
    }

    public AbsDrawable getAnimationFrame(int layer) {
        return mAnimationFrames[layer];
    }

    public void setAnimationFrame(int layer, AbsDrawable frame) {
        mAnimationFrames[layer] = frame;
        invalidate();
    }

    public void invalidate() {
        AttachInterface attachInterface = getAttachInterface();
        if (attachInterface != null) {
            attachInterface.invalidate();
        }
    }

    /**
     * Draws the background (pressed when active), the content and the overlay frame; a disabled
     * grid is drawn half transparent.
     */
    public void draw(Canvas canvas) {
        int alpha = mEnabled ? 255 : 128;
        AbsDrawable background = mAnimationFrames[LAYER_BACKGROUND] != null ? mAnimationFrames[LAYER_BACKGROUND] : mBackground;
        if (background != null) {
            background.setState(mActive ? KeyState.PRESSED_SET : KeyState.NORMAL_SET);
            drawIn(canvas, background, mX, mY, mX + mWidth, mY + mHeight, alpha);
        }
        onDrawContent(canvas, alpha);
        if (mAnimationFrames[LAYER_OVERLAY] != null) {
            drawIn(canvas, mAnimationFrames[LAYER_OVERLAY], mX, mY, mX + mWidth, mY + mHeight, alpha);
        }
    }

    protected void onDrawContent(Canvas canvas, int alpha) {
    }

    protected static void drawIn(Canvas canvas, AbsDrawable drawable, int l, int t, int r, int b, int alpha) {
        drawable.setBounds(l, t, r, b);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }
}
