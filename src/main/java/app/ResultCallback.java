package app;

/**
 * The answer of a data operation: whether it succeeded, its result and any extra data.
 */
public interface ResultCallback<T> {

    void onFinish(boolean isSuccess, T result, Object extra);
}
