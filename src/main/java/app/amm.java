package app;

/**
 * A segment of one axis of a nine-patch, from start to end inclusive, and whether it stretches.
 * DataUtilsBase reads it through the static accessors.
 */
public class amm {

    private final boolean mStretch;
    private final int mStart;
    private final int mEnd;

    public amm(boolean stretch, int start, int end) {
        mStretch = stretch;
        mStart = start;
        mEnd = end;
    }

    public static boolean a(amm segment) {
        return segment.mStretch;
    }

    public static int b(amm segment) {
        return segment.mStart;
    }

    public static int c(amm segment) {
        return segment.mEnd;
    }
}
