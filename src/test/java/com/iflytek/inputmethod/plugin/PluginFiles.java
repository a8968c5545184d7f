package com.iflytek.inputmethod.plugin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Plugin files made by the tests, and waiting for the program's threads.
 */
public final class PluginFiles {

    public static final String ID = "test-share-plugin";

    private PluginFiles() {
    }

    /**
     * A dex plugin (key 17) whose "dex" holds the class TestSharePlugin.
     */
    public static byte[] sharePlugin(int version) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("plugin.properties"));
            zip.write(("id=" + ID + "\nname=Share\nversion=" + version + "\ntype=1\nkey=17\nshare=Try it\nclass="
                    + TestSharePlugin.class.getName() + "\n").getBytes("UTF-8"));
            String name = TestSharePlugin.class.getName().replace('.', '/') + ".class";
            zip.putNextEntry(new ZipEntry(name));
            try (InputStream in = TestSharePlugin.class.getClassLoader().getResourceAsStream(name)) {
                in.transferTo(zip);
            }
        }
        return bytes.toByteArray();
    }

    public static File write(byte[] data, String name) throws Exception {
        File file = new File(Files.createTempDirectory("plugin").toFile(), name);
        Files.write(file.toPath(), data);
        return file;
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
