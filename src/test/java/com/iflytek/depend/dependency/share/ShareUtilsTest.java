/*
 * Installs ten activities and checks the share target list. The known chat and post targets come
 * first under fixed labels and in a set order, and the rest follow. The app-infos helper wraps
 * those targets with extra entries, and by-package lookups narrow the result.
 */
package com.iflytek.depend.dependency.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    private static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    @Test
    public void shareTargetsAreTheExportedTakersOrderedByTheSettingsWithWeChatAndQQRenamed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", true, "text/plain");
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", true, "text/plain");
        ShareApps.install("com.example.notes", "com.example.notes.Share", true, "text/plain");
        ShareApps.install("com.sina.weibo", "com.sina.weibo.Compose", true, "text/plain");
        ShareApps.install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", true, "text/plain");
        ShareApps.install("com.sohu.inputmethod.sogou", "com.sohu.inputmethod.sogou.Share", true, "text/plain");
        ShareApps.install("com.example.hidden", "com.example.hidden.Share", false, "text/plain");
        ShareApps.install("com.example.chat", "com.example.chat.Share", true, "text/plain");
        ShareApps.install("com.example.mail", "com.example.mail.Share", true, "text/plain");
        ShareApps.install("com.example.photos", "com.example.photos.Share", true, "image/*");

        // Seven of the ten installed activities are returned. The remaining three all carry the
        // label "Share" in an order the test does not fix, hence the set comparison.
        List<AppInfo> all = ShareUtils.getAllShareApps(context);
        assertEquals(Arrays.asList("WeChat Moments", "WeChat friends", "QQ friends", "Compose"),
                names(all).subList(0, 4));
        assertEquals(new HashSet<>(Arrays.asList("Share")), new HashSet<>(names(all).subList(4, all.size())));
        assertEquals(7, all.size());
        assertEquals("image/*", all.get(3).getIntentType());

        ShareAppInfos infos = new ShareAppInfos(context);
        // With these arguments, the first-shown list gains "Current window" before the four fixed
        // targets and "More" after them.
        infos.getAppInfData(new String[] { "text/plain" }, null, true, true);
        List<String> first = names(infos.getFirstShowShareApps());
        assertEquals(Arrays.asList("Current window", "WeChat Moments", "WeChat friends", "QQ friends", "Compose",
                "More"), first);

        // Naming one package limits the result to that package's single activity.
        List<AppInfo> named = ShareUtils.getShareApps(context, new String[] { "text/plain" },
                new String[] { "com.example.mail" }, false);
        assertEquals("com.example.mail.Share", named.get(0).getClassName());
        assertEquals(1, named.size());
        assertNull(ShareUtils.getNamedShareApp(context, "com.example.photos"));
    }
}
