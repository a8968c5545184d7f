package app;

/**
 * Input data types are bits of a long.
 */
public final class DataTypeUtils {

    private DataTypeUtils() {
    }

    public static boolean hasDataType(long dataTypes, long type) {
        return (dataTypes & type) == type;
    }
}
