/*
 * Checks the assist bundle's request handler against a local OperationServer. setUp starts the
 * server, points the operationblc URL at it, restarts the bundle with a fresh activator, takes its
 * handler and registers a callback on the bound AssistProcessService. Each answer arrives on that
 * callback keyed by request type, and answer() or waitFor() poll until it shows up.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.blc.interfaces.AssistCallback;
import com.iflytek.depend.common.assist.grayconfig.interfaces.GetConfigCallBack;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.dict.nano.ThesaurusPkgProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.blc.pb.nano.GetResFileProtos;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;
import com.iflytek.inputmethod.depend.config.settings.Settings;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class AssistHandlerTest {

    private OperationServer server;
    private AssistHandler handler;
    /**
     * Maps request type to {result code, response bytes}; it is concurrent because answers arrive
     * outside the test thread, and a second answer of one type overwrites the first.
     */
    private final Map<Integer, Object[]> answers = new ConcurrentHashMap<Integer, Object[]>();

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        BundleActivatorImpl activator = new BundleActivatorImpl();
        // Stopping first lets startBundle run with this test's activator even if an earlier test
        // left the bundle started.
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", activator);
        handler = activator.getHandler();
        AppConfigTest.bound(AssistProcessService.class).setAssistCallBack(new AssistCallback() {
            @Override
            public void onResult(int result, byte[] data, long requestId, int requestType) {
                answers.put(requestType, new Object[] {result, data});
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serverAnswersReachTheClient() throws Exception {
        handler.requestNotice();
        handler.requestResFile();
        handler.requestThesaurus();
        handler.requestThesaurusPkg();
        handler.requestHci();
        // All five request types must report result 0; types 20, 74 and 107 are then parsed as
        // notice, resource-file and thesaurus-package responses.
        for (int type : new int[] {20, 74, 25, 107, 68}) {
            assertEquals(0, answer(type)[0]);
        }
        GetNoticeProtos.GetNoticeResponse notice = GetNoticeProtos.GetNoticeResponse.parseFrom((byte[]) answer(20)[1]);
        assertEquals("notices for " + handler.clientConfig.getAid(), notice.base.desc);
        GetResFileProtos.ResFileResponse files = GetResFileProtos.ResFileResponse.parseFrom((byte[]) answer(74)[1]);
        assertTrue(files.cat[0].res[0].linkUrl.endsWith("/res/"));
        String timestamp = ThesaurusPkgProtos.ThesaurusPkgResponse.parseFrom((byte[]) answer(107)[1]).timestamp;
        // The handler saves the package response's timestamp in Settings, so the two strings
        // match.
        assertEquals(timestamp, Settings.getLastGetThesaurusPkgTime());
    }

    @Test
    public void aFreshGrayConfigCallerAndUserVerifyAreApplied() throws Exception {
        // The server is given a config value and told to blacklist u1 before the requests go out,
        // so its answers carry both.
        server.putConfig("110149", "60");
        handler.clientConfig.setUid("u1");
        server.blacklist("u1");
        final boolean[] finished = new boolean[1];
        AppConfigTest.bound(IGrayConfigManager.class).getGrayConfig(new GetConfigCallBack() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onRequestFinish() {
                finished[0] = true;
            }
        }, true);
        handler.requestCaller();
        handler.requestVerify();

        // The three effects land separately: the config value after the gray-config callback
        // finishes, the caller string built from the aid, and the ad blacklist flag set from the
        // verify answer.
        waitFor(() -> finished[0]);
        assertEquals(60, BlcConfig.getConfigValue("110149"));
        waitFor(() -> ("caller-" + handler.clientConfig.getAid()).equals(handler.clientConfig.getCaller()));
        waitFor(() -> RunConfig.getBoolean("key_app_ad_black_list", false));
    }

    @Test
    public void aFailedRequestReachesTheClientAsAnError() throws Exception {
        // With the server down the request fails, and the client still gets an answer, with result
        // -1 and no data.
        server.stop();
        handler.requestNotice();

        assertEquals(-1, answer(20)[0]);
        assertNull(answer(20)[1]);
    }

    @Test
    public void theSyncAlarmRunsOnlyTheDueChecks() throws Exception {
        BlcConfig.setConfigValue("110112", 1);
        BlcConfig.setConfigValue("110110", 20);
        // The config values set above decide which checks are due; the server then sees two
        // requests but never 100811.
        new SyncAlarmTask(handler, 1).run();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> server.getReceived().contains("1000") && server.getReceived().contains("6016"));
        assertFalse(server.getReceived().contains("100811"));
    }

    @Test
    public void theUserIdLoadsFromStorage() throws Exception {
        // The user id file sits at iFlyIME/ime_uid on external storage, and UidLoadTask reads its
        // text into clientConfig.
        File file = new File(Environment.getExternalStorageDirectory(), "iFlyIME/ime_uid");
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write("abc");
        writer.close();

        new UidLoadTask(handler).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("abc", handler.clientConfig.getUid());
    }

    private Object[] answer(int type) throws InterruptedException {
        // Polls every 50 ms up to 600 times, about 30 seconds, then fails with the missing type in
        // the message.
        for (int i = 0; i < 600 && !answers.containsKey(type); i++) {
            Thread.sleep(50);
        }
        assertTrue("no answer of type " + type, answers.containsKey(type));
        return answers.get(type);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a success at the last moment still
        // passes.
        assertTrue(condition.getAsBoolean());
    }
}
