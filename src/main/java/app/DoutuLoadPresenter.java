package app;

/**
 * Hears a sticker load by its request id on the main thread: its start, progress, result and end.
 */
public interface DoutuLoadPresenter {

    void handleResult(long requestId, Object payload);

    void handleStart(long requestId);

    void handleStart(long requestId, Object payload);

    void handleUpdate(long requestId);

    void handleUpdate(long requestId, Object payload);

    void handleFinish(long requestId);

    void handleFinish(long requestId, Object payload);
}
