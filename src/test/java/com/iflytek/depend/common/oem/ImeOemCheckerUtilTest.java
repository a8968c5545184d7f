/*
 * Opens the authorization dialog from ImeOemCheckerUtil three times on a live activity and
 * records, in order, every OnOemDialogActionListener callback. The first dialog has its privacy
 * link clicked, its checkbox ticked and its positive button pressed. The second dialog is refused
 * with the negative button, and the third is cancelled. The final list pins down which of these
 * actions reach the listener, and that each one reaches it only once.
 */
package com.iflytek.depend.common.oem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImeOemCheckerUtilTest {

    @Test
    public void theAuthorisationDialogReportsEachAction() {
        List<String> actions = new ArrayList<String>();
        OnOemDialogActionListener listener = new OnOemDialogActionListener() {
            @Override
            public void onConfirm(boolean checked) {
                actions.add("confirm " + checked);
            }

            @Override
            public void onCancel() {
                actions.add("cancel");
            }

            @Override
            public void onPrivacyClick() {
                actions.add("privacy");
            }

            @Override
            public void onDismiss() {
                actions.add("dismiss");
            }
        };
        // setup takes the activity through create, start and resume, so the dialogs have a window
        // to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Dialog dialog = ImeOemCheckerUtil.createAuthorizeDialog(activity, listener);
        dialog.show();
        assertEquals(activity.getString(R.string.auth_decl_content_cancel),
                ((TextView) dialog.findViewById(R.id.auth_content)).getText().toString());
        TextView privacy = (TextView) dialog.findViewById(R.id.priv_auth_decl);
        // The privacy declaration text must be drawn with an underline.
        assertTrue((privacy.getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        privacy.performClick();
        ((CheckBox) dialog.findViewById(R.id.priv_auth_check)).setChecked(true);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any posted click or dismiss callbacks before the next dialog
        // is opened.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog second = ImeOemCheckerUtil.createAuthorizeDialog(activity, listener);
        second.show();
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog third = ImeOemCheckerUtil.createAuthorizeDialog(activity, listener);
        third.show();
        // Cancelling the third dialog adds only "dismiss", while the negative button earlier added
        // only "cancel", as the final list shows.
        third.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("privacy", "confirm true", "cancel", "dismiss"), actions);
    }
}
