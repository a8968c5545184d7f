/*
 * Checks the speech recognition service end to end through its binder. It covers sessions and
 * their results, aborts, uninitialize, the parameter strings sent at login and session start,
 * contact and user-word uploads, timing statistics, and the UserWord table format. Each test
 * builds a new MscService, binds it, and wraps the returned binder in MscRecognizerProxy. Work
 * queued on the engine thread runs only when idleEngine() is called, so tests call it before
 * reading the listener's calls or the MSC journal. last() reads that journal, whose lines start
 * with prefixes such as "login " or "sessionBegin ".
 */
package com.iflytek.common.lib.speech.msc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;

import com.iflytek.common.lib.speech.msc.aidl.IMscListenerAidl$Stub;
import com.iflytek.common.lib.speech.msc.aidl.IMscRecognizer;
import com.iflytek.msc.MSC;
import com.iflytek.sdk.thread.ctl.ThreadPool;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.MscListenerAidlProxy;
import app.MscRecognizerProxy;

/**
 * MscService bound as a client in another process would: its calls go through MscRecognizerProxy
 * and the stub, the engine works on the "msc" thread against the MSC stand-in, and the results come
 * back to the client's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class MscServiceTest {

    /** The client's listener: one line per callback. */
    static class Listener extends IMscListenerAidl$Stub {
        /**
         * The list is synchronized because calls are added while the engine thread runs and are
         * read by the test. Each phase compares the whole list in order and clears it before the
         * next phase.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

        public void onSessionBegin() { calls.add("begin"); }
        /**
         * A result is recorded as its UTF-8 text, with " last" added on the final one, e.g. "200
         * ms last".
         */
        public void onResult(byte[] r, boolean last) { calls.add(new String(r, StandardCharsets.UTF_8) + (last ? " last" : "")); }
        /**
         * Answers false and records the call; none of the expected lists in these tests contains
         * it.
         */
        public boolean onGetResultMaybeTimeOut() { calls.add("maybe timeout"); return false; }
        public void onError(int code) { calls.add("error " + code); }
        public void onContactGrammarID(String id) { calls.add("grammar " + id); }
        public void setLastTrafficFlow(int up, int down) { calls.add("flow " + up + "/" + down); }
        /**
         * A session id of "msc" followed by digits is reduced to "end", so expected lists do not
         * depend on the id's number. Any other id, including null, is kept, e.g. "end null".
         */
        public void onSessionEnd(String sid) { calls.add(sid != null && sid.matches("msc\\d+") ? "end" : "end " + sid); }
    }

    private final Listener listener = new Listener();
    /**
     * The binder from onBind also implements IMscRecognizer, which lets the first test call the
     * service without the proxy.
     */
    private final IBinder binder = Robolectric.buildService(MscService.class).create().get().onBind(new Intent());
    /**
     * Every other recognizer call in the tests uses this proxy, so arguments and results are
     * parceled.
     */
    private final IMscRecognizer recognizer = new MscRecognizerProxy(binder);

    private IMscRecognizer initialized() throws Exception {
        // 5000 is the timeout that later appears as ",timeout=5000" in the login and session
        // parameters.
        recognizer.initialize(listener, "100IME", 5000);
        // Initialization runs on the engine thread, so that thread is idled before the recognizer
        // is used.
        idleEngine();
        return recognizer;
    }

    /** Runs what the engine thread has queued. */
    private static void idleEngine() {
        // Tasks posted to that thread's looper run only here. Without this call, the listener and
        // journal would stay unchanged.
        shadowOf(ThreadPool.getHandlerThread(MscRecognizer.MSC_ENGINE_THREAD, 0).getLooper()).idle();
    }

    private static String last(String prefix) {
        List<String> journal = MSC.getJournal();
        // Searching from the end makes the newest matching line win. The method returns the text
        // after the prefix, or null when no line matches.
        for (int i = journal.size() - 1; i >= 0; i--) {
            if (journal.get(i).startsWith(prefix)) {
                return journal.get(i).substring(prefix.length());
            }
        }
        return null;
    }

    @Test
    public void sessionGivesResultsThenEndsAndAbortEndsIt() throws Exception {
        // The listener of a client in another process reaches the service as a proxy.
        ((IMscRecognizer) binder).initialize(new MscListenerAidlProxy(listener), "100IME", 5000);
        // The expected results track audio length. At 16 kHz with 16-bit samples, 3200 bytes is
        // 1600 samples, which is 100 ms, so two chunks give 100 ms and then 200 ms. The up-flow of
        // 6400 equals the bytes sent.
        assertTrue(recognizer.beginRecognize("sms", "", 16000));
        recognizer.putRecordData(new byte[3200], 3200);
        recognizer.putRecordData(new byte[3200], 3200);
        recognizer.stopRecognize();
        idleEngine();
        // The final result repeats 200 ms with last set, and the traffic flow and session end
        // follow it.
        assertEquals(Arrays.asList("begin", "100 ms", "200 ms", "200 ms last", "flow 6400/18", "end"), listener.calls);
        // A stop that ends normally is expected to close the session with AppAbort, while
        // abortRecognize below gives UserAbort.
        assertEquals("AppAbort", last("sessionEnd "));

        listener.calls.clear();
        assertTrue(recognizer.beginRecognize("sms", "", 16000));
        // 1600 bytes is 50 ms at 16 kHz with 16-bit samples, and the up-flow becomes 1600.
        recognizer.putRecordData(new byte[1600], 1600);
        // Idling before the abort lets the 50 ms result arrive before the session is ended.
        idleEngine();
        recognizer.abortRecognize();
        idleEngine();
        assertEquals(Arrays.asList("begin", "50 ms", "flow 1600/5", "end"), listener.calls);
        assertEquals("UserAbort", last("sessionEnd "));
    }

    @Test
    public void uninitializeDuringSessionEndsItAndLogsOut() throws Exception {
        initialized().beginRecognize("sms", "", 16000);
        recognizer.putRecordData(new byte[320], 320);
        idleEngine();
        // Calling uninitialize mid-session is expected to end the session first and then log out,
        // as the last two journal lines.
        recognizer.uninitialize();
        idleEngine();
        List<String> journal = MSC.getJournal();
        assertEquals(Arrays.asList("sessionEnd AppAbort", "logout"), journal.subList(journal.size() - 2, journal.size()));

        listener.calls.clear();
        // After uninitialize, beginRecognize fails and reports error 801007 to the listener.
        assertFalse(recognizer.beginRecognize("sms", "", 16000));
        assertEquals(Arrays.asList("error 801007"), listener.calls);
    }

    @Test
    public void abortRightAfterUninitializeStillLogsOut() throws Exception {
        initialized().beginRecognize("sms", "", 16000);
        recognizer.stopRecognize();
        idleEngine();
        recognizer.uninitialize();
        // The abort comes right after uninitialize with no idling in between. Logout must still be
        // the last journal line, and a later begin must fail.
        recognizer.abortRecognize();
        idleEngine();
        List<String> journal = MSC.getJournal();
        assertEquals("logout", journal.get(journal.size() - 1));
        assertFalse(recognizer.beginRecognize("sms", "", 16000));
    }

    @Test
    public void parameterStringsCarryTheSettings() throws Exception {
        initialized().setUid("u1");
        recognizer.setAuthId("a1");
        recognizer.setDownloadFromID("store");
        // The second argument is 0 here, and the address itself reaches the login as server_url.
        recognizer.setDefMspAddr("http://127.0.0.1/msp", 0);
        recognizer.setVadEos(2000);
        recognizer.setInputType(3, 5);
        recognizer.setSpeechMultiCand(true);
        recognizer.setLanguage(1);
        recognizer.beginRecognize("sms", "", 16000);
        recognizer.stopRecognize();
        idleEngine();
        // Each setter's value is expected in the login string: store, u1, 100IME, the msp address
        // and a1.
        String login = last("login ");
        for (String part : new String[] {"downfrom=store,", "dvc=", "|u1,", "sid=u1,", "appid=100IME,", "ossystem=Android,",
                "server_url=http://127.0.0.1/msp,", "auth_id_usr=a1,"}) {
            assertTrue(part + " in " + login, login.contains(part));
        }
        // The initialize timeout is appended last.
        assertTrue(login, login.endsWith(",timeout=5000"));
        String session = last("sessionBegin ");
        // The part before "|" is empty for an sms session. setVadEos(2000) appears as
        // vad_eos=2000, and setInputType(3, 5) appears as input_type=3,input_action=5.
        assertTrue(session, session.startsWith("|net_type="));
        assertTrue(session, session.contains(",timeout=5000,lafr_timeout=4000,vad_eos=2000,"));
        assertTrue(session, session.contains(",sid=u1,auth_id_usr=a1,prs=0,input_type=3,input_action=5,wbest=4,"));
        // The audio format carries the sample rate passed to beginRecognize.
        assertTrue(session, session.endsWith(",ssm=1,sub=iat,auf=audio/L16;rate=16000,ent=cantonese16k"));

        // A url session names the url grammar and, at 8 kHz, the 8K url engine.
        recognizer.beginRecognize("url", "", 8000);
        recognizer.stopRecognize();
        idleEngine();
        session = last("sessionBegin ");
        // For url, the grammar file fills the part before "|", and the tail switches to sub=asr
        // with rate=8000.
        assertTrue(session, session.startsWith("file:///c:/url.abnf|"));
        assertTrue(session, session.endsWith(",ssm=1,sub=asr,rst=plain,auf=audio/L16;rate=8000"));
    }

    @Test
    public void contactsAndUserWordsUploadWithTheirParameters() throws Exception {
        // Before initialize, an upload is refused and returns false.
        assertFalse(recognizer.uploadContact(new String[] {"Tom"}));
        initialized().setUid("u1");
        assertTrue(recognizer.uploadContact(new String[] {"Tom", "Ann"}));
        // An upload journal line holds the name, the parameters and the body, separated by "|".
        String[] upload = last("upload ").split("\\|");
        assertEquals("contacts", upload[0]);
        assertTrue(upload[1], upload[1].startsWith("sub=uup,dtt=contact,net_type="));
        assertTrue(upload[1], upload[1].endsWith(",sid=u1,ssm=0,rst=json,rse=utf-8"));
        // Each contact is followed by CRLF, including the last one.
        assertEquals("Tom\r\nAnn\r\n", upload[2]);

        assertTrue(recognizer.uploadUserWord("userword", new String[] {"你好世界"}));
        upload = last("upload ").split("\\|");
        assertEquals("userword", upload[0]);
        assertTrue(upload[1], upload[1].startsWith("sub=uup,dtt=userword,"));
        // The user-word body is JSON with words listed before name.
        assertEquals("{\"userword\":[{\"words\":[\"你好世界\"],\"name\":\"userword\"}]}", upload[2]);
    }

    @Test
    public void timingStatisticsReachTheSessionInfo() throws Exception {
        initialized().beginRecognize("sms", "", 16000);
        idleEngine();
        // Moving the clock 250 ms after the session began makes the notify calls below land at 250
        // ms in the session info.
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        recognizer.notifyRecordOpen();
        recognizer.notifyRecordData();
        recognizer.notifyVadOut(320);
        recognizer.notifyRecordStop(2);
        recognizer.setVadSpeechParam(100, 200, 300, 400);
        recognizer.putRecordData(new byte[320], 320);
        recognizer.stopRecognize();
        idleEngine();
        JSONObject info = new JSONObject(last("sessionParam sessinfo="));
        assertEquals("100IME", info.getString("app_caller_appid"));
        // app_ssb is 0 because the begin call is the reference point. rec_open and app_stop are
        // both 250 because the clock moves only once.
        assertEquals(0, info.getInt("app_ssb"));
        assertEquals(250, info.getInt("rec_open"));
        assertEquals(250, info.getInt("app_stop"));
        assertEquals("2", info.getString("rec_ustop"));
        // notifyVadOut(320) adds one entry to each array: the time 250 to vad_auwt and the value
        // 320 to vad_auwl.
        assertEquals("[250]", info.getJSONArray("vad_auwt").toString());
        assertEquals("[320]", info.getJSONArray("vad_auwl").toString());
        // vad_vpos takes the third value passed to setVadSpeechParam.
        assertEquals(300, info.getInt("vad_vpos"));
        // Keys with no matching notify call in this test are left out rather than set to a
        // default.
        assertFalse(info.has("rec_close"));
        assertFalse(info.has("ui_frs"));
    }

    @Test
    public void userWordTableConvertsToAndFromJsonAndParcel() {
        // The word 1 is a JSON number and comes back as the string "1".
        List<UserWord> tables = UserWord.parseJson("{\"userword\":[{\"name\":\"a\",\"words\":[\"x\",1]}]}");
        assertEquals(1, tables.size());
        assertEquals("a", tables.get(0).getName());
        assertEquals(Arrays.asList("x", "1"), tables.get(0).getWords());
        // Serializing writes words before name.
        assertEquals("{\"userword\":[{\"words\":[\"x\",\"1\"],\"name\":\"a\"}]}", UserWord.getJson(tables));

        Parcel parcel = Parcel.obtain();
        tables.get(0).writeToParcel(parcel, 0);
        // The parcel is rewound to position 0 before reading back what was just written.
        parcel.setDataPosition(0);
        UserWord copy = UserWord.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("a", copy.getName());
        assertEquals(Arrays.asList("x", "1"), copy.getWords());
        // Truncated JSON gives an empty list rather than an exception.
        assertTrue(UserWord.parseJson("{\"userword\":").isEmpty());
    }
}
