package app;

import com.iflytek.inputmethod.google.R;

public final class LayoutRes2 {
    public static final int wizard_index = R.layout.wizard_index;
}
