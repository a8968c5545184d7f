/*
 * Checks that the assist bundle's bundle check stores the server's time and its own check time
 * only once a server has answered. The "operationblc" address is pointed at a local
 * OperationServer, and the bundle is restarted with a fresh activator. The alarm is then fired by
 * hand through the activator's handler, first with the server stopped and then with a new one
 * running.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.settings.AssistSettings;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleUpdateManagerImplTest {

    @Test
    public void theBundleCheckKeepsTheServersTimeOnlyFromAnAnswer() throws Exception {
        OperationServer server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        BundleActivatorImpl activator = new BundleActivatorImpl();
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", activator);
        // With the server stopped before the alarm fires, the check's request gets no answer, so
        // both stored times must stay unset.
        server.stop();
        activator.getHandler().onAlarm("BlcAlarmManager.getBundle", 0);
        Thread.sleep(500);
        assertNull(AssistSettings.getLastGetBundleServiceTime());
        assertEquals(0, AssistSettings.getLastGetBundleTime());

        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        activator.getHandler().onAlarm("BlcAlarmManager.getBundle", 0);
        // Polls every 50 ms for at most 600 rounds, about 30 seconds, and stops as soon as the
        // server's time has been stored.
        for (int i = 0; i < 600 && AssistSettings.getLastGetBundleServiceTime() == null; i++) {
            Thread.sleep(50);
        }
        server.stop();
        assertTrue(AssistSettings.getLastGetBundleServiceTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(AssistSettings.getLastGetBundleTime() > 0);
    }
}
