package com.iflytek.mmp.core.webcore.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

/**
 * Turns a page once: the front bitmap (the old page) folds away from one edge while the back
 * bitmap, or what lies under this view, shows through. The fold's edge crosses the screen twice as
 * fast as the corner of a turned page, so the page is gone at half the duration.
 */
public class PageWidget extends View {
    private final Paint shadowPaint = new Paint();
    private int screenWidth;
    private int screenHeight;
    private Bitmap front;
    private Bitmap back;
    private boolean fromRight;
    private int duration;
    private long startTime;

    public PageWidget(Context context) {
        super(context);
        shadowPaint.setColor(Color.argb(96, 0, 0, 0));
    }

    public void setScreen(int width, int height) {
        this.screenWidth = width;
        this.screenHeight = height;
    }

    /**
     * @param fromRight true turns the page from the right edge to the left, false the other way
     * @param front the page being turned away
     * @param back the page beneath, or null to show what lies under this view
     */
    public void startAnimationForOnce(boolean fromRight, Bitmap front, Bitmap back, int duration) {
        this.fromRight = fromRight;
        this.front = front;
        this.back = back;
        this.duration = Math.max(duration, 1);
        this.startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (front == null) {
            return;
        }
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
        float turned = Math.min(1f, progress * 2) * screenWidth;
        if (back != null) {
            canvas.drawBitmap(back, 0, 0, null);
        }
        // The part of the front page not yet turned, and a shadow strip along the fold.
        float left = fromRight ? 0 : turned;
        float right = fromRight ? screenWidth - turned : screenWidth;
        canvas.save();
        canvas.clipRect(left, 0, right, screenHeight);
        canvas.drawBitmap(front, 0, 0, null);
        canvas.restore();
        float fold = fromRight ? right : left;
        canvas.drawRect(fold - 8, 0, fold + 8, screenHeight, shadowPaint);
        if (progress < 1f) {
            postInvalidateOnAnimation();
        }
    }
}
