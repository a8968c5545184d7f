/*
 * Shows the candidate bar's grid group inside a plain View and turns touches into key presses. The
 * constructor registers the view as the group's attach interface, so the group reaches the
 * InputSession through getSession. onSizeChanged gives the group its bounds and lays it out before
 * onDraw paints it.
 */
package com.iflytek.inputmethod;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.depend.common.view.widget.Grid;

import app.CandidateAttachInterface;
import app.CandidateGridGroup;
import app.CandidateKeyView;
import app.InputSession;

/**
 * The candidates view: shows the candidate bar's grid group across its width, 48 dp high; a
 * touch on a key plays the key's animations.
 */
public class CandidateBarView extends View implements CandidateAttachInterface {

    private final CandidateGridGroup mGroup;
    private final InputSession mSession;

    public CandidateBarView(Context context, CandidateGridGroup group, InputSession session) {
        super(context);
        mGroup = group;
        mSession = session;
        group.setAttachInterface(this);
    }

    @Override
    public InputSession getSession() {
        return mSession;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever the parent offers, in any mode; the height ignores the parent's
        // spec and is always 48 dp converted to pixels.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ConvertUtils.convertDipOrPx(getContext(), 48));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mGroup.setBounds(0, 0, w, h);
        mGroup.layout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mGroup.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down action presses a key. Moves and ups are consumed with no effect, and
        // returning true keeps the rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Grid key = mGroup.findGridAt((int) event.getX(), (int) event.getY());
            if (key instanceof CandidateKeyView) {
                ((CandidateKeyView) key).onPress();
            }
        }
        return true;
    }
}
