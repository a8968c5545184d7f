/*
 * Checks that recognition requested through SpeechService reaches the caller's listener, whether
 * the request arrives as a direct binder call, through the AIDL client proxy, or through the
 * SpeechRecognizerImpl wrapper that connects by itself. setUp creates MscService and SpeechService
 * under Robolectric and registers their binders, so any bindService for either class is answered
 * in the same process. Each test feeds a simulated microphone from AudioTest and polls the shared
 * heard list until the expected callbacks arrive. It then compares the exact callback sequence.
 * tearDown cancels any recording and drains the speech, engine and main loopers before the audio
 * source is cleared.
 */
package com.iflytek.inputmethod.service.speech.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.iflytek.common.lib.speech.msc.impl.MscRecognizer;
import com.iflytek.common.lib.speech.msc.impl.MscService;
import com.iflytek.depend.dependency.common.lib.audio.AudioTest;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechListener$Stub;
import com.iflytek.inputmethod.service.speech.external.aidl.ISpeechRecognizer;
import com.iflytek.inputmethod.service.speech.external.aidl.SpeechResult;
import com.iflytek.inputmethod.service.speech.external.impl.SpeechInputListener;
import com.iflytek.inputmethod.service.speech.external.impl.SpeechRecognizerImpl;
import com.iflytek.sdk.thread.ctl.ThreadPool;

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

import app.SpeechListenerProxy;
import app.SpeechRecognizerProxy;

/**
 * Another app's recognition through the speech service, which runs the program's voice input.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechServiceTest {

    /**
     * Synchronized because the service's background threads may call the listener while the test
     * thread polls and prints the list in await.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
    private IBinder binder;

    private void add(String call) {
        heard.add(call);
    }

    /**
     * Records each callback as a short token: "begin", "end", "error N", or the result text with "
     * finished" appended for a final result. Volume changes are ignored so that the recorded
     * sequence does not depend on the audio level.
     */
    private final ISpeechListener$Stub listener = new ISpeechListener$Stub() {
        public void onVolumeChanged(int volume) { }
        public void onBeginOfSpeech() { add("begin"); }
        public void onEndOfSpeech() { add("end"); }
        public void onResult(SpeechResult result) { add(result.getText() + (result.isFinished() ? " finished" : "")); }
        public void onError(int error) { add("error " + error); }
    };

    /**
     * Polls for at most 30 s of real time. Each round advances the main looper's clock by 20 ms
     * and sleeps 10 ms so that the background threads can run. A condition that already holds
     * skips the loop. On timeout the assertion fails, and its message is the heard list.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(heard.toString(), condition.getAsBoolean());
    }

    /** Waits until the voice input's thread, then the engine's thread, then the main thread have done their work. */
    private static void settle() {
        // Each idle runs the messages that the looper before it posted, so work passed from the
        // speech thread to the engine and then to the main thread is finished when this returns.
        shadowOf(ThreadPool.getHandlerThread("speech", Process.THREAD_PRIORITY_DEFAULT).getLooper()).idle();
        shadowOf(ThreadPool.getHandlerThread(MscRecognizer.MSC_ENGINE_THREAD, 0).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes bindService for an Intent naming this service class connect to the given component and
     * binder, without starting a real service process.
     */
    private static void bind(Class<?> service, IBinder binder) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new android.content.ComponentName(app, service), binder);
    }

    @Before
    public void setUp() {
        // MscService's binder is registered before SpeechService is created, so that any bind
        // SpeechService makes to it during create can be served.
        bind(MscService.class, Robolectric.buildService(MscService.class).create().get().onBind(new Intent()));
        // Kept in a field so that tearDown can cast it to ISpeechRecognizer and cancel whatever a
        // test left running.
        binder = Robolectric.buildService(SpeechService.class).create().get().onBind(new Intent());
        bind(SpeechService.class, binder);
        // Runs the work posted while the services were created, on the main and engine loopers, so
        // each test starts from an idle service.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ThreadPool.getHandlerThread(MscRecognizer.MSC_ENGINE_THREAD, 0).getLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        // no recording outlives the test to read a later test's microphone
        ((ISpeechRecognizer) binder).cancel();
        // Lets the cancel travel through the speech and engine threads before the microphone
        // source is removed.
        settle();
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void clientInAnotherProcessGetsTheResultAndCancelEndsWithout() throws Exception {
        // Calls made through this proxy are marshalled as a call from another process would be,
        // unlike the direct calls on binder.
        ISpeechRecognizer client = new SpeechRecognizerProxy(binder);
        int[] reads = AudioTest.microphone(5);
        // the service holds the client's listener as a proxy, as across processes
        ((ISpeechRecognizer) binder).startListening(new Intent(), new SpeechListenerProxy(listener));
        // Waits both for the begin callback and for reads[0], which AudioTest.microphone fills in,
        // to pass 5, so that audio has actually been read before the stop.
        await(() -> heard.contains("begin") && reads[0] > 5);
        client.stopListening();
        await(() -> heard.contains("200 ms finished"));
        // the last result comes before the engine ends its session; a start before that end is refused
        settle();
        // The exact list also proves that this run produced no end callback and no error.
        assertEquals("[begin, 200 ms finished]", heard.toString());

        heard.clear();
        // A longer microphone source keeps the session running, so it is the cancel that ends it.
        AudioTest.microphone(1000);
        client.startListening(new Intent(), listener);
        await(() -> heard.contains("begin"));
        // After a cancel only "begin" is expected: no result, end or error follows.
        client.cancel();
        settle();
        assertEquals("[begin]", heard.toString());
    }

    @Test
    public void clientWrapperConnectsThenRecognizes() throws Exception {
        // The wrapper is created before startListening, and the test waits for onInit with code 0
        // before it starts listening.
        int[] reads = AudioTest.microphone(5);
        SpeechRecognizerImpl recognizer = new SpeechRecognizerImpl(RuntimeEnvironment.getApplication(),
                new SpeechInputListener() {
                    public void onInit(int code) { add("init " + code); }
                    public void onVolumeChanged(int volume) { }
                    public void onBeginOfSpeech() { add("begin"); }
                    public void onEndOfSpeech() { add("end"); }
                    public void onResult(SpeechResult result) { add(result.getText() + (result.isFinished() ? " finished" : "")); }
                    public void onError(int error) { add("error " + error); }
                });
        await(() -> heard.contains("init 0"));
        recognizer.startListening();
        await(() -> heard.contains("begin") && reads[0] > 5);
        recognizer.stopListening();
        await(() -> heard.contains("200 ms finished"));
        // destroy is called before the final check, so the list must also hold nothing that
        // teardown might report.
        recognizer.destroy();
        assertEquals("[init 0, begin, 200 ms finished]", heard.toString());
    }
}
