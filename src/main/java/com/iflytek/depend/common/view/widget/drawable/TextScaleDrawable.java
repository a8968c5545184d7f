/*
 * Lays text out inside the drawable's bounds by trying ever more compact forms: the whole text at
 * mScaleTextSize, then sizes shrinking toward a minimum, then one ellipsized line or up to
 * mTextLines wrapped rows with an ellipsis at the start or end. measure runs these steps in order,
 * and the first one that succeeds fills mInfos with rows (text, x, baseline y) and sets
 * mRealTextSize. onDraw draws only those stored rows, at that size. mPaint and mMetrics are shared
 * by every step, so each step leaves them set to the size its rows were positioned with.
 */
package com.iflytek.depend.common.view.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.iflytek.common.util.data.CalculateUtils;
import com.iflytek.depend.common.view.widget.Grid;
import com.iflytek.depend.common.view.widget.extend.TextInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextScaleDrawable extends TextDrawable
{
    /**
     * Minimum used by the current measure; measure reloads it from mMinTextSizeSetting and
     * replaces it with mScaleTextSize when the setting is not below the scale size.
     */
    private float mMinTextSize = Float.MAX_VALUE;
    
    /**
     * Keeps the caller's minimum; the Float.MAX_VALUE default means the text never shrinks,
     * because measure then uses the scale size as the minimum.
     */
    private float mMinTextSizeSetting = Float.MAX_VALUE;
    
    /**
     * Set when a row's x came from getPositionIgnoreSpace; onDraw then draws with LEFT alignment.
     */
    private boolean mPositionIgnoreSpace;
    
    /**
     * Row limit; the default 0, or 1, keeps the layout on a single line.
     */
    private int mTextLines;
    
    /**
     * True keeps the tail and puts the ellipsis before it; false keeps the head and appends the
     * ellipsis.
     */
    private boolean mEllipsizeAtLeft = true;
    
    private String mEllipsize = "...";
    
    /**
     * Slack in pixels: text up to this much wider or taller than the bounds still counts as
     * fitting. For example, width 102 against bounds 100 with slack 2 fits.
     */
    private float mVagueRange = VAGUE_DP;
    
    private static final int VAGUE_DP = 2;
    
    private static final String ELLIPSIZE_SUSPENSION = "...";
    
    /**
     * Gap reserved between rows when measure checks whether mTextLines rows fit in the height.
     */
    private int mLineSpace;
    
    /**
     * Rows from the last measure, top row first.
     */
    private List<TextInfo> mInfos = new ArrayList<TextInfo>(2);
    
    /**
     * Size onDraw draws at; drawing is skipped while it is below 1, as it is before any layout
     * step sets it.
     */
    private float mRealTextSize;
    
    public void setTextMinSize(float minSize)
    {
        this.mMinTextSize = minSize;
        this.mMinTextSizeSetting = minSize;
    }
    
    public void setTextLine(int line)
    {
        this.mTextLines = line;
    }
    
    public void setEllipsizeAtLeft(boolean at)
    {
        this.mEllipsizeAtLeft = at;
    }
    
    public void setEllipsize(String ellipsize)
    {
        this.mEllipsize = ellipsize;
    }
    
    public void setLineSpace(int space)
    {
        this.mLineSpace = space;
    }
    
    public int getLineSpace()
    {
        return mLineSpace;
    }
    
    /**
     * Replaces the default 2-pixel slack with the value CalculateUtils.convertDipOrPx gives for
     * VAGUE_DP in this context.
     */
    public void enableVague(Context context)
    {
        mVagueRange = CalculateUtils.convertDipOrPx(context, VAGUE_DP);
    }
    
    /**
     * Succeeds only if the text measured at the scale size fits within the slack; it then stores
     * one vertically centred row and returns true.
     */
    private boolean singleNormalPut(float width, float height)
    {
        boolean ready = false;
        Rect bounds = getBounds();
        if (width - mVagueRange <= bounds.width()
                && height - mVagueRange <= bounds.height())
        { // single line, normal
            mRealTextSize = mScaleTextSize;
            TextInfo info = TextInfo.obtain();
            if (mIgnoreSpace)
            {
                mPositionIgnoreSpace = true;
                mPaint.getTextBounds(mText, 0, mText.length(),
                        Grid.mTmpInvalRect);
                info.x = getPositionIgnoreSpace(bounds, Grid.mTmpInvalRect);
            }
            else
            {
                info.x = getPositionX();
            }
            // Centres the font box in the bounds and subtracts the negative metrics top to get the
            // baseline. For example, top 10, height 50, metrics top -20 and bottom 6 give 10 + 12
            // + 20 = 42.
            info.y = bounds.top
                    + (bounds.bottom - bounds.top - (mMetrics.bottom - mMetrics.top))
                    / 2 - mMetrics.top;
            info.text = mText;
            mInfos.add(info);
            ready = true;
        }
        return ready;
    }
    

    
    /**
     * Called with the size measured at the minimum. If the text fits there, it searches downward
     * from one below the scale size for the largest size that fits without slack.
     */
    private boolean singleMiniPut(float width, float height)
    {
        boolean ready = false;
        Rect bounds = getBounds();
        if (width - mVagueRange <= bounds.width()
                && height - mVagueRange <= bounds.height())
        { // single line, mini
            mRealTextSize = mScaleTextSize - 1;
            // Steps down one size unit at a time, re-measuring at each step. With scale 20.5 and
            // minimum 12, it tries 19.5 down to 12.5, then stops at 11.5, which the clamp below
            // raises to 12.
            while (mRealTextSize > mMinTextSize)
            {
                mPaint.setTextSize(mRealTextSize);
                mPaint.getFontMetrics(mMetrics);
                width = mPaint.measureText(mText);
                height = (mMetrics.bottom - mMetrics.top);
                if (width <= bounds.width() && height <= bounds.height())
                {
                    break;
                }
                mRealTextSize--;
            }
            if (mRealTextSize <= mMinTextSize)
            {
                // The paint and metrics are reset because the loop may have left them at a size
                // below the minimum.
                mRealTextSize = mMinTextSize;
                mPaint.setTextSize(mRealTextSize);
                mPaint.getFontMetrics(mMetrics);
            }
            TextInfo info = TextInfo.obtain();
            if (mIgnoreSpace)
            {
                mPositionIgnoreSpace = true;
                mPaint.getTextBounds(mText, 0, mText.length(),
                        Grid.mTmpInvalRect);
                info.x = getPositionIgnoreSpace(bounds, Grid.mTmpInvalRect);
            }
            else
            {
                info.x = getPositionX();
            }
            info.y = bounds.top
                    + (bounds.bottom - bounds.top - (mMetrics.bottom - mMetrics.top))
                    / 2 - mMetrics.top;
            info.text = mText;
            mInfos.add(info);
            ready = true;
        }
        return ready;
    }
    
    /**
     * Last single-line step; this step never fails and always adds exactly one row.
     */
    private void singleMiniEllipsizePut(float width, float height)
    {
        Rect bounds = getBounds();
        // Both branches draw at the minimum size.
        mRealTextSize = mMinTextSize;
        // Only the width is tested, so text taller than the bounds is still drawn, centred, at the
        // minimum size.
        if (width - mVagueRange <= bounds.width())
        { // single line, mini, width fits
            TextInfo info = TextInfo.obtain();
            info.x = getPositionX();
            info.y = bounds.top
                    + (bounds.bottom - bounds.top - (mMetrics.bottom - mMetrics.top))
                    / 2 - mMetrics.top;
            info.text = mText;
            mInfos.add(info);
        }
        else
        { // single line,mini,ellipsize, remove left or right
            float eWidth = mPaint.measureText(mEllipsize);
            float text_width = bounds.width() - eWidth;
            TextInfo info = TextInfo.obtain();
            info.x = getPositionX();
            info.y = bounds.top
                    + (bounds.bottom - bounds.top - (mMetrics.bottom - mMetrics.top))
                    / 2 - mMetrics.top;
            // The ellipsis alone is wider than the bounds, so only the ellipsis is shown.
            if (text_width <= 0)
            {
                info.text = mEllipsize;
            }
            else
            {
                // Measures backward from the end when the ellipsis goes on the left. For
                // "abcdefgh" with room for 5 characters, this gives "...defgh" on the left or
                // "abcde..." on the right.
                int count = mPaint.breakText(mText, !mEllipsizeAtLeft,
                        text_width, null);
                if (count >= mText.length())
                {
                    info.text = mText;
                }
                else
                {
                    if (mEllipsizeAtLeft)
                    {
                        info.text = mEllipsize
                                + mText.substring(mText.length() - count,
                                        mText.length());
                    }
                    else
                    {
                        info.text = mText.substring(0, count) + mEllipsize;
                    }
                }
            }
            mInfos.add(info);
        }
    }


    
    /**
     * Fills rows front to back at the minimum size. It returns false, with mInfos cleared, only
     * when text remains after the last row and the ellipsis belongs on the left; measure then
     * refills the rows from the end.
     */
    private boolean multiMinEllipsizeLeftPut()
    {
        boolean ready = false;
        Rect bounds = getBounds();
        {
            int line = 0;
            int start = 0;
            while (line < mTextLines && start < mText.length())
            {
                // If not even one character fits the width, count is 0 and start stays put, but
                // line still advances, so the loop ends.
                int count = mPaint.breakText(mText, start, mText.length(),
                        true, bounds.width(), null);
                if (line == mTextLines - 1 && start + count < mText.length())
                { // if multi,ellipsize
                    if (mEllipsizeAtLeft)
                    { // multi, mini,ellipsizeAtLeft,not enough,remove
                        recycle(mInfos);
                        return ready;
                    }
                    else
                    { // multi, mini,ellipsizeAtRight,enough,not simple,remove
                      // right
                        float eWidth = mPaint.measureText(mEllipsize);
                        // Re-breaks the last row against the width left after the ellipsis.
                        count = mPaint.breakText(mText, start, mText.length(),
                                true, bounds.width() - eWidth, null);
                        TextInfo info = TextInfo.obtain();
                        info.x = getPositionX();
                        info.text = mText.substring(start, start + count)
                                + mEllipsize;
                        mInfos.add(info);
                    }
                    break;
                }
                else
                {
                    TextInfo info = TextInfo.obtain();
                    info.x = getPositionX();
                    info.text = mText.substring(start, start + count);
                    start += count;
                    mInfos.add(info);
                    line++;
                }
            }
        }
        // Text that needs fewer rows than mTextLines leaves the lower rows empty.
        updateYPosition();
        return true;
    }

    
    @Override
    protected void measure()
    {
        // Clears the previous rows first, so a size below 1 leaves nothing to draw.
        recycle(mInfos);
        mPositionIgnoreSpace = false;
        if (mScaleTextSize < 1)
        {
            return;
        }
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mScaleTextSize);
        mPaint.getFontMetrics(mMetrics);
        float width = mPaint.measureText(mText);
        float height = mMetrics.bottom - mMetrics.top;
        if (singleNormalPut(width, height))
        {
            return;
        }
        // Reloaded on every call because a previous call may have overwritten it with the scale
        // size.
        mMinTextSize = mMinTextSizeSetting;
        if (mMinTextSize < mScaleTextSize)
        {
            mPaint.setTextSize(mMinTextSize);
            mPaint.getFontMetrics(mMetrics);
            width = mPaint.measureText(mText);
            height = mMetrics.bottom - mMetrics.top;
            if (singleMiniPut(width, height))
            {
                return;
            }
        }
        else
        {
            mMinTextSize = mScaleTextSize;
        }
        // At this point width and height were measured at the minimum size, which equals the scale
        // size in the else case above.
        if (mTextLines <= 1)
        { // single line,
            singleMiniEllipsizePut(width, height);
        }
        else
        {
            Rect bounds = getBounds();
            mPaint.setTextSize(mMinTextSize);
            mPaint.getFontMetrics(mMetrics);
            // For example, height 100, 3 rows and spacing 5 give a heightHint of 90 and rows of
            // 30; the division is integer division before the float conversion.
            int heightHint = bounds.height() - (mTextLines - 1) * mLineSpace;
            float line_height = heightHint / mTextLines;
            // Uses the smaller of the full font box and the ascent-to-descent height, so rows just
            // tall enough for the glyphs still count as fitting.
            float textHeight = Math.min(mMetrics.bottom - mMetrics.top,
                    mMetrics.descent - mMetrics.ascent);
            if (line_height < textHeight)
            {
                // not enough height for all lines, fall back to a single line
                singleMiniEllipsizePut(width, height);
            }
            else
            {
                mRealTextSize = mMinTextSize;
                if (multiMinEllipsizeLeftPut())
                {
                    return;
                }
                int start = mText.length();
                int line = mTextLines - 1;
                // multi, mini,ellipsizeAtLeft, filled from the end
                while (line >= 0 && start > 0)
                {
                    // Measures backward from start, so each row holds the largest tail of the
                    // remaining text that fits.
                    int count = mPaint.breakText(mText, 0, start, false,
                            bounds.width(), null);
                    if (line == 0 && start - count > 0)
                    { // if multi,ellipsize
                        float eWidth = mPaint.measureText(mEllipsize);
                        count = mPaint.breakText(mText, 0, start, false,
                                bounds.width() - eWidth, null);
                        TextInfo info = TextInfo.obtain();
                        info.x = getPositionX();
                        info.text = mEllipsize
                                + mText.substring(start - count, start);
                        mInfos.add(info);
                        break;
                    }
                    else
                    {
                        TextInfo info = TextInfo.obtain();
                        info.x = getPositionX();
                        info.text = mText.substring(start - count, start);
                        start -= count;
                        mInfos.add(info);
                        line--;
                    }
                }
                // Rows were collected bottom-up, so the list is reversed to put the top row first.
                Collections.reverse(mInfos);
                updateYPosition();
            }
        }
    }
    
    /**
     * Splits the bounds into mTextLines equal rows and centres each baseline in its row; for
     * example, a 40-pixel row with metrics top -30 and bottom 8 gets a baseline at 1 + 30 = 31
     * from the row top.
     */
    private void updateYPosition()
    {
        Rect bounds = getBounds();
        float line_height = (bounds.height() / mTextLines);
        for (int i = 0; i < mInfos.size(); i++)
        {
            TextInfo info = mInfos.get(i);
            int top = (int) (bounds.top + i * line_height);
            int bottom = (int) (bounds.top + (i + 1) * line_height);
            info.y = top + (bottom - top - (mMetrics.bottom - mMetrics.top))
                    / 2 - mMetrics.top;
        }
    }
    
    /**
     * Calls recycle on each row and then empties the list, so the next layout starts with no rows.
     */
    private static void recycle(List<TextInfo> list)
    {
        if (list != null)
        {
            int size = list.size();
            for (int i = 0; i < size; i++)
            {
                list.get(i).recycle();
            }
            list.clear();
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        // Rows come only from measure; nothing is drawn until a layout step has set both the size
        // and the rows.
        if (mRealTextSize < 1)
        {
            return;
        }
        if (mInfos.isEmpty())
        {
            return;
        }
        mPaint.setAntiAlias(true);
        // When x came from getPositionIgnoreSpace, the text is drawn left-aligned from it.
        // Otherwise the drawable's alignment applies.
        if (mPositionIgnoreSpace)
        {
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
        else
        {
            mPaint.setTextAlign(mAlign);
        }
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mRealTextSize);
        int size = mInfos.size();
        for (int i = 0; i < size; i++)
        {
            TextInfo info = mInfos.get(i);
            // Skips rows with null or empty text, such as those left when the width fits no
            // character.
            if (!TextUtils.isEmpty(info.text))
            {
                canvas.drawText(info.text, info.x, info.y, mPaint);
            }
        }
    }
    
}
