/*
 * Checks the binder classes of the gray config interfaces with local stubs. An IIAppConfig stub
 * forwards each getter to the bound IAppConfig and is read back through AppConfigProxy, so values
 * travel stub to proxy to caller. A GetConfigCallBack is routed through GetConfigCallBackProxy to
 * a recording stub, which shows the order in which the assist service reports a config request.
 */
package com.iflytek.depend.common.assist.grayconfig.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import app.AppConfigProxy;
import app.GetConfigCallBackProxy;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GrayConfigBindersTest {

    @Test
    public void appConfigBinderAnswersEachGetterThroughItsProxy() throws RemoteException {
        final IAppConfig config = AppConfigTest.bound(IAppConfig.class);
        config.setUid("uid-3");
        // Each getter forwards to config, so any value read through the proxy must equal the
        // direct one.
        IIAppConfig$Stub stub = new IIAppConfig$Stub() {
            public String getNetSubName() { return config.getNetSubName(); }
            public int getNetSubType() { return config.getNetSubType(); }
            public String getApnType() { return config.getApnType(); }
            public String getAllApnType() { return config.getAllApnType(); }
            public String getVersion() { return config.getVersion(); }
            public int getVersionCode() { return config.getVersionCode(); }
            public String getIMSI() { return config.getIMSI(); }
            public String getIMEI() { return config.getIMEI(); }
            public String getUid() { return config.getUid(); }
            public String getCaller() { return config.getCaller(); }
            public String getUserAgent() { return config.getUserAgent(); }
            public String getSid() { return config.getSid(); }
            public String getLoginSid() { return config.getLoginSid(); }
            public String getChannelId() { return config.getChannelId(); }
            public String getUserName() { return config.getUserName(); }
            public String getUserId() { return config.getUserId(); }
            public String getSymResolution() { return config.getSymResolution(); }
        };
        // For a stub in the same process, asInterface returns the stub itself and not a proxy.
        assertSame(stub, IIAppConfig$Stub.asInterface(stub));

        // Calls on the proxy go to the stub and then to the bound config, which is why the uid set
        // above reads back as uid-3.
        IIAppConfig remote = new AppConfigProxy(stub);
        assertEquals("uid-3", remote.getUid());
        assertEquals(config.getChannelId(), remote.getChannelId());
        assertEquals(config.getNetSubType(), remote.getNetSubType());
        assertEquals(config.getUserAgent(), remote.getUserAgent());
        assertEquals(config.getSymResolution(), remote.getSymResolution());
    }

    @Test
    public void grayConfigRequestTellsARemoteCallbackThroughItsProxy() {
        final List<String> calls = new ArrayList<String>();
        // The stub appends a word to calls for each callback that reaches it through the proxy.
        final IGetConfigCallBack remote = new GetConfigCallBackProxy(new IGetConfigCallBack$Stub() {
            public void onRequestFinish() { calls.add("finish"); }
            public void onRequestStart() { calls.add("start"); }
        });
        // Adapts the local callback type to the remote one. A RemoteException becomes an
        // AssertionError, so a failed forward fails the test.
        GetConfigCallBack callback = new GetConfigCallBack() {
            public void onRequestStart() {
                try {
                    remote.onRequestStart();
                } catch (RemoteException e) {
                    throw new AssertionError(e);
                }
            }

            public void onRequestFinish() {
                try {
                    remote.onRequestFinish();
                } catch (RemoteException e) {
                    throw new AssertionError(e);
                }
            }
        };

        // The calls list is checked right after getClientConfig returns, so start and then finish
        // must both be reported by then.
        assertTrue(AppConfigTest.bound(AssistProcessService.class).getClientConfig(callback, false));
        assertEquals("[start, finish]", calls.toString());
    }
}
