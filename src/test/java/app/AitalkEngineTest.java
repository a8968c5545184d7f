/*
 * Runs the voice input's offline recognizer under Robolectric against an AiTalkService built
 * in-process, with a resource file the tests write themselves. Each test writes the resource with
 * writeResource, binds the service binder, obtains SpeechInput, waits for the recognizer to
 * initialize, then drives a session while a Heard listener records callbacks in order. tearDown
 * ends any session left on SpeechInput.instance and clears the shadow audio source, so no test
 * starts with audio from the one before.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.iflytek.aitalk.AitalkConstants;
import com.iflytek.aitalk.AitalkError;
import com.iflytek.common.lib.speech.msc.impl.MscType;
import com.iflytek.depend.aitalk.services.OnAitalkRecognizer;
import com.iflytek.depend.dependency.common.lib.audio.AudioTest;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.remote.aitalk.AiTalkService;
import com.iflytek.inputmethod.speech.api.entity.AsrResult;
import com.iflytek.inputmethod.speech.api.entity.CandidateKeyWord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Offline recognition: the voice input's AitalkEngine through the aitalk bundle's registered
 * recognizer, the AiTalk process's binder and the engine stand-in, which reads the resource file.
 */
@RunWith(RobolectricTestRunner.class)
public class AitalkEngineTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        if (SpeechInput.instance != null) {
            SpeechInputTest.endSession(SpeechInput.instance);
        }
        ShadowAudioRecord.clearSource();
    }

    /**
     * Writes value as four bytes, least significant first; ByteArrayOutputStream.write keeps only
     * the low eight bits of its argument, so 258 becomes 02 01 00 00.
     */
    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >> (8 * i));
        }
    }

    /**
     * A resource file of that version holding the named lexicons (name, words) and the sub-version.
     */
    static void writeResource(File file, int version, int subVersion, String... items) throws Exception {
        // The table gets a 64-byte entry per lexicon (a 60-byte zero-padded name, then the byte
        // length of its words) and data gets the words themselves, so both are built first and the
        // header can then state their counts and sizes.
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // items alternate name and words, so an odd count makes items[i + 1] throw, and a name
        // longer than 60 UTF-8 bytes makes arraycopy throw.
        for (int i = 0; i < items.length; i += 2) {
            byte[] name = new byte[60];
            byte[] bytes = items[i].getBytes(StandardCharsets.UTF_8);
            System.arraycopy(bytes, 0, name, 0, bytes.length);
            // The words carry a terminating NUL, and the recorded length counts it: hello\nworld\n
            // is 12 bytes, recorded as 13.
            byte[] words = (items[i + 1] + "\0").getBytes(StandardCharsets.UTF_8);
            table.write(name);
            writeInt(table, words.length);
            data.write(words);
        }
        // Layout: four header ints (0, lexicon count, version, data size), the table, the data,
        // the sub-version, then 28 zero bytes; for the first test's two lexicons that is 16 + 128
        // + 17 + 4 + 28 = 193 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 0);
        writeInt(out, items.length / 2);
        writeInt(out, version);
        writeInt(out, data.size());
        table.writeTo(out);
        data.writeTo(out);
        writeInt(out, subVersion);
        out.write(new byte[28]);
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.writeTo(stream);
        }
    }

    private IBinder bindAiTalkService() {
        // Creates the service through Robolectric's lifecycle and takes the binder onBind returns;
        // SpeechInputTest.bind then ties that binder to AiTalkService for the code under test.
        IBinder binder = Robolectric.buildService(AiTalkService.class).create().get().onBind(new Intent());
        SpeechInputTest.bind(AiTalkService.class, binder);
        return binder;
    }

    @Test
    public void offlineSessionGivesTheLexiconAndGrammarWordsUntilTheBundleStops() throws Exception {
        File resource = new File(AitalkEngine.getResourcePath(app));
        writeResource(resource, AitalkConstants.TYPE_AITALK5_3, 4,
                "sms.irf", "hello\nworld\n", "hotword.irf", "ok\n");
        bindAiTalkService();
        SpeechInputTest.bindMscService();
        SpeechInput input = SpeechInput.obtain(app, FIGI.getBundleContext());
        SpeechInputTest.Heard heard = new SpeechInputTest.Heard();
        input.setListener(heard);
        final List<AsrResult> results = Collections.synchronizedList(new ArrayList<AsrResult>());

        input.createAitalkRecognize((result, isLast) -> results.add(result));
        // Initialization completes later than createAitalkRecognize returns, so the test polls
        // isAitalkInited; the sub-version 4 read afterwards is the one writeResource stored at the
        // end of the file.
        SpeechInputTest.await(input::isAitalkInited);
        assertEquals(4, input.getAitalkSubVer());
        // The added word is expected first in the result, ahead of sms.irf's words, and nothing
        // from hotword.irf appears, matching the MscType.sms session.
        input.addLexicon(new String[] {"Alice"});

        int[] reads = AudioTest.microphone(5);
        input.startSpeechRecognize(MscType.sms, 1, null);
        // The stop waits for begin and for reads[0] to pass 5, so it is sent while the session is
        // running rather than before it starts.
        SpeechInputTest.await(() -> heard.calls.contains("begin") && reads[0] > 5);
        input.stopSpeechRecognize();
        SpeechInputTest.await(() -> heard.calls.contains("session end"));
        assertEquals("[begin, end of speech, session end]", heard.calls.toString());
        assertEquals(1, results.size());
        StringBuilder words = new StringBuilder();
        for (CandidateKeyWord candidate : results.get(0).result) {
            // 5 frames of 40 ms
            assertEquals(200, candidate.nScore);
            words.append(candidate.aKeyWord[0]).append(' ');
        }
        assertEquals("Alice hello world", words.toString().trim());
        // extractTopWord is expected to give the first candidate's word, here the added lexicon
        // entry.
        assertEquals("Alice", SpeechInput.extractTopWord(results.get(0)));

        // stopping the bundle takes its recognizer away under the name it was registered with
        FIGI.stopBundle("aitalk");
        assertNull(FIGI.getBundleContext().getService(OnAitalkRecognizer.class.getName()));
        assertFalse(input.isAitalkInited());
    }

    @Test
    public void offlineSessionWhoseEngineProcessGoesAwayEndsWithNotReady() throws Exception {
        writeResource(new File(AitalkEngine.getResourcePath(app)), AitalkConstants.TYPE_AITALK5_3, 4, "sms.irf", "hello\n");
        bindAiTalkService();
        SpeechInputTest.bindMscService();
        SpeechInput input = SpeechInput.obtain(app, FIGI.getBundleContext());
        SpeechInputTest.Heard heard = new SpeechInputTest.Heard();
        input.setListener(heard);
        input.createAitalkRecognize((result, isLast) -> { });
        SpeechInputTest.await(input::isAitalkInited);
        // A large frame count keeps audio available, so the session is still open when the
        // disconnect arrives.
        AudioTest.microphone(1000);
        input.startSpeechRecognize(MscType.sms, 1, null);
        SpeechInputTest.await(() -> heard.calls.contains("begin"));

        // the AiTalk process dies during the session, as the system tells its client
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            if (connection instanceof AitalkRecognizer) {
                connection.onServiceDisconnected(new ComponentName(app, AiTalkService.class));
            }
        }
        // Both the session end and the error code must be reported, and isAitalkInited then reads
        // false.
        SpeechInputTest.await(() -> heard.calls.contains("session end") && heard.calls.contains("error 800017"));
        assertFalse(input.isAitalkInited());
    }

    @Test
    public void resourceFilesAreCheckedForSizeAndVersion() throws Exception {
        File resource = new File(app.getFilesDir(), "res.bin");
        writeResource(resource, 5, 2, "sms.irf", "a\n");
        SpeechInput input = SpeechInput.obtain(app, FIGI.getBundleContext());
        // A matching version returns the sub-version stored at the end of the file, 2 here; a
        // different expected version gives ERROR_AITALK_RES.
        assertEquals(2, input.checkAitalkResource(resource.getPath(), 5, 0));
        assertEquals(AitalkError.ERROR_AITALK_RES, input.checkAitalkResource(resource.getPath(), 6, 0));
        // Appending one byte leaves the version intact but changes the file length, and the check
        // with version 5 then fails, so the length is checked as well.
        try (FileOutputStream out = new FileOutputStream(resource, true)) {
            out.write(0);
        }
        assertEquals(AitalkError.ERROR_AITALK_RES, input.checkAitalkResource(resource.getPath(), 5, 0));
    }

    @Test
    public void recognizerOfAServiceNoLongerBoundIsNotReady() throws Exception {
        AiTalkService service = Robolectric.buildService(AiTalkService.class).create().get();
        SpeechInputTest.bind(AiTalkService.class, service.onBind(new Intent()));
        // onUnbind runs before the input is obtained, so the binder handed out belongs to a
        // service that has already been unbound.
        service.onUnbind(new Intent());
        SpeechInput input = SpeechInput.obtain(app, FIGI.getBundleContext());
        SpeechInputTest.Heard heard = new SpeechInputTest.Heard();
        input.setListener(heard);

        // the binder is handed out: the engine's init is refused, and so is an offline session's start
        input.createAitalkRecognize((result, isLast) -> { });
        // Idling the main looper lets any work queued on it run before isAitalkInited is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(input.isAitalkInited());
        AudioTest.microphone(5);
        input.startSpeechRecognize(MscType.sms, 1, null);
        SpeechInputTest.await(() -> heard.calls.contains("error 800017"));
        assertEquals("[error 800017]", heard.calls.toString());
    }
}
