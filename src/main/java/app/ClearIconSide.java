package app;

/**
 * Where ClearableEditText shows its clear icon; c is the index of that side in the compound
 * drawables (left, top, right, bottom).
 */
public enum ClearIconSide {

    LEFT(0),
    RIGHT(2);

    public final int c;

    ClearIconSide(int index) {
        c = index;
    }
}
