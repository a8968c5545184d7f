package app;

import com.iflytek.inputmethod.blc.net.listener.SimpleRequestListener;

/**
 * The voice input's listener of plain POST requests; it sends none, so nothing reaches it.
 */
class PostRequestListener implements SimpleRequestListener {

    final SpeechInput mInput;

    PostRequestListener(SpeechInput input) {
        mInput = input;
    }
}
