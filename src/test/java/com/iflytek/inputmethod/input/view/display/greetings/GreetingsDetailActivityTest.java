/*
 * Runs GreetingsDetailActivity against a local OperationServer. setUp points the "operationblc"
 * URL at it and tearDown stops it. One test opens class 3, waits for the list adapter to fill, and
 * checks a child row's copy, share and send actions. The other opens class 0 and checks that an
 * empty answer leads to a second request before the empty view shows. The list loads away from the
 * main thread, so waitUntil polls the condition and idles the main looper between checks.
 */
package com.iflytek.inputmethod.input.view.display.greetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.iflytek.depend.dependency.util.view.DropExpandableListView;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.google.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GreetingsDetailActivityTest {

    private OperationServer server;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClassListsItsValidGreetingsThatAreSentCopiedAndShared() throws Exception {
        GreetingsDetailActivity activity = open(3);
        DropExpandableListView list = (DropExpandableListView) activity.findViewById(R.id.greetings_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        waitUntil(() -> adapter.getGroupCount() > 0);

        // The server's data for class 3 is expected to give two groups. The child of group 1 holds
        // the action buttons, and every action is checked for the text "greeting 3 of class 3".
        assertEquals(2, adapter.getGroupCount());
        View actions = adapter.getChildView(1, 0, true, null, list);
        assertEquals(View.VISIBLE, list.getVisibility());

        actions.findViewById(R.id.greetings_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("greeting 3 of class 3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        actions.findViewById(R.id.greetings_share).performClick();
        // Share starts an activity that carries the greeting as "friend_share_content".
        Intent share = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("greeting 3 of class 3", share.getStringExtra("friend_share_content"));

        // Send broadcasts the commit action with the greeting and the field id 7 taken from the
        // start intent, then finishes the activity.
        actions.findViewById(R.id.greetings_send).performClick();
        List<Intent> broadcasts = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent commit = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.iflytek.inputmethod.commit", commit.getAction());
        assertEquals("greeting 3 of class 3", commit.getStringExtra("inputmethod_content"));
        assertEquals(7, commit.getIntExtra("key_editorinfo_filedid", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFirstPageFallsBackToTheProtobufRequest() throws Exception {
        GreetingsDetailActivity activity = open(0);
        View empty = activity.findViewById(R.id.greetings_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Exactly two requests reach the server, and the second is recorded as "4005".
        assertEquals(2, server.getReceived().size());
        assertEquals("4005", server.getReceived().get(1));
    }

    /**
     * Every open passes the class id, a title built from it and the field id 7 that the send check
     * expects back.
     */
    private static GreetingsDetailActivity open(int classId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingsDetailActivity.class)
                .putExtra("title", "Class " + classId).putExtra("classId", classId)
                .putExtra("key_editorinfo_filedid", 7);
        return Robolectric.buildActivity(GreetingsDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 600 times, 50 ms apart, which is about 30 seconds. It idles the main looper on
     * each pass so posted results are delivered. The final assert fails the test if the condition
     * never held.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
