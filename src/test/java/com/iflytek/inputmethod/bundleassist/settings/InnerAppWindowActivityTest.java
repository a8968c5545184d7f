/*
 * Drives the notice window activity under Robolectric. Each test builds a NoticeItem and starts
 * the activity with it, either directly through open() or through the bound notice binder. It then
 * clicks the window's buttons and checks the shown texts, the image visibility, the intent sent
 * out, whether the activity finishes and the log codes kept by AssistStorage. Every helper shares
 * one application, so broadcasts, started activities and logs pile up within a test. That is why
 * the checks read the newest broadcast or the next started activity.
 */
package com.iflytek.inputmethod.bundleassist.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.AssistStorage;
import app.NoticeRegistry;

import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.inputmethod.google.R;
import com.iflytek.inputmethod.service.assist.external.impl.AssistActivity;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class InnerAppWindowActivityTest {

    /**
     * Intents, files and logs all use this one application, so its shadow's broadcast and start
     * queues gather everything a test does.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a notice with msgId 12, title "T" and prompt "P". Only the content and the picture
     * path vary, so a test can check which text fills the detail view and whether the image shows.
     * The "notice_id":"12" checked in the logs comes from this msgId.
     */
    private static NoticeItem notice(int showId, String content, String picUrl) {
        NoticeItem item = new NoticeItem();
        item.setMsgId(12);
        item.setShowId(showId);
        item.setTitle("T");
        item.setPrompt("P");
        item.setContent(content);
        item.setPicUrl(picUrl);
        return item;
    }

    /**
     * The action id is set before NoticeRegistry.getActionIntent is given the item. The intent it
     * returns is retargeted to AssistActivity and sent as "bundle_intent" next to the item.
     * setup() creates, starts and resumes the activity, so its views are ready.
     */
    private InnerAppWindowActivity open(NoticeItem item, int actionId) {
        item.setActionId(actionId);
        Intent intent = new Intent(app, InnerAppWindowActivity.class).putExtra("notice_item", item)
                .putExtra("bundle_intent", NoticeRegistry.getActionIntent(app, item).setClass(app, AssistActivity.class));
        return Robolectric.buildActivity(InnerAppWindowActivity.class, intent).setup().get();
    }

    private static String text(InnerAppWindowActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A new AssistStorage is made on each call, so the logs it reads include everything the
     * activity has stored so far. The list is returned as one string so a check can simply search
     * it for a code.
     */
    private String logged(int type) {
        return new AssistStorage(app).getLogs(type).toString();
    }

    @Test
    public void theNoticeShowsAndItsOpenActionIsBroadcastAndClosesTheWindow() throws Exception {
        // A one-byte file is written at the picture path, so the notice points at a real file and
        // the image view is expected to be visible; the second notice has no path and expects it
        // gone.
        File picture = new File(app.getFilesDir(), "notice.png");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[] {1});
        out.close();
        InnerAppWindowActivity activity = open(notice(2011, "C", picture.getPath()), 3001);

        assertEquals("T", text(activity, R.id.inner_app_window_title));
        assertEquals("C", text(activity, R.id.inner_app_window_detail));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inner_app_window_img).getVisibility());
        assertEquals("Open", text(activity, R.id.inner_app_window_ok));

        activity.findViewById(R.id.inner_app_window_ok).performClick();
        // The broadcast list grows over the test, so the last entry is the one the click sent; it
        // must carry action id 3001.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(3001, sent.getIntExtra("action_id", 0));
        assertTrue(activity.isFinishing());
        assertTrue(logged(1).contains("FT69001"));

        // This notice has no content, so the detail view is expected to fall back to the prompt
        // "P". With action id 3002 the click is expected to start an activity that carries that
        // id.
        activity = open(notice(2011, null, null), 3002);
        assertEquals("P", text(activity, R.id.inner_app_window_detail));
        assertEquals(View.GONE, activity.findViewById(R.id.inner_app_window_img).getVisibility());
        activity.findViewById(R.id.inner_app_window_ok).performClick();
        assertEquals(3002, shadowOf(app).getNextStartedActivity().getIntExtra("action_id", 0));
    }

    @Test
    public void dontPushSwitchesToTheSettingsAndTurnsTheWindowOff() throws Exception {
        // The notice goes through the bound NoticeBinderManager instead of open(). The binder is
        // expected to start InnerAppWindowActivity, and that same intent is used to build the
        // activity.
        AppConfigTest.bound(NoticeBinderManager.class).addNoticeData(notice(2011, "C", null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InnerAppWindowActivity.class.getName(), started.getComponent().getClassName());
        InnerAppWindowActivity activity = Robolectric.buildActivity(InnerAppWindowActivity.class, started).setup().get();

        // Tapping settings is expected to show the tips, hide the content layout and relabel the
        // ok button "Don't push". Pressing it then finishes the activity and logs two codes.
        activity.findViewById(R.id.inner_app_window_setting).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inner_app_window_tips).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.inner_app_window_content_layout).getVisibility());
        assertEquals("Don't push", text(activity, R.id.inner_app_window_ok));
        activity.findViewById(R.id.inner_app_window_ok).performClick();

        assertTrue(activity.isFinishing());
        assertTrue(logged(1).contains("FT69002") && logged(1).contains("FT69003"));
        // The second notice gets msgId 13 so it differs from the first. After "Don't push", adding
        // it must start no activity.
        NoticeItem next = notice(2011, "C", null);
        next.setMsgId(13);
        AppConfigTest.bound(NoticeBinderManager.class).addNoticeData(next);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closingTheNoticeLogsItAndCancellingTheSettingsLogsThat() {
        // Cancel on the notice view is expected to log, under type 11, the notice id 12 set by
        // notice(). Cancel after opening the settings logs a type-1 code instead.
        InnerAppWindowActivity activity = open(notice(2011, "C", null), 3001);
        activity.findViewById(R.id.inner_app_window_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(logged(11).contains("\"notice_id\":\"12\"") && logged(11).contains("FD03004"));

        activity = open(notice(2011, "C", null), 3001);
        activity.findViewById(R.id.inner_app_window_setting).performClick();
        activity.findViewById(R.id.inner_app_window_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(logged(1).contains("FT69004"));
    }
}
