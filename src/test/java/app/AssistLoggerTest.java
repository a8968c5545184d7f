/*
 * Exercises the assist process's loggers through services looked up in the FIGI bundle context,
 * reading back what each stored through AssistStorage. Business and monitor logs are checked field
 * by field as JSON, and the new-user log is checked against its expiry setting. Input logs are
 * written both directly and through a binder proxy, and each finished session produces one JSON
 * entry.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.constants.BlcConfigConstants;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.InputLogCallback;
import com.iflytek.depend.common.assist.log.InputLogProxy;
import com.iflytek.depend.common.assist.log.InputLogWrapper;
import com.iflytek.depend.common.assist.log.InputLogger;
import com.iflytek.depend.common.assist.log.NewUserLogger;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.common.assist.settings.AssistSettingsConstants;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AssistLoggerTest {

    private static <T> T service(Class<T> type) {
        // Looks the service up by the interface's class name; cast throws if the registered object
        // is of another type and passes null through.
        return type.cast(FIGI.getBundleContext().getService(type.getName()));
    }

    private static List<String> stored(int type) {
        // Each call opens a new AssistStorage, so it reads what the loggers have written by then.
        return new AssistStorage(RuntimeEnvironment.getApplication()).getLogs(type);
    }

    private static Map<String, String> map(String key, String value) {
        // Returns a mutable HashMap, so callers such as the op-log check can put more fields after
        // creating it.
        Map<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        return map;
    }

    @Test
    public void businessMonitorAndNewUserLogsAreStoredWithTheirFields() throws Exception {
        Map<String, String> op = map("opcode", "FT69002");
        op.put("d_scene", "2");
        service(BizLogger.class).collectLog(LogType.OP_LOG, op);
        JSONObject business = new JSONObject(stored(LogType.OP_LOG).get(0));
        assertEquals("FT69002", business.getString("opcode"));
        assertEquals("2", business.getString("d_scene"));

        // A protobuf request to the operations server leaves its interface monitor log.
        OperationServer server = new OperationServer();
        server.start();
        try {
            UrlAddresses.setUrlForServer("operationblc", server.getUrl());
            new BlcApi(RuntimeEnvironment.getApplication()).requestSmsList("3", 0, 10, (error, result, id, type) -> { });
            // The monitor log appears some time after the request is sent, so the test polls up to
            // 600 times at 50 ms; the finally block stops the server even if the wait throws.
            for (int i = 0; i < 600 && stored(LogType.NEW_MONITOR_LOG).isEmpty(); i++) {
                Thread.sleep(50);
            }
        } finally {
            server.stop();
        }
        JSONObject monitor = new JSONObject(stored(LogType.NEW_MONITOR_LOG).get(0));
        assertEquals("success", monitor.getString("state"));
        assertEquals("getsms", monitor.getString("cmd"));
        assertTrue(monitor.getLong("eres") >= monitor.getLong("sreq"));

        NewUserLogger newUser = service(NewUserLogger.class);
        assertFalse(newUser.isCollect());
        newUser.collectLog(map("d_input", "1"), true);
        // The single map is stored as one JSON object in a one-element list.
        assertEquals("[{\"d_input\":\"1\"}]", stored(LogType.NEW_USER_INPUT_LOG).toString());
    }

    @Test
    public void newUserLogsStopOnceTheirWindowHasPassed() {
        NewUserLogger newUser = service(NewUserLogger.class);
        newUser.collectLog(map("d_input", "1"), false);
        long expire = AssistSettingsImpl.prefs(RuntimeEnvironment.getApplication())
                .getLong(AssistSettingsConstants.NEW_USER_LOG_EXPIRE_TIME, 0);
        // The expiry is set about NEW_USER_LOG_WINDOW ahead of now, and subtracting 60000 ms
        // leaves room for time spent in the test.
        assertTrue(expire - System.currentTimeMillis() > AssistLogger.NEW_USER_LOG_WINDOW - 60000);

        // Moving the expiry 1 ms into the past has the window run out without waiting for it.
        AssistSettingsImpl.prefs(RuntimeEnvironment.getApplication()).edit()
                .putLong(AssistSettingsConstants.NEW_USER_LOG_EXPIRE_TIME, System.currentTimeMillis() - 1).apply();
        assertTrue(newUser.isCollect());
        newUser.collectLog(map("d_input", "2"), true);
        assertEquals(1, stored(LogType.NEW_USER_INPUT_LOG).size());
    }

    /**
     * An input method's callback that only knows the editor's package.
     */
    private static InputLogCallback callback(final String packageName) {
        // The proxy answers getEditorInfo with an editor holding the package name, and other
        // methods return false or 0 for boolean and int results, since a proxy returning null for
        // a primitive return type throws on unboxing.
        return (InputLogCallback) Proxy.newProxyInstance(InputLogCallback.class.getClassLoader(),
                new Class<?>[] {InputLogCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getEditorInfo")) {
                        EditorInfo editor = new EditorInfo();
                        editor.packageName = packageName;
                        return editor;
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
                });
    }

    @Test
    public void inputLogWrittenThroughTheWrapperArrivesAtTheLoggerBehindTheBinder() throws Exception {
        InputLogger input = service(AssistProcessService.class).getInputLog();
        assertTrue(input instanceof InputLogWrapper);
        // Before the config switch, events are accepted but nothing is stored and collection
        // reports false.
        input.choose(1, "a", 1, "A");
        input.finishSession();
        assertFalse(input.isInputLogCollected());
        assertTrue(stored(LogType.INPUT_LOG).isEmpty());

        // Setting the collection config to 1 turns collection on for the same wrapper without
        // recreating it.
        BlcConfig.setConfigValue(BlcConfigConstants.C_COLLECT_NEW_USER_INPUTLOG, 1);
        assertTrue(input.isInputLogCollected());
        input.setInputCallback(callback("com.example.chat"));
        // Each call becomes one event string, a short name followed by its arguments joined by
        // commas, as choose(3, "ni", 1, "你") gives chse,3,ni,1,你; finishSession adds fsn and
        // writes the entry.
        input.choose(3, "ni", 1, "你");
        input.finishSession();

        // The same binder reached from another process, through its proxy and a marshalled callback.
        InputLogger remote = new InputLogWrapper(new IILogBinderProxy(service(InputLogProxy.class)));
        remote.setInputCallback(callback("com.example.mail"));
        remote.input(29, 1, 2, 0, 1);
        remote.pinyinCloudStart("ni", 2, "你", 40L);
        remote.finishSession();

        List<String> logs = stored(LogType.INPUT_LOG);
        // There is one entry per finished session, in order, each carrying the package its own
        // callback reported.
        assertEquals(2, logs.size());
        assertEquals("{\"app\":\"com.example.chat\",\"events\":[\"chse,3,ni,1,你\",\"fsn\"]}", logs.get(0));
        assertEquals("{\"app\":\"com.example.mail\",\"events\":[\"ickt,29,1,2,0,1\",\"pcst,ni,2,你,40\",\"fsn\"]}",
                logs.get(1));
    }
}
