/*
 * Robolectric tests for the settings launchers and helpers: how SettingLauncher routes view types
 * to activities, how CommonSettingUtils starts browsers, markets, external apps, SMS and detail
 * pages and decides on ad entries, and how AccountUtils reads and writes the backup setting
 * string. Launches are observed through the shadow application's queue of started activities.
 * started() pops the next one, so tests read them in the order they were started, and null means
 * nothing was started. handle() registers package-manager filters that make an intent resolvable,
 * so tests first assert the no-handler fallback and then register a handler and assert success.
 */
package com.iflytek.depend.common.settings.utils;

import static com.iflytek.depend.common.assist.appconfig.AppConfigTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.settings.constants.SettingViewType;
import com.iflytek.depend.common.view.widget.extend.Pair;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingUtilsTest {

    /**
     * Package prefix shared by the settings container activities; expected class names append the
     * simple name, e.g. CONTAINER + "CusPreferenceActivity".
     */
    private static final String CONTAINER = "com.iflytek.inputmethod.setting.container.";

    /**
     * Flags expected when launching from the application context, compared as one combined int so
     * any extra or missing flag fails the check.
     */
    private static final int TOP_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call consumes one queued launch, so calling it twice for one launch returns null the
     * second time.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds the intent from the application with no options bundle and keeps only the target
     * class name, so the routing checks ignore flags and extras.
     */
    private static String target(int viewType) {
        return SettingLauncher.getIntent(RuntimeEnvironment.getApplication(), null, viewType).getComponent()
                .getClassName();
    }

    /** Lets an installed app take ACTION_VIEW intents of the scheme. */
    private void handle(String scheme, String category) {
        // The handler's package is derived from the scheme, e.g. "x" gives "com.other.x", which
        // the external-activity test passes as its package.
        ComponentName handler = new ComponentName("com.other." + scheme, "com.other.View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        // Implicit activity intents only match filters that declare CATEGORY_DEFAULT, so without
        // it the handler would never be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (category != null) {
            filter.addCategory(category);
        }
        // The activity has to be known to the package manager before a filter can be attached;
        // addActivityIfNotPresent lets handle run more than once for the same activity.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void launchOpensTheScreenOfTheViewTypeWithItsExtras() {
        // Started from the application context, so the expected intent carries the new-task flag
        // along with single top and clear top.
        SettingLauncher.launch(app, SettingViewType.THEME_LOCAL);

        Intent intent = started();
        assertEquals(CONTAINER + "CusPreferenceActivity", intent.getComponent().getClassName());
        assertEquals(SettingViewType.THEME_LOCAL, intent.getIntExtra(SettingLauncher.EXTRA_VIEW_TYPE, -1));
        assertEquals(TOP_FLAGS, intent.getFlags());
    }

    @Test
    public void getIntentRoutesOnTheMainTypeAndKeepsTheFlagsWhenTheCallerAsks() {
        assertEquals(CONTAINER + "SysPreferenceActivity", target(SettingViewType.PREF_SPEECH_SETTING));
        assertEquals(CONTAINER + "CustomCandActivity", target(SettingViewType.PREF_CUSTOM_CAND));
        assertEquals(CONTAINER + "NormalSettingActivity", target(SettingViewType.HELP_SETTING));
        assertEquals(CONTAINER + "TransparentActivity", target(SettingViewType.SKIN_TRY));
        assertEquals("com.iflytek.inputmethod.FlyImeSettingsActivity", target(SettingViewType.ENTRY));
        assertEquals(CONTAINER + "CusPreferenceActivity", target(SettingViewType.THEME_DETAIL));

        // The bundle asks to keep the caller's flags and also carries a conflicting view type; the
        // checks below show the viewType argument overrides the bundle's ENTRY while the bundle's
        // other extras are copied onto the intent.
        Bundle options = new Bundle();
        options.putBoolean(SettingLauncher.SHOULD_CLEAR_FLAG, true);
        options.putInt(SettingLauncher.EXTRA_VIEW_TYPE, SettingViewType.ENTRY);
        // From an Activity with SHOULD_CLEAR_FLAG set, the intent carries no flags at all, while
        // the same options from the application context still get FLAG_ACTIVITY_NEW_TASK, which a
        // non-activity context needs to start an activity.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Intent intent = SettingLauncher.getIntent(activity, options, SettingViewType.ACCOUNT_VIEW);
        assertEquals(0, intent.getFlags());
        assertEquals(SettingViewType.ACCOUNT_VIEW, intent.getIntExtra(SettingLauncher.EXTRA_VIEW_TYPE, -1));
        assertTrue(intent.getBooleanExtra(SettingLauncher.SHOULD_CLEAR_FLAG, false));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK,
                SettingLauncher.getIntent(app, options, SettingViewType.ACCOUNT_VIEW).getFlags());
    }

    @Test
    public void browserAndMarketStartOnlyWhenAnAppTakesThem() {
        bound(AssistProcessService.class).getSettings().setString("terminal_uid", "u1");
        IAppConfig config = bound(IAppConfig.class);
        assertFalse(CommonSettingUtils.launchBrowserUrl(app, "http://a/b", config));
        assertFalse(CommonSettingUtils.launchMarketGrade(app, "com.x"));
        // Both launchers returned false and nothing was queued, because no app takes http or
        // market intents yet.
        assertNull(started());

        // The browser handler also declares CATEGORY_BROWSABLE; the market handler gets only the
        // default category.
        handle("http", Intent.CATEGORY_BROWSABLE);
        handle("market", null);
        assertTrue(CommonSettingUtils.launchBrowserUrl(app, "http://a/b", config));
        assertEquals("http://a/b?uid=u1", started().getDataString());
        assertTrue(CommonSettingUtils.launchMarketGrade(app, "com.x"));
        assertEquals("market://details?id=com.x", started().getDataString());
    }

    @Test
    public void externalActivityAndAccessibilitySettingsFallBackWhenNoAppTakesThem() {
        // With activity checking on, starting an unresolvable intent fails, so the launchers below
        // must report false instead of failing the test.
        shadowOf(app).checkActivities(true);
        String[] categories = {Intent.CATEGORY_DEFAULT};
        // Both the CommonSettingUtils and SettingLauncher variants are expected to give the same
        // false result when no action is given and nothing handles the intent.
        assertFalse(CommonSettingUtils.lauchExternalActivity(app, "com.other", "com.other.Main", null, categories, "x://y"));
        assertFalse(SettingLauncher.lauchExternalActivity(app, "com.other", "com.other.Main", null, categories, "x://y"));
        // With no accessibility settings screen resolvable, a toast with
        // accessibility_qq_not_support is shown instead.
        CommonSettingUtils.openAccessibilitySettingActivity(app);
        assertEquals(app.getString(R.string.accessibility_qq_not_support), ShadowToast.getTextOfLatestToast());

        handle("x", null);
        // The handler registered for scheme x sits at com.other.x/com.other.View, so this explicit
        // intent now resolves and the call returns true.
        assertTrue(CommonSettingUtils.lauchExternalActivity(app, "com.other.x", "com.other.View", Intent.ACTION_VIEW,
                categories, "x://y"));
        Intent intent = started();
        assertEquals("com.other.View", intent.getComponent().getClassName());
        // The package, category and data string passed in all end up on the started intent.
        assertEquals("com.other.x", intent.getPackage());
        assertTrue(intent.hasCategory(Intent.CATEGORY_DEFAULT));
        assertEquals("x://y", intent.getDataString());
    }

    @Test
    public void smsWebPagesAndClientDetailPagesCarryTheirTargetsAndExtras() {
        CommonSettingUtils.sendSmsIntent(app, "10086", "hi");
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:10086", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));
        // A null body still sends to the same sms: URI.
        CommonSettingUtils.sendSmsIntent(app, "10086", null);
        assertEquals("sms:10086", started().getDataString());

        // The boolean argument is expected to come back as the extra_back_key_event extra.
        CommonSettingUtils.launchMmpActivity(app, "http://f", "Feedback", true, -1);
        Intent page = started();
        assertEquals("com.iflytek.viafly.mmp.MmpActivity", page.getComponent().getClassName());
        assertEquals("http://f", page.getStringExtra("url"));
        assertEquals("Feedback", page.getStringExtra("title"));
        assertTrue(page.getBooleanExtra("extra_back_key_event", false));

        // For a theme classify detail page the id string "42" is parsed into the long extra 42L
        // and the name goes under the theme class name tag.
        CommonSettingUtils.openClientDetailPage(app, "client_page_type_theme_classify_detail", "Cute", "42");
        Intent detail = started();
        assertEquals(SettingViewType.THEME_CLASSIFY_DETAIL, detail.getIntExtra(SettingLauncher.EXTRA_VIEW_TYPE, -1));
        assertEquals(42L, detail.getLongExtra(SettingLauncher.INTENT_THEME_CLASSTHEME_ID_TAG, 0));
        assertEquals("Cute", detail.getStringExtra(SettingLauncher.INTENT_THEME_CLASSTHEME_NAME_TAG));
        // Plugin detail pages keep the id as the string extra "ID" and target
        // PluginDetailActivity.
        CommonSettingUtils.openClientDetailPage(app, "client_page_type_plugin_detail", null, "7");
        Intent plugin = started();
        assertEquals("com.iflytek.inputmethod.plugin.view.PluginDetailActivity", plugin.getComponent().getClassName());
        assertEquals("7", plugin.getStringExtra("ID"));
        // An unrecognised page type starts nothing.
        CommonSettingUtils.openClientDetailPage(app, "client_page_type_unknown", null, "7");
        assertNull(started());
    }

    @Test
    public void adEntriesShowFromTheAssistConfigUnlessTheUserCancelledThem() {
        AssistProcessService service = bound(AssistProcessService.class);
        // A null service gives false rather than failing.
        assertFalse(CommonSettingUtils.isShowJumpSplashScreen(null));
        assertTrue(CommonSettingUtils.isShowJumpSplashScreen(service));
        assertTrue(CommonSettingUtils.isShowOperationPage(service));

        // commit() writes synchronously, so the checks below already see the cancel flag.
        app.getSharedPreferences("assistsettings", Context.MODE_PRIVATE).edit()
                .putBoolean("is_cancel_ad_jump_splash_screen", true).commit();
        service.setConfigValue("110087", 0);
        // With the cancel flag set and config "110087" at 0, both checks are false; switching the
        // value to 1 brings the operation page back even though the cancel flag is still set.
        assertFalse(CommonSettingUtils.isShowJumpSplashScreen(service));
        assertFalse(CommonSettingUtils.isShowOperationPage(service));
        service.setConfigValue("110087", 1);
        assertTrue(CommonSettingUtils.isShowOperationPage(service));
    }

    @Test
    public void accountBackupItemsParseFromAndWriteBackToTheSettingString() {
        // "3,11,5" yields six items in a fixed id order 3, 2, 11, 8, 9, 10, each marked checked
        // only if its id appears; 5 is not among them and is dropped.
        List<Pair<Integer, Boolean>> items = AccountUtils.parserSetting("3,11,5");
        int[] ids = {3, 2, 11, 8, 9, 10};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], items.get(i).first.intValue());
            assertEquals(ids[i] == 3 || ids[i] == 11, items.get(i).second);
        }
        assertEquals(6, items.size());
        // A non-numeric entry does not fail; id 3, first in the fixed order, comes back unchecked
        // even though it is listed.
        assertFalse(AccountUtils.parserSetting("3,x").get(0).second);
        // Ids are joined with commas, and a null list gives an empty string.
        assertEquals("3,11", AccountUtils.toSettingString(Arrays.asList(3, 11)));
        assertEquals("", AccountUtils.toSettingString(null));
    }
}
