package app;

/**
 * Hears whether a candidate-bar notice is ready to be shown (its picture loaded).
 */
public interface CustomNoticeListener {

    void onNoticeLoaded(boolean loaded);
}
