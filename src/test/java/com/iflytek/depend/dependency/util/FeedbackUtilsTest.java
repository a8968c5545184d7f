/*
 * Checks how FeedbackUtils joins a base address with a parameter string built from an AppConfig
 * bound to the assist service. Each result is parsed with Uri and read one query parameter at a
 * time, so the tests fix which values are sent but not their order in the string. The first test
 * contrasts data type 2 with DATA_TYPE_VOICE_ERROR: only the latter adds error_code and userid.
 * The second test shows that a config value left null still reaches the URL, as an empty
 * parameter.
 */
package com.iflytek.depend.dependency.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfig;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUtilsTest {

    @Test
    public void feedbackUrlCarriesTheConfigAndTheErrorCodeOnlyForErrorTypes() {
        Application app = RuntimeEnvironment.getApplication();
        AssistProcessService service = AppConfigTest.bound(AssistProcessService.class);
        // Registers the base address under the key that getUrlNonblocking resolves below, so the
        // first URL is built on it.
        UrlAddresses.setUrlForServer("feedbackaddr", "http://feedback.test/page");
        AppConfig config = new AppConfig(app, service.getAppConfig());

        Uri other = Uri.parse(FeedbackUtils.getFeedbackUrl(service.getUrlNonblocking("feedbackaddr"),
                FeedbackUtils.getFeedbackParam(config, 1, "other", 2, 0)));
        // The path of the base address has to survive the join with the parameter string.
        assertEquals("/page", other.getPath());
        assertEquals("1", other.getQueryParameter("istip"));
        assertEquals("other", other.getQueryParameter("type"));
        assertEquals("2", other.getQueryParameter("data_type"));
        assertEquals(config.getAid(), other.getQueryParameter("aid"));
        assertEquals(config.getChannelId(), other.getQueryParameter("df"));
        // With data type 2 and an error argument of 0, neither key appears at all, not even as an
        // empty parameter.
        assertFalse(other.getQueryParameterNames().contains("error_code"));
        assertFalse(other.getQueryParameterNames().contains("userid"));

        // This overload takes the error code and the user id as strings, and both come through
        // unchanged.
        Uri voice = Uri.parse(FeedbackUtils.getFeedbackUrl("http://feedback.test/page",
                FeedbackUtils.getFeedbackParam(config, 0, "voice", FeedbackUtils.DATA_TYPE_VOICE_ERROR, "20001", "u1")));
        assertEquals("20001", voice.getQueryParameter("error_code"));
        assertEquals("u1", voice.getQueryParameter("userid"));
        // An empty base address gives an empty URL, even with a null type in the parameters.
        assertTrue(FeedbackUtils.getFeedbackUrl("", FeedbackUtils.getFeedbackParam(config, 0, null, 0, 0)).isEmpty());
    }

    @Test
    public void aValueTheConfigLacksIsSentEmptyNotAsNull() {
        AppConfig config = new AppConfig(RuntimeEnvironment.getApplication(),
                AppConfigTest.bound(AssistProcessService.class).getAppConfig());
        Uri url = Uri.parse(FeedbackUtils.getFeedbackUrl("http://feedback.test/page",
                FeedbackUtils.getFeedbackParam(config, 0, "voice", FeedbackUtils.DATA_TYPE_VOICE_ERROR, 20001)));
        // The bound config has no uid, so uid must be sent with an empty value rather than the
        // text null.
        assertNull(config.getUid());
        assertEquals("", url.getQueryParameter("uid"));
        assertEquals(config.getUserAgent(), url.getQueryParameter("ua"));
    }
}
