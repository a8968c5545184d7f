/*
 * Calls FeedbackLauncher.launchFeedback with a recording FeedbackShower to check when feedback
 * opens at once and when a two-row chooser dialog is shown first. The shower counts direct
 * launches and keeps the last dialog it was handed. Between calls the tests change the installed
 * package's versionCode and icon through the shadow package manager. The dialog's rows are read
 * and clicked through its ListView adapter: row 1 starts the installed package's launcher
 * activity, and row 0 falls through to a direct launch.
 */
package com.iflytek.depend.common.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.dependency.share.ShareApps;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackLauncherTest {

    /**
     * A one-slot array lets the anonymous shower store the dialog; it is set back to null before a
     * call that must not show one.
     */
    private final Dialog[] mDialog = new Dialog[1];
    private int mLaunches;
    private final FeedbackShower mShower = new FeedbackShower() {
        @Override
        public void launchFeedback() {
            // Counts direct launches only; a call that shows the chooser leaves this count
            // unchanged.
            mLaunches++;
        }

        @Override
        public void showDialog(Dialog dialog) {
            mDialog[0] = dialog;
        }
    };

    @Test
    public void anOldWeChatGetsTheChannelChooserOtherwiseFeedbackOpensAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AssistProcessService service = AppConfigTest.bound(AssistProcessService.class);
        // No extra package is installed yet, so feedback opens directly and the count becomes 1.
        FeedbackLauncher.launchFeedback(app, service, mShower);
        assertEquals(1, mLaunches);

        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", true);
        // With versionCode 3 the call shows the dialog and the count stays 1, while versionCode 5
        // later goes straight to feedback; the exact cut-off between the two is not pinned down
        // here.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.tencent.mm").versionCode = 3;
        shadowOf(app.getPackageManager()).setApplicationIcon("com.tencent.mm", new ColorDrawable(Color.GREEN));
        FeedbackLauncher.launchFeedback(app, service, mShower);
        assertEquals(1, mLaunches);
        ListView rows = (ListView) shadowOf((AlertDialog) mDialog[0]).getView();
        assertEquals(2, rows.getAdapter().getCount());
        // Row 1 is the installed package's row; its title must equal entry 1 of the feedback
        // values string array.
        TextView wx = rows.getAdapter().getView(1, null, rows).findViewById(R.id.setting_feedback_title);
        assertEquals(app.getResources().getStringArray(R.array.setting_suggestion_feedback_values)[1],
                wx.getText().toString());

        // Row 1 starts the package's LauncherUI activity; row 0 then triggers a direct launch,
        // which brings the count to 2.
        rows.performItemClick(null, 1, 1);
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        rows.performItemClick(null, 0, 0);
        assertEquals(2, mLaunches);

        // Cleared so that the assertNull below proves no new dialog was shown for version 5.
        mDialog[0] = null;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.tencent.mm").versionCode = 5;
        FeedbackLauncher.launchFeedback(app, service, mShower);
        assertNull(mDialog[0]);
        assertEquals(3, mLaunches);
    }

    @Test
    public void aWeChatWithoutAnIconGetsARowOfTextOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", true);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.tencent.mm").versionCode = 3;
        FeedbackLauncher.launchFeedback(app, AppConfigTest.bound(AssistProcessService.class), mShower);
        ListView rows = (ListView) shadowOf((AlertDialog) mDialog[0]).getView();
        TextView wx = rows.getAdapter().getView(1, null, rows).findViewById(R.id.setting_feedback_title);
        assertEquals(app.getResources().getStringArray(R.array.setting_suggestion_feedback_values)[1],
                wx.getText().toString());
    }
}
