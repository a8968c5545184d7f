package app;

/**
 * What can be done with a greeting of the list: send it into the editor, copy it or share it.
 */
public interface GreetingsDetailCallback {
    void onCommit(String content);

    void onCopy(String content);

    void onShare(String content);
}
