/*
 * Adds a clear-text icon to an EditText, kept in one of the compound-drawable slots chosen by
 * clearLocation. The view registers itself as its own touch and focus listener and stores any
 * listeners set from outside, passing events on to them after its own handling. Focus changes show
 * or hide the icon, and a touch release inside the icon's area empties the text and calls the
 * clear listener. The icon is taken from the chosen slot when one is present, otherwise from a
 * platform drawable, and it is captured again whenever compound drawables are set through the
 * public setter.
 */
package com.iflytek.inputmethod.setting.view.tab.skin.view.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.ClearTextWatcher;
import app.OnTextClearedListener;
import app.ClearIconSide;

/**
 * @ClassName: ClearableEditText
 * @Description: 带有删除内容功能的EditText
 *
 */
public class ClearableEditText extends EditText implements View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * 图标在edittext的位置，默认右侧
     */
    private ClearIconSide clearLocation = ClearIconSide.RIGHT;
    /**
     * 点击清除按钮的事件处理
     */
    private OnTextClearedListener clearListener;

    /**
     * 编辑框原来的onTouchListener事件
     */
    private OnTouchListener touchListener;
    /**
     * 编辑框原来的onFocusChangeListener事件
     */
    private OnFocusChangeListener focusListener;
    /**
     * 显示的清除图标
     */
    private Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    /**
     * @Title: init
     * @Description: 初始化ClearableEditText
     */
    private void init() {
        // 设置EditText对touch和focus事件的监听
        super.setOnTouchListener(this);
        // Both registrations go through super because this class overrides the setters to store
        // outside listeners; calling the overrides would only store this view as its own delegate.
        super.setOnFocusChangeListener(this);

        // The watcher is given this view; the watcher's own code decides how text edits affect the
        // icon.
        addTextChangedListener(new ClearTextWatcher(this));

        // 更新清除文字按钮
        updateClearIcon();

        // 默认情况下图标是隐藏的
        setClearIconVisible(false);
    }

    /**
     * @Title: updateClearIcon
     * @Description: 更新展示在EditText上的清除文字按钮
     */
    private void updateClearIcon() {
        // Look at the clear slot first, so an icon placed there in layout or code is kept as the
        // clear icon; the platform drawable is used only when that slot is empty.
        clearIcon = null;
        if (clearLocation != null)
            clearIcon = getCompoundDrawables()[clearLocation.drawableIndex];
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(android.R.drawable.presence_offline);
        // Bounds must be set by hand because setCompoundDrawables draws each drawable with its
        // existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 再作用于EditText
        int offsetHeight = getPaddingTop() + clearIcon.getIntrinsicHeight() + getPaddingBottom();
        // Makes the box tall enough for the icon, for example padding 10 + 10 and a 32 px icon
        // give a minimum height of 52.
        if (getSuggestedMinimumHeight() < offsetHeight)
            setMinHeight(offsetHeight);
    }

    /**
     * @Title: setClearIconVisible
     * @Description: 设置图标是否可见
     * @param visible
     */
    public void setClearIconVisible(boolean visible) {
        // -- 可见状态未变化时不更新
        if (visible == (getClearLocationDisplayDrawable() != null))
            return;
        // The current drawables are read again so the other three slots keep what they already
        // show.
        Drawable[] compoundDrawables = getCompoundDrawables();
        Drawable showClearIcon = visible ? clearIcon : null;
        if (clearLocation == ClearIconSide.LEFT) {
            // Calls super rather than this class's override, so updateClearIcon does not run;
            // otherwise hiding would empty the slot and the icon would be replaced by the platform
            // fallback.
            super.setCompoundDrawables(showClearIcon, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        } else {
            super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], showClearIcon, compoundDrawables[3]);
        }
    }

    /**
     * @Title: getClearLocationDisplayDrawable
     * @Description: 获取显示在clearLocation中的图标
     * @return
     */
    private Drawable getClearLocationDisplayDrawable() {
        // The icon counts as visible exactly when the clear slot holds a drawable;
        // setClearIconVisible and onTouch both rely on this test.
        return clearLocation != null ? getCompoundDrawables()[clearLocation.drawableIndex] : null;
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // After any outside change the clear icon is captured again from the clear slot.
        super.setCompoundDrawables(left, top, right, bottom);
        // 重新计算清除图标
        updateClearIcon();
    }

    // --------------- 设置清除文字按钮显示在哪个方向 --------
    /**
     * 设置清除图标的显示位置
     */
    public void setClearLocation(ClearIconSide left) {
        // Only stores the side; the icon is not moved or captured again until drawables are next
        // set.
        clearLocation = left;
    }

    // --------------- 当清除后执行接口 --------
    public void setClearListener(OnTextClearedListener clearListener) {
        this.clearListener = clearListener;
    }

    // --------------- 保存外部设置的onTouch和focus事件 --------
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // The listener is kept rather than installed, and onTouch calls it only for touches
        // outside the icon area.
        this.touchListener = onTouchListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Kept here and called from onFocusChange after the icon has been updated.
        this.focusListener = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 隐藏和展示清除文字图标
        if (hasFocus)
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        else
            setClearIconVisible(false);
        // The outside focus listener runs after the icon state has already changed.
        if (focusListener != null)
            focusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are checked against the icon only while it is shown; otherwise every event goes
        // to the outside listener.
        if (getClearLocationDisplayDrawable() != null) {
            int touchX = (int) event.getX();
            int touchY = (int) event.getY();
            // 计算清除图标的可点击区域
            int rightStartX, rightEndX;
            // The hit area runs from the view's edge to the far side of the icon, including
            // padding; for a right icon with width 600, right padding 20 and icon width 40 it
            // covers x from 540 to 600.
            if (clearLocation == ClearIconSide.LEFT) {
                rightEndX = getPaddingLeft() + clearIcon.getIntrinsicWidth();
                rightStartX = 0;
            } else {
                rightStartX = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
                rightEndX = getWidth();
            }
            // 是否处于可点击状态范围
            boolean touchable = touchX >= rightStartX && touchX <= rightEndX && touchY >= 0
                    && touchY <= (getBottom() - getTop());
            // Every event inside the area is consumed, so a press on the icon neither moves the
            // cursor nor reaches the outside listener, but only the release clears the text.
            if (touchable) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    this.setText("");
                    if (clearListener != null)
                        clearListener.onTextCleared();
                }
                return true;
            }
        }
        // With no outside listener, false lets EditText handle the touch normally.
        boolean res;
        if (touchListener != null)
            res = touchListener.onTouch(v, event);
        else
            res = false;
        return res;
    }

}
