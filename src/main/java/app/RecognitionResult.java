package app;

/**
 * A recognized text and whether it is the session's final one.
 */
public class RecognitionResult {

    private final String text;
    private final boolean finished;

    public RecognitionResult(String text, boolean finished) {
        this.text = text;
        this.finished = finished;
    }

    public String getText() {
        return text;
    }

    public boolean isFinished() {
        return finished;
    }
}
