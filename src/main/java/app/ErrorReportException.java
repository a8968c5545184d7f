package app;

/**
 * Reported to crash collection when the error screen is shown, naming where it came from.
 */
public class ErrorReportException extends Exception {

    public ErrorReportException(String message) {
        super(message);
    }
}
