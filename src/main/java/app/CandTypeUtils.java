package app;

/**
 * The tool items this input method has: the notice slot 3999 and the tools 4000 to 4013.
 */
public final class CandTypeUtils {

    private CandTypeUtils() {
    }

    public static boolean isSupportedType(int id) {
        return id == 3999 || (id >= 4000 && id <= 4013);
    }
}
