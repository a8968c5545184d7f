/*
 * Shows a modal error dialog when the activity is created. When crash collection is enabled, it
 * also reports an ErrorReportException tagged with the launching intent's "from" extra. The
 * activity finishes as soon as it is paused or stopped, and onDestroy dismisses the dialog that
 * showErrorDialog created.
 */
package com.iflytek.inputmethod;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import app.ErrorPositiveClickListener;
import app.ErrorDismissListener;
import app.ErrorReportException;

import com.iflytek.depend.common.assist.log.collection.CrashHelper;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;
import com.iflytek.inputmethod.google.R;

public class ErrorActivity extends Activity {
    
    /**
     * Kept so onDestroy can dismiss it; stays null until showErrorDialog has run.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Intent intent = getIntent();
        String from = null;
        if (intent != null) {
            // from stays null when there is no intent or no such extra; it is still passed on and
            // then reads "null" in the report text.
            from = intent.getStringExtra("from");
        }
        
        showErrorDialog(from);
    }

    private void showErrorDialog(String from) {
        dialog = DialogUtils.createAlertDialog(this,
                getString(R.string.error_tips_title),
                getString(R.string.error_text),
                new ErrorPositiveClickListener(this),
                getString(R.string.error_button_text_know));
        
        dialog.setOnDismissListener(new ErrorDismissListener(this));
        dialog.setCanceledOnTouchOutside(false);
        
        dialog.show();
        
        if (CrashHelper.isCrashCollectOpen()) {
            CrashHelper.throwCatchException(new ErrorReportException("ErrorActivity," + from));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        // Finishing on pause and on stop makes the activity one-shot: leaving it in any way ends
        // it instead of leaving it in the back stack.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        if (null != dialog) {
            // Dismissing here keeps the dialog's window from outliving the activity that owns it.
            dialog.dismiss();
        }
    }

}
