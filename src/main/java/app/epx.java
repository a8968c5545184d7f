package app;

/**
 * Where ClearableEditText shows its clear icon; c is the index of that side in the compound
 * drawables (left, top, right, bottom).
 */
public enum epx {

    LEFT(0),
    RIGHT(2);

    public final int c;

    epx(int index) {
        c = index;
    }
}
