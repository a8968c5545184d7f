/*
 * ShareUtils.launchFriendShare starts FriendShareActivity, and the activity is then built from the
 * recorded intent, because Robolectric only records the start. The activity shows the QR code and
 * the matching titles, and a grid with one entry per registered share app. Tapping an entry starts
 * an intent that wraps a send intent for that app carrying the shared text, and the activity
 * finishes.
 */
package com.iflytek.inputmethod.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.iflytek.depend.dependency.share.ShareApps;
import com.iflytek.depend.dependency.share.ShareUtils;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FriendShareActivityTest {

    @Test
    public void opensWithTheQrCodeTitlesAndAppsAndSharesTheContentToTheTappedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two share apps are registered for text/plain, so the grid below must hold exactly two
        // entries. The QQ entry comes first, at position 0.
        ShareApps.install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", true, "text/plain");
        ShareApps.install("com.example.notes", "com.example.notes.Share", true, "text/plain");

        // Launched with the text "Try it" and the flag true; the QR-code title assertions below
        // depend on this call.
        ShareUtils.launchFriendShare(app, "Try it", true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FriendShareActivity activity = Robolectric.buildActivity(FriendShareActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.qr_code_image_view).getVisibility());
        assertEquals(app.getString(R.string.setting_friend_share_qr_code_title),
                ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        assertEquals(app.getString(R.string.setting_friend_share_content_title_withqrcode),
                ((TextView) activity.findViewById(R.id.bottom_title)).getText().toString());
        GridView grid = activity.findViewById(R.id.friend_share_grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        // getView builds the item directly from the adapter, so the test can click it without any
        // layout pass.
        View qq = grid.getAdapter().getView(0, null, grid);
        assertEquals(app.getString(R.string.share_to_qq_friend),
                ((TextView) qq.findViewById(R.id.setting_share_content_text_view)).getText().toString());

        qq.performClick();
        // The started intent carries the real send intent in EXTRA_INTENT, as a chooser intent
        // does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"),
                send.getComponent());
        assertEquals("Try it", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
