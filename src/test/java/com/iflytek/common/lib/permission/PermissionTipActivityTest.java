/*
 * Checks the activity that shows a permission tip passed in its Intent. With TIPS_INTENT_EXTRA
 * set, the tip appears in the permissionTip view, a show log is written to AssistStorage, and the
 * button finishes the activity. Without the extra, the activity finishes during setup.
 */
package com.iflytek.common.lib.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.AssistStorage;

import com.iflytek.inputmethod.google.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {

    @Test
    public void theTipFromTheExtraIsShownLoggedAndClosedByTheButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionTipActivity.class)
                .putExtra(PermissionTipActivity.TIPS_INTENT_EXTRA, "Turn on the microphone");
        PermissionTipActivity activity = Robolectric.buildActivity(PermissionTipActivity.class, intent).setup().get();

        assertEquals("Turn on the microphone", ((TextView) activity.findViewById(R.id.permissionTip)).getText());
        // The newest stored log is taken as the last element of the list that getLogs returns.
        List<String> logs = new AssistStorage(activity).getLogs(1);
        JSONObject log = new JSONObject(logs.get(logs.size() - 1));
        // The show is expected as the opcode FT61005 with d_show set to "1".
        assertEquals("FT61005", log.getString("opcode"));
        assertEquals("1", log.getString("d_show"));
        // The activity stays open until the button is clicked, so finishing comes from the click
        // and not from setup.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.konwnButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutATipItCloses() {
        // Finishing right after setup is the expected reaction to an Intent that carries no tip.
        assertTrue(Robolectric.buildActivity(PermissionTipActivity.class).setup().get().isFinishing());
    }
}
