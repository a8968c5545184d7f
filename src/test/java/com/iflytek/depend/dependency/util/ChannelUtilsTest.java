/*
 * Writes fake APK files whose tail holds a DES-encrypted, Base64 channel block and then its
 * two-byte length. The application's sourceDir is pointed at each file. A readable channel is kept
 * in static fields, while a missing or bad tail gives the base channel and leaves the success flag
 * false, so a later call reads again.
 */
package com.iflytek.depend.dependency.util;

import static com.iflytek.depend.common.assist.appconfig.AppConfigTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.util.Base64;

import com.iflytek.depend.common.assist.appconfig.IAppConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetTheChannel() {
        // Resets the static cache. Without this, a channel found in one test would leak into the
        // next.
        ChannelUtils.mChannel = ChannelUtils.BASE_CHANNEL;
        ChannelUtils.mIsGetChannelSuccess = false;
    }

    /** Makes the installed package a file ending in the block and its little-endian length. */
    private File installApk(byte[] block, int length) throws IOException {
        File apk = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("PK-package-body".getBytes("utf-8"));
            out.write(block);
            // Low byte first: a length of 300 is written as 44 then 1. Lengths above 65535 do not
            // fit in two bytes.
            out.write(new byte[] {(byte) length, (byte) (length >> 8)});
        }
        // getChannel reads the file named by sourceDir, so reassigning it swaps the installed
        // package.
        app.getApplicationInfo().sourceDir = apk.getPath();
        return apk;
    }

    /** The channel block as the packager writes it, with the key the code holds. */
    private static byte[] channelBlock(String channel) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec("CHANNEL_DES_KEY_PLACEHOLDER".getBytes())));
        // Uses the provider's default DES mode and padding, Base64 without line breaks, which
        // ChannelUtils must decode the same way.
        return Base64.encode(cipher.doFinal(channel.getBytes()), Base64.NO_WRAP);
    }

    @Test
    public void theChannelIsReadFromTheApkTailAndKept() throws Exception {
        byte[] block = channelBlock("01021234");
        File apk = installApk(block, block.length);

        // The app config reports the channel read from the tail. Deleting the APK then shows that
        // getChannel returns the kept value without reading the file.
        assertEquals("01021234", bound(IAppConfig.class).getChannelId());
        apk.delete();
        assertEquals("01021234", ChannelUtils.getChannel(app));
    }

    @Test
    public void withoutAReadableTailTheBaseChannelIsGivenAndTheApkIsReadAgain() throws Exception {
        app.getApplicationInfo().sourceDir = new File(folder.getRoot(), "missing.apk").getPath();
        assertEquals(ChannelUtils.BASE_CHANNEL, ChannelUtils.getChannel(app));
        // A length of 5000 exceeds both the four-byte block and the whole file, so the tail is
        // unreadable.
        installApk(new byte[4], 5000);
        assertEquals(ChannelUtils.BASE_CHANNEL, ChannelUtils.getChannel(app));
        // The flag stays false, so the next call reads the APK again instead of keeping the base
        // channel.
        assertFalse(ChannelUtils.mIsGetChannelSuccess);

        byte[] block = channelBlock("01029999");
        installApk(block, block.length);
        assertEquals("01029999", ChannelUtils.getChannel(app));
    }
}
