/*
 * Builds a subclass of the login base activity. Setup launches a sign-in for result with request
 * code 11101, and only an OK result carrying both openid and access_token reaches
 * handleLoginCallback.
 */
package com.iflytek.depend.dependency.thirdparty.tencent.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QQLoginBaseActivityTest {

    /**
     * Records each callback as "openId/accessToken", so the test sees both how often and with what
     * it was called.
     */
    public static class LoginActivity extends QQLoginBaseActivity {
        final List<String> logins = new ArrayList<>();

        @Override
        public void handleLoginCallback(String openId, String accessToken) {
            logins.add(openId + "/" + accessToken);
        }
    }

    @Test
    public void aSignInResultReachesTheSubclassAndAFailureDoesNot() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11101, login.requestCode);

        // A cancel and an OK result missing access_token are both dropped without a callback.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("openid", "o1"));
        assertTrue(activity.logins.isEmpty());

        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra("openid", "o1").putExtra("access_token", "t1"));
        // Exactly one callback arrives, carrying both values in order.
        assertEquals(List.of("o1/t1"), activity.logins);
    }
}
