package com.iflytek.inputmethod.input.view.display.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.CandidateView;

/**
 * The input method's input area: the candidate bar on top, the panel below it.
 */
public class InputView extends LinearLayout {

    private final CandidateView mCandidate;

    public InputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mCandidate = new CandidateView(context);
        addView(mCandidate, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(app.DimenRes.candidate_height)));
    }

    public CandidateView getCandidate() {
        return mCandidate;
    }

    /**
     * Shows the panel below the candidate bar in place of the one shown before.
     */
    public void setPanel(View panel) {
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
