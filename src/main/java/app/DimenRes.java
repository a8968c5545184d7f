package app;

import com.iflytek.inputmethod.google.R;

public final class DimenRes {
    public static final int DIP_5 = R.dimen.DIP_5;
    public static final int candidate_height = R.dimen.candidate_height;
}
