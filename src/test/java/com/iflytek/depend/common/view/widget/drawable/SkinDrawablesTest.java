/*
 * Renders the skin drawables into real bitmaps and checks pixels, intrinsic sizes and state
 * switching. bitmap, solid and render are shared helpers: render sets the bounds to the target
 * size and draws into a fresh transparent bitmap. Label tests draw a TextScaleDrawable onto
 * TextCanvas, which records each line and its text size instead of painting. They then measure
 * those lines with a separate Paint to check that they fit the bounds.
 */
package com.iflytek.depend.common.view.widget.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.SparseIntArray;

import com.iflytek.depend.common.view.widget.constants.KeyState;
import com.iflytek.depend.dependency.util.DataUtilsBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinDrawablesTest {

    private static Bitmap bitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel starts as this one color, so a pixel read back differs only where something
        // drew over it.
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static MyBitmapDrawable solid(int color, int width, int height) {
        return new MyBitmapDrawable(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                bitmap(color, width, height)));
    }

    private static Bitmap render(Drawable drawable, int width, int height) {
        Bitmap out = bitmap(Color.TRANSPARENT, width, height);
        // Bounds are set before drawing because a drawable draws within its bounds; a 10×10 render
        // of a 40×20 drawable therefore fills all 100 pixels.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(out));
        return out;
    }

    @Test
    public void keyDrawableSwitchesWithItsState() {
        MultiStateDrawable key = new MultiStateDrawable();
        key.addState(KeyState.PRESSED_SET, solid(Color.RED, 40, 20));
        // The normal drawable comes after another state's and is still the one drawn first.
        key.addState(KeyState.NORMAL_SET, solid(Color.BLUE, 30, 50));

        // The intrinsic size is the largest over all states: width 40 comes from the pressed
        // drawable and height 50 from the normal one.
        assertEquals(40, key.getIntrinsicWidth());
        assertEquals(50, key.getIntrinsicHeight());
        assertEquals(Color.BLUE, render(key, 10, 10).getPixel(5, 5));
        // setState returns true only when the state actually changes; setting the same pressed set
        // again returns false.
        assertTrue(key.setState(KeyState.PRESSED_SET));
        assertFalse(key.setState(KeyState.PRESSED_SET));
        assertEquals(Color.RED, render(key, 10, 10).getPixel(5, 5));

        // A second drawable for the pressed state replaces the first.
        key.addState(KeyState.PRESSED_SET, solid(Color.GREEN, 10, 10));
        assertEquals(Color.GREEN, render(key, 10, 10).getPixel(5, 5));
    }

    @Test
    public void bitmapNinePatchAndFrameDrawablesDraw() {
        MyBitmapDrawable icon = new MyBitmapDrawable(new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(), bitmap(Color.BLUE, 101, 10)), 1.5f);
        // With factor 1.5 the 101 px width becomes 151 (151.5 truncated); scale(2) then gives 303,
        // which is 101 × 1.5 × 2, so scaling multiplies onto the initial factor.
        assertEquals(151, icon.getIntrinsicWidth());
        icon.scale(2);
        assertEquals(303, icon.getIntrinsicWidth());
        SparseIntArray tint = new SparseIntArray();
        tint.put(KeyState.NORMAL, Color.RED);
        // A tint for the normal state turns the blue bitmap red when drawn in its default state.
        icon.setColorFilter(tint);
        assertEquals(Color.RED, render(icon, 20, 20).getPixel(10, 10));

        // A 30 px red frame with a 10 px blue middle that stretches.
        Bitmap patch = bitmap(Color.RED, 30, 30);
        patch.eraseColor(Color.RED);
        for (int x = 10; x < 20; x++) {
            for (int y = 10; y < 20; y++) {
                patch.setPixel(x, y, Color.BLUE);
            }
        }
        // The stretch region is 10 to 20 on both axes, so at 90 px the red borders stay 10 px wide
        // and the blue middle spans 10 to 80, which the four pixel checks probe.
        byte[] chunk = DataUtilsBase.getNinePatchChunk(patch, new Rect(10, 10, 20, 20), null);
        MyNinePatchDrawble background = new MyNinePatchDrawble(new NinePatchDrawable(
                RuntimeEnvironment.getApplication().getResources(), patch, chunk, new Rect(), null));
        Bitmap drawn = render(background, 90, 90);
        assertEquals(Color.RED, drawn.getPixel(5, 45));
        assertEquals(Color.BLUE, drawn.getPixel(15, 45));
        assertEquals(Color.BLUE, drawn.getPixel(75, 75));
        assertEquals(Color.RED, drawn.getPixel(85, 85));

        GifAnimationDrawable gif = new GifAnimationDrawable();
        gif.addDrawable(solid(Color.RED, 10, 10));
        gif.addDrawable(solid(Color.BLUE, 10, 10));
        List<Runnable> scheduled = new ArrayList<Runnable>();
        // The callback only collects scheduled runnables, so frames advance solely when the test
        // calls run() itself.
        gif.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduled.add(what);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        assertEquals(Color.RED, render(gif, 10, 10).getPixel(5, 5));
        // The drawable schedules itself as the Runnable for its next frame.
        assertSame(gif, scheduled.get(0));
        // Each run() advances one frame and wraps after the last, giving red, blue, then red
        // again.
        gif.run();
        assertEquals(Color.BLUE, render(gif, 10, 10).getPixel(5, 5));
        gif.run();
        assertEquals(Color.RED, render(gif, 10, 10).getPixel(5, 5));
        assertEquals(3, scheduled.size());
    }

    /** A canvas that keeps each line of text drawn on it and the size it was drawn at. */
    private static class TextCanvas extends Canvas {
        /**
         * lines and sizes stay index-aligned, one entry per drawText call.
         */
        final List<String> lines = new ArrayList<String>();
        final List<Float> sizes = new ArrayList<Float>();
        final Paint measure = new Paint();

        TextCanvas() {
            // The bitmap only gives the Canvas a valid target; drawText is overridden and paints
            // nothing.
            super(bitmap(Color.TRANSPARENT, 200, 100));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            lines.add(text);
            sizes.add(paint.getTextSize());
        }

        /**
         * Measures a recorded line at the size it was drawn, using its own Paint so the label's
         * paint is left untouched.
         */
        float width(int line) {
            measure.setTextSize(sizes.get(line));
            return measure.measureText(lines.get(line));
        }
    }

    private static TextCanvas drawLabel(String text, int lines, int width, int height) {
        // Every label here starts at size 20 with a minimum of 10.
        TextScaleDrawable label = new TextScaleDrawable();
        label.setTextSize(20);
        label.setTextMinSize(10);
        label.setTextLine(lines);
        label.setBounds(0, 0, width, height);
        label.setText(text);
        TextCanvas canvas = new TextCanvas();
        label.draw(canvas);
        return canvas;
    }

    @Test
    public void keyLabelShrinksToFit() {
        TextCanvas canvas = drawLabel("Hello world", 1, 80, 40);
        assertEquals("Hello world", canvas.lines.get(0));
        // The size was reduced below 20 but not under the minimum 10, and the line measures within
        // the 80 px width.
        assertTrue(canvas.sizes.get(0) < 20 && canvas.sizes.get(0) >= 10);
        assertTrue(canvas.width(0) <= 80);
    }

    @Test
    public void keyLabelTooLowOrTooWideForTheMinimumSize() {
        // Wide enough at the minimum size but too low: drawn at the minimum size all the same.
        TextCanvas low = drawLabel("Hi", 1, 200, 8);
        assertEquals("Hi", low.lines.get(0));
        assertEquals(10f, low.sizes.get(0), 0f);

        // Too wide: the head gives way to an ellipsis and the tail stays.
        TextCanvas wide = drawLabel("Hello world", 1, 40, 30);
        String line = wide.lines.get(0);
        // The line is passed as the message so a failure prints it; after the three-character
        // ellipsis the rest must be a suffix of the original text.
        assertTrue(line, line.startsWith("...") && line.length() > 3 && "Hello world".endsWith(line.substring(3)));
        assertTrue(wide.width(0) <= 40);
    }

    @Test
    public void keyLabelWrapsFromTheEndWithTheEllipsisFirst() {
        // Forty narrow "i" followed by twenty wide "W" cannot fit in two 60 px lines, so the text
        // is fitted from its end: the first line opens with an ellipsis, and its remainder plus
        // the second line form a suffix of the text.
        String text = "iiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiWWWWWWWWWWWWWWWWWWWW";
        TextCanvas canvas = drawLabel(text, 2, 60, 60);
        assertEquals(2, canvas.lines.size());
        assertTrue(canvas.lines.get(0).startsWith("..."));
        assertTrue(text.endsWith(canvas.lines.get(0).substring(3) + canvas.lines.get(1)));
        // Each line may exceed the 60 px width by at most 2 px.
        assertTrue(canvas.width(0) <= 60 + 2);
        assertTrue(canvas.width(1) <= 60 + 2);
    }

    @Test
    public void keyForegroundGoesBackToItsNormalColorAndLeavesPicturesUntinted() {
        MultiColorTextDrawable label = new MultiColorTextDrawable();
        label.setText("A");
        label.setTextSize(20);
        label.setBounds(0, 0, 40, 40);
        SparseIntArray colors = new SparseIntArray();
        colors.put(KeyState.PRESSED, Color.RED);
        // Only the pressed state has a color; back in the normal state the text is drawn in black.
        label.setColorFilter(colors);
        List<Integer> drawn = new ArrayList<Integer>();
        Canvas canvas = new Canvas(bitmap(Color.TRANSPARENT, 40, 40)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(paint.getColor());
            }
        };
        label.setState(KeyState.PRESSED_SET);
        label.draw(canvas);
        label.setState(KeyState.NORMAL_SET);
        label.draw(canvas);
        assertEquals(Arrays.asList(Color.RED, Color.BLACK), drawn);
        // It has no normal color of its own, so a picture merged with it keeps its color.
        MyBitmapDrawable icon = solid(Color.BLUE, 10, 10);
        icon.merge(label, false);
        assertEquals(Color.BLUE, render(icon, 10, 10).getPixel(5, 5));
    }

    @Test
    public void keyLabelNeverGoesBelowItsMinimumNorShrinksWithoutOne() {
        // Fits at the minimum 19.5 but not at 20: drawn at 19.5, not at the 19 below it.
        Paint paint = new Paint();
        paint.setTextSize(19.5f);
        // The bounds are ceil(width at 19.5) minus 2, narrower than the text even at 19.5, so the
        // label cannot fit and stops at its minimum instead of dropping to 19.
        int width = (int) Math.ceil(paint.measureText("Hello world"));
        TextScaleDrawable label = new TextScaleDrawable();
        label.setTextSize(20);
        label.setTextMinSize(19.5f);
        label.setTextLine(1);
        label.setBounds(0, 0, width - 2, 40);
        label.setText("Hello world");
        TextCanvas canvas = new TextCanvas();
        label.draw(canvas);
        assertEquals(19.5f, canvas.sizes.get(0), 0f);

        // No minimum: too wide at 20 and again when scaled to 30, it stays at its full size.
        label = new TextScaleDrawable();
        label.setTextSize(20);
        label.setTextLine(1);
        label.setBounds(0, 0, 40, 40);
        label.setText("Hello world");
        // Without a minimum, scale(1.5) turns 20 into 30 and the too-wide text is drawn at 30
        // rather than shrunk.
        label.scale(1.5f);
        canvas = new TextCanvas();
        label.draw(canvas);
        assertEquals(30f, canvas.sizes.get(0), 0f);
    }
}
