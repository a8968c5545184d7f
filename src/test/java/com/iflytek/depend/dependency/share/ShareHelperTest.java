/*
 * Checks the share helper's direct launches. The image share goes through a chooser wrapping a
 * targeted SEND intent. The first argument picks between two chat activities of one package, and a
 * share to an app that is not installed shows a toast. The second test serves a PNG from a local
 * server, binds an in-process encoding service for the QR code, and waits for the friend-share
 * activity with every extra.
 */
package com.iflytek.depend.dependency.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.iflytek.common.lib.Environment;
import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.codescan.encoding.EncodeService;
import com.iflytek.inputmethod.google.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareHelperTest {

    @Test
    public void sharesTextImageAndLinkToTheNamedAppAndSaysWhenTheAppIsMissing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This package takes both text and images. The next two calls add two text-only activities
        // under one package, which ShareApps reuses.
        ShareApps.install("com.sina.weibo", "com.sina.weibo.Compose", true, "text/plain", "image/*");
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", true, "text/plain");
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", true, "text/plain");
        File image = new File(activity.getCacheDir(), "pic.png");
        Files.write(image.toPath(), new byte[] { 1, 2, 3 });
        ShareHelper helper = new ShareHelper(activity);

        helper.launchShareByWeiBo(image.getPath(), "hello");
        // This share starts from the activity wrapped in ACTION_CHOOSER. The targeted SEND intent
        // travels as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new ComponentName("com.sina.weibo", "com.sina.weibo.Compose"), send.getComponent());
        assertEquals("image/*", send.getType());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // 0 selects the chat activity, and its text extra is the bare text, without title or link.
        helper.launchShareByWX(0, "Title", "hello", "http://x", null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", chat.getComponent().getClassName());
        assertEquals("hello", chat.getStringExtra(Intent.EXTRA_TEXT));

        // 1 selects the timeline activity. Its text is the text, the title and the link joined by
        // newlines, and the image is attached.
        helper.launchShareByWX(1, "Title", "hello", "http://x", image.getPath());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", page.getComponent().getClassName());
        assertEquals("hello\nTitle\nhttp://x", page.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(image), page.getParcelableExtra(Intent.EXTRA_STREAM));

        // No activity for this share is installed, so nothing starts and the not-installed string
        // is the latest toast.
        helper.launchShareByQQ(null, "hi");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.setting_recommend_app_uninstalled_error_toast),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void friendShareCarriesTheQrCodeAndTheDownloadedImage() throws Exception {
        // Four bytes suffice, because the download is compared byte for byte rather than decoded
        // as an image.
        byte[] png = { (byte) 0x89, 'P', 'N', 'G' };
        OperationServer server = new OperationServer();
        server.putFile("a.png", png);
        // Stopped in the finally block, so a failed assertion leaves no server running for later
        // tests.
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ShareApps.install("com.iflytek.inputmethod.codescan", "com.iflytek.inputmethod.codescan.Main", true);
            // A bind to the encoding service component is answered with the binder of a locally
            // set up EncodeService, so QR encoding runs inside the test.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName("com.iflytek.inputmethod.codescan", EncodeService.class.getName()),
                    Robolectric.setupService(EncodeService.class).onBind(new Intent()));
            ShareHelper helper = new ShareHelper(activity);
            // Runs the tasks that the constructor queued on the main looper before the share
            // starts.
            shadowOf(Looper.getMainLooper()).idle();

            helper.launchFriendShare(activity, "content", "title", "summary", "http://link", server.getFileUrl("a.png"),
                    "qr text", "Dialog title");
            Intent intent = null;
            // The activity starts only after the download and the encoding finish. The loop sleeps
            // 20 ms, drains the main looper and checks again, for up to 10 s.
            for (long end = System.currentTimeMillis() + 10000; intent == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals("com.iflytek.inputmethod.share.FriendShareActivity", intent.getComponent().getClassName());
            assertEquals("http://link", intent.getStringExtra(ShareUtils.FRIEND_SHARE_URL));
            assertEquals("Dialog title", intent.getStringExtra(ShareUtils.SHARE_TOP_TITLE));
            Uri image = intent.getParcelableExtra(ShareUtils.THEME_SHARE_IMAGE_PATH_URI);
            assertArrayEquals(png, Files.readAllBytes(new File(image.getPath()).toPath()));
            String qrCode = intent.getStringExtra(ShareUtils.SHARE_IMAGE_PATH);
            // The QR image lies in the share folder under the image cache path, named by the MD5
            // of the QR text, and must not be empty.
            assertEquals(Environment.getSdcardImageCachePath() + "share/" + Md5Utils.md5Encode("qr text"), qrCode);
            assertTrue(new File(qrCode).length() > 0);
        } finally {
            server.stop();
        }
    }
}
