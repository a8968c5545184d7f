package app;

import com.iflytek.depend.common.view.widget.drawable.AbsDrawable;

/**
 * Applies the session's key look to candidate-bar keys.
 */
public final class CandidateViewHelper {

    private CandidateViewHelper() {
    }

    /**
     * A key style, when the session has one, is the key's background.
     */
    public static void applyKeyStyle(CandidateKeyView key, AbsDrawable keyStyle) {
        if (keyStyle != null) {
            key.setBackground(keyStyle);
        }
    }
}
