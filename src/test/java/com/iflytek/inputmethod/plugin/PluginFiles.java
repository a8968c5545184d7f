/*
 * Builds plugin packages for the plugin tests and polls for asynchronous work. sharePlugin zips a
 * plugin.properties descriptor with the compiled TestSharePlugin class, which ShadowJarDexFile
 * later defines as if it came from dex. appPlugin runs the aapt tool to package a manifest and a
 * raw descriptor into an apk. write puts bytes in a fresh temp file, and waitUntil lets the main
 * looper and worker threads progress until a condition holds.
 */
package com.iflytek.inputmethod.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.iflytek.greenplug.client.TestPluginApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Plugin files made by the tests, and waiting for the program's threads.
 */
public final class PluginFiles {

    public static final String ID = "test-share-plugin";
    public static final String APP_ID = "com.p";

    private PluginFiles() {
    }

    /**
     * A dex plugin (key 17) whose "dex" holds the class TestSharePlugin.
     */
    public static byte[] sharePlugin(int version) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("plugin.properties"));
            // The id and version here are what the tests install and look up. share is the text a
            // ShareCallBack later returns, and class names the entry class to load.
            zip.write(("id=" + ID + "\nname=Share\nversion=" + version + "\ntype=1\nkey=17\nshare=Try it\nclass="
                    + TestSharePlugin.class.getName() + "\n").getBytes("UTF-8"));
            // The entry path is the class name with slashes plus .class, the same form
            // ShadowJarDexFile asks the zip for when the class is defined.
            String name = TestSharePlugin.class.getName().replace('.', '/') + ".class";
            zip.putNextEntry(new ZipEntry(name));
            try (InputStream in = TestSharePlugin.class.getClassLoader().getResourceAsStream(name)) {
                in.transferTo(zip);
            }
        }
        return bytes.toByteArray();
    }

    /**
     * An app plugin (type 0) of package com.p made with aapt: TestPluginApp as its Application, a
     * launcher activity, one with a default filter, one without.
     */
    public static File appPlugin(int version) throws Exception {
        Path dir = Files.createTempDirectory("greenplug");
        Files.write(dir.resolve("AndroidManifest.xml"), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"" + APP_ID + "\" android:versionCode=\"" + version + "\">"
                + "<application android:name=\"" + TestPluginApp.class.getName() + "\">"
                + "<activity android:name=\".Main\"><intent-filter><action android:name=\"android.intent.action.MAIN\"/>"
                + "<category android:name=\"android.intent.category.LAUNCHER\"/></intent-filter></activity>"
                + "<activity android:name=\".Other\"><intent-filter><action android:name=\"com.p.ACTION\"/>"
                + "<category android:name=\"android.intent.category.DEFAULT\"/></intent-filter></activity>"
                + "<activity android:name=\".Hidden\"><intent-filter><action android:name=\"com.p.HIDDEN\"/></intent-filter>"
                + "</activity></application></manifest>").getBytes("UTF-8"));
        Files.createDirectory(dir.resolve("raw"));
        Files.write(dir.resolve("raw/plugin.properties"), ("id=" + APP_ID + "\nname=P\nversion=" + version + "\ntype=0\n")
                .getBytes("UTF-8"));
        // aapt must be on the PATH and the framework resource package must exist at that path. -f
        // overwrites an earlier p.apk, and the raw directory is packed into the apk as raw files.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", dir.resolve("p.apk").toString(),
                dir.resolve("raw").toString()).inheritIO().start();
        // A nonzero exit from aapt fails the test here, so the apk path is never returned for a
        // failed build.
        assertEquals(0, aapt.waitFor());
        return dir.resolve("p.apk").toFile();
    }

    public static File write(byte[] data, String name) throws Exception {
        File file = new File(Files.createTempDirectory("plugin").toFile(), name);
        Files.write(file.toPath(), data);
        return file;
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms give roughly ten seconds. Each round runs pending main-looper
        // tasks so callbacks posted from worker threads can land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one still false after the last
        // round fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
