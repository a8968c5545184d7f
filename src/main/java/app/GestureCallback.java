/*
 * Contract for a gesture handler that can be switched on and off, takes a double-tap listener and
 * answers each touch event through handleTouchEvent's boolean.
 */
package app;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture detection callback.
 */
public interface GestureCallback {

    void setDoubleTapListener(final GestureDetector.OnDoubleTapListener listener);

    void setEnabled(final boolean enabled);

    boolean isEnabled();

    boolean handleTouchEvent(final MotionEvent event);

}
