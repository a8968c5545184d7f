/*
 * Checks the bundle that serves the assist interfaces. While it runs, binding each name in
 * SERVICES yields an instance of that type; after stopBundle("bundleassist") every binding is
 * dropped and new bindings get nothing. The second test starts a local OperationServer and routes
 * operationblc to it. It then advances the main looper five seconds and waits for the expected
 * requests and for the stored notice.
 */
package com.iflytek.inputmethod.bundleassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.assist.services.IAssistProxy;
import com.iflytek.depend.assist.services.IContactManager;
import com.iflytek.depend.assist.services.IGrayConfigManager;
import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.blc.IRemoteOperationManager;
import com.iflytek.depend.common.assist.bundleupdate.BundleUpdateManager;
import com.iflytek.depend.common.assist.log.BizLogger;
import com.iflytek.depend.common.assist.log.InputLogProxy;
import com.iflytek.depend.common.assist.log.MonitorLogger;
import com.iflytek.depend.common.assist.log.NewUserLogger;
import com.iflytek.depend.common.assist.notice.BaseNoticeManager;
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.blc.pb.nano.GetNoticeProtos;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.plugin.PluginFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BundleActivatorImplTest {

    /**
     * Each name is bound by its class name and checked with that same class through isInstance.
     */
    private static final Class<?>[] SERVICES = {IAssistProxy.class, IAppConfig.class, IUrlAddress.class,
            NoticeBinderManager.class, BizLogger.class, NewUserLogger.class, InputLogProxy.class,
            IContactManager.class, IAssistSettings.class, IRemoteOperationManager.class,
            IGrayConfigManager.class, BundleUpdateManager.class, MonitorLogger.class, AssistProcessService.class};

    @Test
    public void theStartedBundleServesItsNamesUntilItStops() {
        final Map<String, Object> bound = new HashMap<String, Object>();
        // The map mirrors the current bindings, so an empty map means every service was
        // disconnected.
        BundleServiceListener listener = new BundleServiceListener() {
            @Override
            public void onServiceConnected(String name, Object service, int flag) {
                bound.put(name, service);
            }

            @Override
            public void onServiceDisconnected(String name, int flag) {
                bound.remove(name);
            }
        };
        BundleContext context = FIGI.getBundleContext();
        for (Class<?> service : SERVICES) {
            context.bindService(service.getName(), listener);
            // The service must arrive during bindService itself, since the map is read right after
            // the call.
            assertTrue(service.getSimpleName(), service.isInstance(bound.get(service.getName())));
        }

        FIGI.stopBundle("bundleassist");
        assertEquals("{}", bound.toString());
        for (Class<?> service : SERVICES) {
            context.bindService(service.getName(), listener);
        }
        // Fresh bindings after the stop are not served.
        assertEquals("{}", bound.toString());
    }

    @Test
    public void fiveSecondsAfterTheStartTheServerIsAskedForNoticesConfigCallerAndVerification() throws Exception {
        OperationServer server = new OperationServer();
        server.start();
        // Routes the operation requests to the local server.
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        // The notice is read back below by its type 1012.
        GetNoticeProtos.Notice notice = new GetNoticeProtos.Notice();
        notice.msgId = 1;
        notice.typeId = 1012;
        notice.showId = 2002;
        notice.title = "dictionary";
        server.putNotice(notice);
        // The cast to BaseNoticeManager gives access to getNoticeData.
        BaseNoticeManager notices = (BaseNoticeManager) AppConfigTest.bound(AssistProcessService.class).getNoticeManager();

        // Advances the looper clock by five seconds so that the delayed work after the start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Waits until the server has received all four codes, in any order.
        PluginFiles.waitUntil(() -> server.getReceived().containsAll(Arrays.asList("1006", "1016", "1022", "6017")));
        // The notice is stored after the request, so this is a second, separate wait.
        PluginFiles.waitUntil(() -> notices.getNoticeData(1012).size() == 1);
        server.stop();
        assertEquals("dictionary", notices.getNoticeData(1012).get(0).getTitle());
    }
}
