package app;

/**
 * A segment of one axis of a nine-patch, from start to end inclusive, and whether it stretches.
 * DataUtilsBase reads it through the static accessors.
 */
public class NinePatchSegment {

    private final boolean mStretch;
    private final int mStart;
    private final int mEnd;

    public NinePatchSegment(boolean stretch, int start, int end) {
        mStretch = stretch;
        mStart = start;
        mEnd = end;
    }

    public static boolean stretches(NinePatchSegment segment) {
        return segment.mStretch;
    }

    public static int start(NinePatchSegment segment) {
        return segment.mStart;
    }

    public static int end(NinePatchSegment segment) {
        return segment.mEnd;
    }
}
