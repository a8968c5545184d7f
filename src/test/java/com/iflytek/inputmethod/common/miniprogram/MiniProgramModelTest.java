package com.iflytek.inputmethod.common.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.download.DownloadUtils;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.sdk.thread.AsyncExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MiniProgramModelTest {

    static final String INI = "[MiniProgram]\nminiProgramList=a,b\n"
            + "[a]\nminiProgramId=wx1\nlocation=com.example.chat\nfloatPicUrl=ball.png\nintentUrl=pages/a\n"
            + "[b]\nminiProgramId=wx2\nlocation=com.example.mail\n";

    private OperationServer server;
    private Application app;
    private MiniProgramModel model;
    private final List<List<MiniProgram>> loads = new ArrayList<List<MiniProgram>>();

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        model = new MiniProgramModel(app, AppConfigTest.bound(AssistProcessService.class), new Delegate(),
                new OnLoadFileListener() {
                    @Override
                    public void onLoadedSucceed(List<MiniProgram> miniPrograms) {
                        loads.add(miniPrograms);
                    }
                });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theConfigIsDownloadedInstalledAndLoadedOncePerUpload() throws Exception {
        server.putResFile("62", "config.ini", INI);
        model.checkUpdate();
        waitFor(() -> loads.size() == 1);

        assertEquals(1, downloads());
        assertEquals("wx1", loads.get(0).get(0).getMiniProgramId());
        assertEquals("com.example.mail", loads.get(0).get(1).getLocation());
        assertEquals("pages/a", model.mDelegate.getMiniProgramData().get(0).getIntentUrl());

        model.checkUpdate();
        waitFor(() -> loads.size() == 2);
        assertEquals(1, downloads());
        assertEquals(2, loads.get(1).size());
    }

    @Test
    public void aBadIniClearsTheProgramsAndIsNotReported() throws Exception {
        server.putResFile("62", "config.ini", INI);
        model.checkUpdate();
        waitFor(() -> loads.size() == 1);

        server.putResFile("62", "config.ini", "not an ini file");
        model.checkUpdate();
        waitFor(() -> downloads() == 2 && model.mMiniProgramList == null);
        // the model's tasks run one at a time: a task queued behind the load runs once the load is done
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncExecutor.executeSerial(loaded::countDown, "MiniProgramModel");
        assertTrue(loaded.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads.size());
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
        model.checkUpdate();
        waitFor(() -> loads.size() == 1);

        assertEquals(1, downloads());
        assertEquals("wx1", loads.get(0).get(0).getMiniProgramId());
    }

    private int downloads() {
        return Collections.frequency(server.getReceived(), "res");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static class Delegate implements IMiniProgramView.IEventDelegate {
        volatile List<MiniProgram> mData;

        @Override
        public List<MiniProgram> getMiniProgramData() {
            return mData;
        }

        @Override
        public void setMiniProgramData(List<MiniProgram> miniPrograms) {
            mData = miniPrograms;
        }
    }
}
