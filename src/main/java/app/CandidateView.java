package app;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The candidate bar's area of the input view; panels below it take its height for their own bars.
 */
public class CandidateView extends FrameLayout {

    public CandidateView(Context context) {
        super(context);
    }
}
