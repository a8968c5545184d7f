package app;

/**
 * The end of a data operation: whether it worked, its result, and the data it leaves (or null).
 */
public interface ResultCallback<T> {

    void onFinish(boolean isSuccess, T result, Object extra);
}
