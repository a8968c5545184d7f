/*
 * Gives the app's dimension resource ids short constant names, each equal to its R.dimen field.
 */
package app;

import com.iflytek.inputmethod.google.R;

public final class DimenRes {
    public static final int DIP_6 = R.dimen.DIP_6;
    public static final int DIP_30 = R.dimen.DIP_30;
    public static final int DIP_32 = R.dimen.DIP_32;
    public static final int DIP_5 = R.dimen.DIP_5;
    public static final int candidate_height = R.dimen.candidate_height;
}
