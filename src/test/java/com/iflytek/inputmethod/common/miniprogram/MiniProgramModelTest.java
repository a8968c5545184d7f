package com.iflytek.inputmethod.common.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.inputmethod.ImeService;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.sdk.thread.AsyncExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The config of the mini-program ball, as the input method's start checks, downloads, installs and
 * loads it: the ball that shows for the app typed in tells which program was loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramModelTest {

    private static final String DATES = "startDate=" + TimeUtils.getSimpleDateFormatTime(System.currentTimeMillis() - 86400000L)
            + "\nendDate=" + TimeUtils.getSimpleDateFormatTime(System.currentTimeMillis() + 86400000L) + "\n";
    private static final String INI = "[MiniProgram]\nminiProgramList=a,b\n"
            + "[a]\nminiProgramId=wx1\nlocation=com.example.chat\nfloatPicUrl=ball.png\nintentUrl=pages/a\n" + DATES
            + "[b]\nminiProgramId=wx2\nlocation=com.example.mail\nfloatPicUrl=ball.png\nintentUrl=pages/b\n" + DATES;

    private OperationServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the input method, which checks for the config, and types in the app of packageName. */
    private void startInputIn(String packageName) {
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        EditorInfo field = new EditorInfo();
        field.packageName = packageName;
        service.onStartInputView(field, false);
    }

    /** Waits for a new ball to show and taps it: the program it opens. */
    private Intent tapNewBall(PopupWindow before) throws InterruptedException {
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != before);
        PopupWindow ball = shadowOf(app).getLatestPopupWindow();
        assertTrue(ball.isShowing());
        ((ViewGroup) ball.getContentView()).getChildAt(0).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theConfigIsDownloadedInstalledAndLoadedOncePerUpload() throws Exception {
        server.putResFile("62", "config.ini", INI);
        startInputIn("com.example.chat");
        Intent launch = tapNewBall(null);
        assertEquals(1, downloads());
        assertEquals("wx1", launch.getStringExtra("mini_program_id"));
        assertEquals("pages/a", launch.getStringExtra("path"));

        // the next start asks again, and loads the installed config without downloading it again;
        // the load may end while the service is created, so the ball may show before it returns
        PopupWindow first = shadowOf(app).getLatestPopupWindow();
        startInputIn("com.example.mail");
        launch = tapNewBall(first);
        assertEquals(2, Collections.frequency(server.getReceived(), "100810"));
        assertEquals(1, downloads());
        assertEquals("wx2", launch.getStringExtra("mini_program_id"));
    }

    @Test
    public void aBadIniClearsTheProgramsAndIsNotReported() throws Exception {
        server.putResFile("62", "config.ini", INI);
        startInputIn("com.example.chat");
        tapNewBall(null);
        PopupWindow ball = shadowOf(app).getLatestPopupWindow();

        server.putResFile("62", "config.ini", "not an ini file");
        startInputIn("com.example.chat");
        File installed = new File(FilePathUtils.getPrivateFileDir(app) + "miniprogram/miniprogram.ini");
        waitFor(() -> downloads() == 2 && "not an ini file".equals(FileUtils.readStringFromFile(installed)));
        // the model's tasks run one at a time: the load that the install queues is done before a
        // task queued once one queued now has run
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncExecutor.executeSerial(done::countDown, "MiniProgramModel");
            assertTrue(done.await(30, TimeUnit.SECONDS));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ball, shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void aFailedDownloadLoadsTheInstalledConfig() throws Exception {
        FileUtils.writeStringToFile(INI, FilePathUtils.getPrivateFileDir(app) + "miniprogram/miniprogram.ini", true);
        server.putResFile("62", "config.ini", "[MiniProgram]\nminiProgramList=c\n[c]\nminiProgramId=wx3\n");
        // A file where the download folder should be: the download fails.
        File folder = new File(DownloadUtils.getDownloadPath());
        FileUtils.deleteFile(folder.getPath());
        folder.getParentFile().mkdirs();
        folder.createNewFile();
        startInputIn("com.example.chat");
        Intent launch = tapNewBall(null);

        assertEquals(1, downloads());
        assertEquals("wx1", launch.getStringExtra("mini_program_id"));
    }

    private int downloads() {
        return Collections.frequency(server.getReceived(), "res");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
