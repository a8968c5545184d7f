/*
 * Checks that an image path passed to the two share handlers from EmojiQQMMHandlerFactory starts
 * the expected activity under Robolectric. The handler from createQQHanlder opens a chooser that
 * wraps an ACTION_SEND image intent aimed at a fixed component. The handler from createMMHandler
 * starts nothing until ShareApps registers its target activity, and after that it starts that
 * activity directly. Started activities are read back one at a time from the shadow application,
 * so each send is checked before the next one runs.
 */
package com.iflytek.depend.common.emoji.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.iflytek.depend.dependency.share.ShareApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EmojiQQMMHandlerFactoryTest {

    @Test
    public void anExpressionPictureGoesToQqOrWeChatAndNotToAMissingApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "smile.png");
        // The picture only needs some bytes on disk, because the later call with a path that was
        // never written must start nothing.
        Files.write(picture.toPath(), new byte[] { 1, 2, 3 });

        EmojiQQMMHandlerFactory.createQQHanlder(null, app).sendImageToQQMM(picture.getPath());
        // getNextStartedActivity removes the activity it returns, so each check uses up one
        // launch, and a later null means no new activity was started.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"),
                send.getComponent());
        assertEquals(Intent.ACTION_SEND + " image/*", send.getAction() + " " + send.getType());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // an empty picture is not sent
        EmojiQQMMHandlerFactory.createQQHanlder(null, app).sendImageToQQMM(new File(app.getCacheDir(), "none.png").getPath());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The second handler's target package is not installed yet, so this call leaves no started
        // activity.
        EmojiQQMMHandlerFactory.createMMHandler(null, app).sendImageToQQMM(picture.getPath());
        assertNull(shadowOf(app).getNextStartedActivity());
        ShareApps.install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", true, "image/*");
        EmojiQQMMHandlerFactory.createMMHandler(null, app).sendImageToQQMM(picture.getPath());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", chat.getComponent().getClassName());
        assertEquals(Uri.fromFile(picture), chat.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
