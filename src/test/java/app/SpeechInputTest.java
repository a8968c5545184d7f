/*
 * Drives voice sessions end to end. Each test registers the speech service's binder with the
 * shadowed application, obtains a SpeechInput with a Heard listener and feeds a simulated
 * microphone through AudioTest. It then starts, stops, cancels or retries a session. Outcomes are
 * checked three ways: the listener's call order, the speech library's journal read back by
 * lastJournal, and the session logs kept by the assist storage. Sessions run on background handler
 * threads, so await steps the main looper until a condition holds. tearDown ends any session and
 * clears the audio source.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.iflytek.common.lib.speech.msc.impl.MscRecognizer;
import com.iflytek.common.lib.speech.msc.impl.MscService;
import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.log.entity.LogType;
import com.iflytek.depend.dependency.common.lib.audio.AudioTest;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.ImeService;
import com.iflytek.inputmethod.speech.api.interfaces.AsrInputListenner;
import com.iflytek.msc.MSC;
import com.iflytek.sdk.thread.ctl.ThreadPool;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Voice sessions of the program's voice input against the cloud speech service (MscService over the
 * MSC stand-in), with Robolectric's audio record as the microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechInputTest {

    /** What the session's listener heard, one line a call (volume left out). */
    static class Heard implements AsrInputListenner {
        /**
         * The test thread reads this list while sessions run on other threads, hence the
         * synchronized wrapper.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

        public void onBeginOfSpeech() { calls.add("begin"); }
        /**
         * Volume reports are dropped, so the expected call sequences below never contain them.
         */
        public void onVolumeChanged(int volume) { }
        public void onResult(String text, boolean isLast) { calls.add((isLast ? "last " : "result ") + text); }
        public void onEndOfSpeech() { calls.add("end of speech"); }
        public void onError(int errorCode) { calls.add("error " + errorCode); }
        public void onSessionEnd(String sid) { calls.add("session end"); }
        public void onSpeechRestart() { calls.add("restart"); }
        public void onSpeechCancel() { calls.add("cancel"); }
        public void onSpeechPause() { calls.add("pause"); }
    }

    private final Heard heard = new Heard();
    private SpeechInput input;
    private InputModeManager modes;

    /** Runs the main thread and waits until condition holds (at most 30 seconds). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each pass runs 20 ms of main-looper time and sleeps 10 ms of real time so background
        // threads can move on. It stops after 30 s of wall-clock time. The idle after the loop
        // flushes anything posted just before the condition turned true.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Ends a session still running, so that no recording outlives the test to read a later test's microphone. */
    static void endSession(SpeechInput input) {
        input.abortSpeechRecognize(false);
        // Runs what the abort posted to the speech handler thread, so the session has actually
        // stopped when this returns.
        shadowOf(ThreadPool.getHandlerThread("speech", Process.THREAD_PRIORITY_DEFAULT).getLooper()).idle();
    }

    static void bindMscService() {
        // Builds and creates a real MscService and registers the binder from its onBind for the
        // service's intent.
        bind(MscService.class, Robolectric.buildService(MscService.class).create().get().onBind(new Intent()));
    }

    /** Hands the binder out as the service's, as the system does to a client that binds it. */
    static void bind(Class<?> service, IBinder binder) {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric hands this binder to any bindService call whose intent names the service
        // class.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @Before
    public void setUp() {
        bindMscService();
        input = SpeechInput.obtain(RuntimeEnvironment.getApplication(), FIGI.getBundleContext());
        input.setListener(heard);
        // Runs the main looper and the engine thread, so that work posted while obtaining the
        // input finishes before a test starts a session.
        shadowOf(Looper.getMainLooper()).idle();
        // the service's engine has logged in
        shadowOf(ThreadPool.getHandlerThread(MscRecognizer.MSC_ENGINE_THREAD, 0).getLooper()).idle();
    }

    @After
    public void tearDown() {
        endSession(input);
        // Leaves the shadow audio record with no source, so the next test hears only the
        // microphone it sets.
        ShadowAudioRecord.clearSource();
    }

    /** The session logs that the assist bundle's logger stored. */
    private static List<String> storedLogs() {
        return new AssistStorage(RuntimeEnvironment.getApplication()).getLogs(LogType.NEW_MONITOR_LOG);
    }

    /** Starts the input method in a text field, whose text is returned, and opens its speech panel. */
    private EditText openSpeechPanel() {
        // A fresh service on each call. modes is kept in a field so the test can switch panels
        // afterwards.
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        modes = ((ImeProxyImpl) service.getImeProxy()).getInputModeManager();
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo field = new EditorInfo();
        ((InputMethod) service.onCreateInputMethodInterface()).startInput(text.onCreateInputConnection(field), field);
        // Opening panel 2 starts a session without any call to SpeechInput.
        modes.switchToPannel(2);
        return text;
    }

    private static String lastJournal(String prefix) {
        List<String> journal = MSC.getJournal();
        // Scans from the newest entry, so the latest matching journal line is returned; null when
        // none matches.
        for (int i = journal.size() - 1; i >= 0; i--) {
            if (journal.get(i).startsWith(prefix)) {
                return journal.get(i);
            }
        }
        return null;
    }

    @Test
    public void sessionRecordsRecognizesEndsAndLogs() throws Exception {
        ((IAppConfig) FIGI.getBundleContext().getService(IAppConfig.class.getName())).setChannelId("c1");
        AudioTest.microphone(10);
        input.initSpeechStatus(false, false, true, false);
        input.startSpeechRecognize(MscType.sms);
        // Waiting for "result 400 ms" means the whole tone was recognized; stopping then gives a
        // final result repeating it.
        await(() -> heard.calls.contains("result 400 ms"));
        input.stopSpeechRecognize();
        await(() -> heard.calls.contains("session end"));
        // Begin, two partial results, the final one, then session end, with no end-of-speech call
        // in this order.
        assertEquals("[begin, result 200 ms, result 400 ms, last 400 ms, session end]", heard.calls.toString());
        assertFalse(input.isAsrUserTextEmpty());

        // the session's log: the app's channel, a short session, on the default address
        List<String> logs = storedLogs();
        assertEquals(1, logs.size());
        JSONObject log = new JSONObject(logs.get(0));
        assertEquals("sendsms", log.getString("act"));
        assertEquals("c1", log.getString("df"));
        assertEquals(0, log.getInt("stype"));
        assertEquals(0, log.getInt("addr"));
        assertEquals(0, log.getInt("et"));
        assertTrue(log.getString("sid").matches("msc\\d+"));
        assertTrue(log.getLong("etime") >= log.getLong("st"));
    }

    @Test
    public void userStopWithNothingHeardReportsNoSpeech() throws Exception {
        // A silent microphone gives no result, so stopping after begin yields session end and then
        // error 801021, in that order, with the journal ending the session as UserAbort.
        AudioTest.microphone(0);
        input.initSpeechStatus(false, false, true, false);
        input.startSpeechRecognize(MscType.sms);
        await(() -> heard.calls.contains("begin"));
        input.stopSpeechRecognize();
        await(() -> heard.calls.contains("error 801021"));
        assertEquals("[begin, session end, error 801021]", heard.calls.toString());
        assertEquals("sessionEnd UserAbort", lastJournal("sessionEnd"));
    }

    @Test
    public void userCancelAbortsTheSession() throws Exception {
        // A long tone keeps the session running past the wait, so it is still live when cancelled.
        AudioTest.microphone(1000);
        input.initSpeechStatus(false, false, true, false);
        input.startSpeechRecognize(MscType.sms);
        await(() -> heard.calls.contains("result 200 ms"));
        input.abortSpeechRecognize(true);
        await(() -> heard.calls.contains("session end") && heard.calls.contains("cancel"));
        // A cancelled session reports neither a final result nor an error.
        for (String call : heard.calls) {
            assertFalse(call, call.startsWith("last") || call.startsWith("error"));
        }
        assertEquals("sessionEnd UserAbort", lastJournal("sessionEnd"));
    }

    @Test
    public void sessionWhoseServiceProcessGoesAwayEndsWithAnError() throws Exception {
        AudioTest.microphone(1000);
        input.initSpeechStatus(false, false, true, false);
        input.startSpeechRecognize(MscType.sms);
        await(() -> heard.calls.contains("result 200 ms"));
        Application app = RuntimeEnvironment.getApplication();
        // Tells the input's bound connection that the service disconnected, as if its process had
        // died. Only connections of that recognizer class are told, and the session must end with
        // error 801005.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection instanceof com.iflytek.inputmethod.speechengine.msc.impl.MscRecognizer) {
                connection.onServiceDisconnected(new ComponentName(app, MscService.class));
            }
        }
        await(() -> heard.calls.contains("session end") && heard.calls.contains("error 801005"));
    }

    @Test
    public void contactsUserWordsAndCorrectionsGoUp() throws Exception {
        IBinderMsc upload = (IBinderMsc) FIGI.getBundleContext().getService(IBinderMsc.class.getName());
        // Contacts go through the binder interface registered in the bundle context; the journal
        // line ends with each name followed by CRLF.
        assertTrue(upload.mscUploadContact(new String[] {"Ann", "Bob"}));
        assertTrue(lastJournal("upload contacts|").endsWith("|Ann\r\nBob\r\n"));
        assertTrue(input.uploadUserWord("scene", new String[] {"word"}));
        assertTrue(lastJournal("upload userword").contains("word"));

        // Each correction is waited on until correctionState is 2. The last userword upload then
        // holds both "a" and "b" in one usercorrection array, so later corrections are added to
        // earlier ones.
        input.uploadUserCorrection("a");
        await(() -> input.correctionState == 2);
        input.uploadUserCorrection("b");
        await(() -> input.correctionState == 2 && lastJournal("upload userword").contains("\"b\""));
        String corrections = lastJournal("upload userword");
        assertTrue(corrections, corrections.contains("usercorrection") && corrections.contains("[\"a\",\"b\"]"));
    }

    @Test
    public void speechPanelOfTheImeStartsAndCancelsASession() throws Exception {
        AudioTest.microphone(0);
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        InputModeManager modes = ((ImeProxyImpl) service.getImeProxy()).getInputModeManager();
        EditorInfo field = new EditorInfo();
        // 0x1 is the platform's text input class, so the field accepts ordinary text.
        field.inputType = 0x1;
        service.onStartInput(field, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Journal size before opening the panel, so the wait below only accepts a sessionBegin
        // written after it.
        int sessions = MSC.getJournal().size();
        modes.switchToPannel(2);
        await(() -> String.valueOf(lastJournal("sessionBegin")).contains("sms16k")
                && MSC.getJournal().size() > sessions);
        // Leaving the speech panel cancels the session, which the journal records as UserAbort,
        // and stores its one log.
        modes.switchToPannel(0);
        await(() -> "sessionEnd UserAbort".equals(lastJournal("sessionEnd")) && storedLogs().size() == 1);
        // the session's log: started from the speech panel (262144)
        assertEquals(2, new JSONObject(storedLogs().get(0)).getInt("from"));
    }

    @Test
    public void panelSessionEndsAfterItsSilenceWithItsTextCommittedAndTheNextGivesItsOwn() throws Exception {
        AudioTest.microphone(10, 80);
        EditText text = openSpeechPanel();
        // 400 ms of tone, then the session's 3000 ms of end-of-speech silence
        await(() -> "3400 ms".equals(text.getText().toString()) && storedLogs().size() == 1);
        // A session ended by its own silence is closed as AppAbort rather than UserAbort, and the
        // mode manager still reports a speech-related mode.
        assertEquals("sessionEnd AppAbort", lastJournal("sessionEnd"));
        assertTrue(modes.isSpeechRelated());
        // With 15 the tone lasts 600 ms, so after the same 3000 ms of silence the new session
        // appends "3600 ms" to the first session's text.
        AudioTest.microphone(15, 80);
        modes.switchToPannel(0);
        // Leaving and reopening the speech panel starts the next session in the same field.
        modes.switchToPannel(2);
        await(() -> "3400 ms3600 ms".equals(text.getText().toString()) && storedLogs().size() == 2);
    }

    @Test
    public void panelSessionCarriesTheUidAndTheRecorderVadAndDisplayTimes() throws Exception {
        ((IAppConfig) FIGI.getBundleContext().getService(IAppConfig.class.getName())).setUid("u1");
        AudioTest.microphone(10, 80);
        EditText text = openSpeechPanel();
        await(() -> "3400 ms".equals(text.getText().toString()) && storedLogs().size() == 1);
        // The uid set above reaches the session's begin parameters as sid.
        assertTrue(lastJournal("sessionBegin").contains(",sid=u1,"));
        // The sessinfo value is the JSON after the first '='. Its recorder, VAD and UI timestamps
        // must each come in order.
        JSONObject info = new JSONObject(lastJournal("sessionParam sessinfo=").split("=", 2)[1]);
        assertTrue(info.toString(), info.getInt("rec_open") <= info.getInt("rec_ready")
                && info.getInt("rec_ready") <= info.getInt("rec_start") && info.getInt("vad_fau") <= info.getInt("vad_lau")
                && info.getInt("ui_frs") <= info.getInt("ui_lrs"));
        JSONObject log = new JSONObject(storedLogs().get(0));
        assertTrue(log.getLong("sr") >= log.getLong("st"));
    }

    @Test
    public void retryAfterAnErrorStartsANewSessionThatGivesItsResult() throws Exception {
        AudioTest.microphone(0);
        EditText text = openSpeechPanel();
        // 5 s of a microphone that hears nothing is an error, which ends the session
        await(() -> storedLogs().size() == 1);
        AudioTest.microphone(10, 80);
        // The retry runs on a microphone that now has sound. The field holds only "3400 ms"
        // because the failed session committed nothing, and a second log shows the retry
        // completed.
        input.retrySpeechRecognize();
        await(() -> "3400 ms".equals(text.getText().toString()) && storedLogs().size() == 2);
    }
}
