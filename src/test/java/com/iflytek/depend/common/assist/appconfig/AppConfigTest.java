/*
 * Starts the assist bundle fresh, writes a user id and terminal uid into the bound
 * AssistProcessService settings, and compares an AppConfig backed by the service's remote config
 * with one built on null. The version fields come from the package info set up at the start. The
 * remote-backed config adds the user id, uid and channel from the assist side, while network and
 * user-agent values match the local one. The static bound helper is reused by the other tests to
 * reach services registered in the bundle context.
 */
package com.iflytek.depend.common.assist.appconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /**
     * The service registered under the class's name, as a bundle binding it gets it.
     */
    public static <T> T bound(Class<T> name) {
        // A one-slot array lets the anonymous listener hand back the service, since a captured
        // local must be effectively final. Only what the listener stored by the time bindService
        // returns is seen; if it was not called by then, cast(null) yields null.
        final Object[] bound = new Object[1];
        FIGI.getBundleContext().bindService(name.getName(), new BundleServiceListener() {
            @Override
            public void onServiceConnected(String serviceName, Object service, int flag) {
                bound[0] = service;
            }

            @Override
            public void onServiceDisconnected(String serviceName, int flag) {
            }
        });
        return name.cast(bound[0]);
    }

    @Test
    public void appConfigOverTheAssistSideAnswersFromDeviceAndSettingsWithTheEnvironmentAsFallback() {
        Application app = RuntimeEnvironment.getApplication();
        // Editing the shadowed PackageInfo is what makes both configs report version 9.1.0 and
        // code 9100.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "9.1.0";
        info.versionCode = 9100;
        // Stopping and then starting with a new BundleActivatorImpl makes the service bound next
        // come from this start.
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());
        AssistProcessService service = bound(AssistProcessService.class);
        service.getSettings().setString("setting_user_id", "user-7");
        service.getSettings().setString("terminal_uid", "uid-9");

        AppConfig config = new AppConfig(app, service.getAppConfig());
        // With a null remote config, the version still comes from the package, but the user id and
        // channel id read null.
        AppConfig local = new AppConfig(app, null);
        assertEquals("9.1.0", config.getVersion());
        assertEquals(9100, config.getVersionCode());
        assertEquals("01010000", config.getChannelId());
        assertEquals("user-7", config.getUserId());
        assertEquals("uid-9", config.getUid());
        assertEquals(local.getApnType(), config.getApnType());
        assertEquals(local.getNetSubType(), config.getNetSubType());
        assertEquals(local.getUserAgent(), config.getUserAgent());
        // Bundle info is the comma-separated list of bundle names.
        assertEquals("aitalk,bundlesetting,bundleassist", bound(IAppConfig.class).getBundleInfo());

        assertEquals("9.1.0", local.getVersion());
        assertNull(local.getUserId());
        assertNull(local.getChannelId());
    }
}
