package app;

import com.iflytek.common.lib.speech.msc.impl.MscType;

/**
 * Voice input as the speech service drives it: one session at a time, reported to the callback.
 */
public interface SpeechEngine {

    void startListening(RecognizerCallback callback);

    void stopListening();

    void cancel(boolean isUserCancel);

    void setAsrType(MscType type);
}
