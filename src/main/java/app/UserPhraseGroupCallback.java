package app;

/**
 * Receives the phrase groups once they are loaded.
 */
public interface UserPhraseGroupCallback<T> {

    void onFinish(T data);
}
