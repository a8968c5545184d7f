package app;

/**
 * Runs on the voice input's event thread when it is released: ends a session still open and lets
 * go of the online recognizer's service.
 */
class ReleaseTask implements Runnable {

    final SpeechInput mInput;

    ReleaseTask(SpeechInput input) {
        mInput = input;
    }

    @Override
    public void run() {
        if (mInput.mscRecognizer != null) {
            mInput.mscRecognizer.release();
            mInput.mscRecognizer = null;
        }
    }
}
