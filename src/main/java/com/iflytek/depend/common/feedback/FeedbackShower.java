package com.iflytek.depend.common.feedback;

import android.app.Dialog;

/**
 * The screen that offers feedback: it opens the program's own feedback page, or shows the dialog
 * that lets the user choose a channel.
 */
public interface FeedbackShower
{
    void launchFeedback();

    void showDialog(Dialog dialog);
}
