package com.iflytek.inputmethod.bundleassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.iflytek.depend.assist.services.AssistProcessService;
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
import com.iflytek.depend.common.assist.notice.NoticeBinderManager;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleContext;
import com.iflytek.figi.osgi.BundleServiceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BundleActivatorImplTest {

    private static final Class<?>[] SERVICES = {IAssistProxy.class, IAppConfig.class, IUrlAddress.class,
            NoticeBinderManager.class, BizLogger.class, NewUserLogger.class, InputLogProxy.class,
            IContactManager.class, IAssistSettings.class, IRemoteOperationManager.class,
            IGrayConfigManager.class, BundleUpdateManager.class, MonitorLogger.class, AssistProcessService.class};

    @Test
    public void theStartedBundleServesItsNamesUntilItStops() {
        final Map<String, Object> bound = new HashMap<String, Object>();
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
            assertTrue(service.getSimpleName(), service.isInstance(bound.get(service.getName())));
        }

        FIGI.stopBundle("bundleassist");
        assertEquals("{}", bound.toString());
        for (Class<?> service : SERVICES) {
            context.bindService(service.getName(), listener);
        }
        assertEquals("{}", bound.toString());
    }
}
