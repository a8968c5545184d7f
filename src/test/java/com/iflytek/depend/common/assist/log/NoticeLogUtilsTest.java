/*
 * Checks notice logs two ways. A click log passed to the wizard splash activity as an extra must
 * end up stored once as a notice log with its opcode and fields. The id, show and scene helpers
 * must follow the device manufacturer and the item's show id.
 */
package com.iflytek.depend.common.assist.log;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.AssistStorage;

import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.inputmethod.service.assist.blc.entity.NotifyItem;
import com.iflytek.inputmethod.wizard.SplashFromWizardActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeLogUtilsTest {

    @Test
    public void aNoticeClickPassedOnByTheWizardIsStoredAsANoticeLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The click log for notice 5 with flag 1 travels as the extra_wizard_notice_log extra, and
        // setup runs the activity lifecycle that stores it.
        Intent intent = new Intent(app, SplashFromWizardActivity.class)
                .putExtra("extra_wizard_notice_log", NoticeLogUtils.getNoticeClickLog(5, 1));
        Robolectric.buildActivity(SplashFromWizardActivity.class, intent).setup();

        List<String> logs = new AssistStorage(app).getLogs(LogType.NOTICE_LOG);
        assertEquals(1, logs.size());
        JSONObject log = new JSONObject(logs.get(0));
        assertEquals("FD03003", log.getString("opcode"));
        assertEquals("5", log.getString("notice_id"));
        assertEquals("1", log.getString("msg_custom_notification"));
    }

    @Test
    public void noticeIdsAndScenesFollowTheDeviceAndShowPosition() {
        // The notice ids are joined with commas.
        assertEquals("3,7,9", NoticeLogUtils.getNoticeGetLog(new int[] {3, 7, 9}).get("notice_id"));

        NotifyItem item = new NotifyItem();
        item.setShowId(2001);
        // Show id 2001 gives -1 under the default manufacturer and 0 after the manufacturer is
        // set, and 1 once a plugin icon URL is present.
        assertEquals(-1, NoticeLogUtils.getNotificationScene(item));
        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals(0, NoticeLogUtils.getNotificationScene(item));
        item.setPluginIconUrl("http://127.0.0.1/icon.png");
        assertEquals(1, NoticeLogUtils.getNotificationScene(item));
        assertEquals("1", NoticeLogUtils.getNoticeShowLog(item).get("msg_custom_notification"));
        item.setShowId(2002);
        // Show id 2002 gives -1 even with the manufacturer and icon set.
        assertEquals(-1, NoticeLogUtils.getNotificationScene(item));
    }
}
