/*
 * Checks the service registry of the bundle context that FIGI returns under the test application.
 * A binding made before registration is served when the service appears, and a binding made
 * afterwards is served at once. After unbinding, a listener hears nothing more, while a listener
 * still bound hears the unregister and then the next registration.
 */
package com.iflytek.figi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.ImeApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FIGITest {

    /**
     * Events are kept in arrival order; the flag argument is not recorded.
     */
    static class Recorder implements BundleServiceListener {
        final List<String> events = new ArrayList<String>();

        @Override
        public void onServiceConnected(String name, Object service, int flag) {
            events.add("connected " + name + " " + service);
        }

        @Override
        public void onServiceDisconnected(String name, int flag) {
            events.add("disconnected " + name);
        }
    }

    @Test
    public void startGivesContextThatDeliversServicesToBoundListeners() {
        // Guards the premise that Robolectric created ImeApplication as the application for this
        // test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ImeApplication);
        BundleContext context = FIGI.getBundleContext();
        assertNotNull(context);

        Recorder early = new Recorder();
        context.bindService("svc", early);
        // Nothing is registered under svc yet, so binding alone gives no callback.
        assertTrue(early.events.isEmpty());
        context.registerService("svc", "A");
        Recorder late = new Recorder();
        context.bindService("svc", late);
        assertEquals("[connected svc A]", early.events.toString());
        assertEquals("[connected svc A]", late.events.toString());

        context.unBindService(early);
        context.unRegisterService("svc");
        context.registerService("svc", "B");
        // early was unbound before the swap, so it keeps only its first event while late sees all
        // three.
        assertEquals("[connected svc A]", early.events.toString());
        assertEquals("[connected svc A, disconnected svc, connected svc B]", late.events.toString());
    }
}
