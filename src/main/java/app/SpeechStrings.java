/*
 * Holds the speech_ed_toast string's resource id for this package.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class SpeechStrings {
    public static final int speech_ed_toast = R.string.speech_ed_toast;
}
