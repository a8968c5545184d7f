package app;

/**
 * Run on the voice input's event thread before an upload, so the upload comes after every event
 * queued there; it has nothing to do of its own.
 */
class SyncTask implements Runnable {

    final SpeechInput mInput;

    SyncTask(SpeechInput input) {
        mInput = input;
    }

    @Override
    public void run() {
    }
}
