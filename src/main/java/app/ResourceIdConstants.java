/*
 * Holds two raw resource ids taken from the generated R class.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class ResourceIdConstants {
    public static final int viafly_tone_start = R.raw.viafly_tone_start;
    public static final int word_dict = R.raw.word_dict;
}
