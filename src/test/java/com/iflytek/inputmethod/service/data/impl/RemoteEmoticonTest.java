/*
 * Checks that a client in another process can drive the emoticon store through MainAppService.
 * emoticonOfTheMainService binds the service, creates the hub with "main" and wraps each binder it
 * gets back in its proxy, so every call passes through a proxy and a stub. The listener records
 * each callback into heard in the order it arrives. The first test imports, lists and exports,
 * checking that a group imported twice gains only the emoticons it lacked. The second checks the
 * result codes for a missing file, malformed JSON and a store built from null, and that the
 * earlier content stays.
 */
package com.iflytek.inputmethod.service.data.impl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonData;
import com.iflytek.depend.common.emoticon.IRemoteEmoticonListener$Stub;
import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.inputmethod.remote.main.MainAppService;

import app.AppMainBinderProxy;
import app.EmoticonBinderProxy;
import app.RemoteEmoticonDataProxy;
import app.RemoteEmoticonProxy;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteEmoticonTest {

    /** What the other process hears: each result code, and each group count list or "no data". */
    private final List<String> heard = new ArrayList<String>();

    /**
     * A single listener serves every call, so heard interleaves result codes and group listings
     * exactly as the callbacks fire.
     */
    private final IRemoteEmoticonListener$Stub listener = new IRemoteEmoticonListener$Stub() {
        @Override
        public void onFinish(IRemoteEmoticonData data) throws android.os.RemoteException {
            if (data == null) {
                heard.add("no data");
                return;
            }
            // Wrapping the data's binder in its proxy makes each count query a transaction of its
            // own rather than a local call.
            IRemoteEmoticonData remote = new RemoteEmoticonDataProxy(data.asBinder());
            List<Integer> counts = new ArrayList<Integer>();
            // One entry per type index from 0 to getTypeNumber minus one, so "[3, 1]" means three
            // emoticons in the first group and one in the second.
            for (int type = 0; type < remote.getTypeNumber(); type++) {
                counts.add(remote.getCountByType(type));
            }
            heard.add(counts.toString());
        }

        @Override
        public void onOperaterResult(int result) {
            heard.add("result " + result);
        }
    };

    private static IRemoteEmoticon emoticonOfTheMainService() throws Exception {
        // onBind on a directly created service instance returns the hub binder without a real
        // bind.
        IBinder binder = Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent());
        IAppMainBinder hub = new AppMainBinderProxy(binder);
        hub.create("main");
        // Two layers are unwrapped: the hub's emoticon binder yields the IRemoteEmoticon, whose
        // binder is wrapped again in its own proxy.
        IRemoteEmoticon emoticon = new EmoticonBinderProxy(hub.getEmoticon().asBinder()).getEmoticon();
        return new RemoteEmoticonProxy(emoticon.asBinder());
    }

    /**
     * Writes the text as UTF-8 into the app's cache directory, replacing any earlier file of that
     * name, and returns its path.
     */
    private static String file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    public void anotherProcessImportsLoadsAndExportsEmoticonGroups() throws Exception {
        IRemoteEmoticon emoticon = emoticonOfTheMainService();
        // Listing before any import already yields a list, "[]", not "no data".
        emoticon.get(listener);
        emoticon.importEmoticon(file("a.json",
                "[{\"name\":\"happy\",\"emoticons\":[\"(^_^)\",\"^o^\"]},{\"name\":\"sad\",\"emoticons\":[\"T_T\"]}]"),
                0, listener);
        // a group already there takes the emoticons it lacks
        emoticon.importEmoticon(file("b.json", "[{\"name\":\"happy\",\"emoticons\":[\"^o^\",\"(*^_^*)\"]}]"), 0, listener);
        emoticon.get(listener);
        String out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out/e.json").getPath();
        // The out directory is never created by the test, so the export must create it.
        emoticon.exportEmoticon(out, 0, listener);

        // Trace: the first get gives [], import a gives 0, import b gives 0, the second get gives
        // [3, 1] (happy gained only (*^_^*)), and export gives 0.
        assertEquals("[[], result 0, result 0, [3, 1], result 0]", heard.toString());
        // The file must equal JSONArray's compact form exactly: groups in import order, with
        // happy's new emoticon appended last.
        assertEquals(new JSONArray("[{\"name\":\"happy\",\"emoticons\":[\"(^_^)\",\"^o^\",\"(*^_^*)\"]},"
                        + "{\"name\":\"sad\",\"emoticons\":[\"T_T\"]}]").toString(),
                new String(Files.readAllBytes(new File(out).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void failedImportsLeaveTheStoreAsItWas() throws Exception {
        IRemoteEmoticon emoticon = emoticonOfTheMainService();
        emoticon.importEmoticon(file("a.json", "[{\"name\":\"happy\",\"emoticons\":[\"^o^\"]}]"), 0, listener);
        // This path names a file that was never written.
        emoticon.importEmoticon(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.json").getPath(),
                0, listener);
        emoticon.importEmoticon(file("bad.json", "{not a group list"), 0, listener);
        emoticon.get(listener);
        // A RemoteEmoticon built from null reports failure through the listener instead of
        // throwing.
        new RemoteEmoticon(null).importEmoticon("a.json", 0, listener);
        new RemoteEmoticon(null).get(listener);

        // Trace: a.json gives 0, the missing file 1001, the malformed file 1007, and get gives
        // [1], so the one group with its one emoticon survived both failures. Import on the null
        // store gives 1007 and get on it "no data".
        assertEquals("[result 0, result 1001, result 1007, [1], result 1007, no data]", heard.toString());
    }
}
