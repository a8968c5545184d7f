package app;

/**
 * Where ClearableEditText shows its clear icon; drawableIndex is the index of that side in the
 * compound drawables (left, top, right, bottom).
 */
public enum ClearIconSide {

    LEFT(0),
    RIGHT(2);

    public final int drawableIndex;

    ClearIconSide(int index) {
        drawableIndex = index;
    }
}
