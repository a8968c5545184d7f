/*
 * Exercises DownloadHelperImpl against files served by a local OperationServer, with a Recorder
 * observer that captures each callback. setUp starts a fresh server, wraps the bound service's
 * remote download manager in a helper and binds the recorder for type 15. tearDown destroys the
 * helper before stopping the server. Downloads run asynchronously, so tests poll with waitUntil,
 * which also drains the main looper where callbacks may be posted.
 */
package com.iflytek.depend.common.assist.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.download.constants.DownloadFlag;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.download.entity.DownloadInfo;
import com.iflytek.depend.common.assist.download.entity.DownloadStatus;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperImplTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private OperationServer server;
    private DownloadHelper helper;
    /**
     * Its lists are CopyOnWriteArrayList, so the test thread can read them while callbacks append
     * from other threads.
     */
    private final Recorder recorder = new Recorder();
    private File dir;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        helper = new DownloadHelperImpl(app, AppConfigTest.bound(AssistProcessService.class).getDownloadHelper());
        // Every download in these tests uses type 15, so this observer sees each task.
        helper.bindObserver(15, recorder);
        dir = new File(app.getCacheDir(), "downloads");
    }

    @After
    public void tearDown() {
        helper.destory();
        server.stop();
    }

    @Test
    public void aServedFileIsDownloadedIntoItsFolderWithProgressAndObserversSeeEachStage() throws Exception {
        // 300000 bytes seeded with 7 give the same data on every run, enough that more than one
        // progress callback is expected.
        byte[] data = new byte[300000];
        new Random(7).nextBytes(data);
        server.putFile("pack.bin", data);
        String url = server.getFileUrl("pack.bin");

        // The file is expected under dir with the URL's last path segment, pack.bin, as its name.
        helper.download(15, "Pack", "a pack", url, dir.getPath(), DownloadFlag.FLAG_RANG);
        waitUntil(() -> recorder.statuses.contains(DownloadStatus.FINISHED));

        File file = new File(dir, "pack.bin");
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(url, recorder.added.get(0).getUrl());
        // The statuses must arrive exactly in this order, with no repeats.
        assertEquals(List.of(DownloadStatus.STARTED, DownloadStatus.RUNNING, DownloadStatus.FINISHED), recorder.statuses);
        assertTrue(recorder.progress.size() > 1);
        // The last progress event reports the full 300000 bytes, and the stored info reports 100
        // percent.
        assertEquals(data.length, recorder.progress.get(recorder.progress.size() - 1).getDownloadedSize());
        DownloadObserverInfo info = helper.getDownloadInfo(url);
        assertEquals(file.getPath(), info.getFilePath());
        assertEquals(100, info.getProgress());
        assertEquals(1, helper.getDownloadInfo(15).size());
    }

    @Test
    public void aMissingFileOrOneWithAnotherChecksumEndsInAnErrorAndLeavesNoFile() throws Exception {
        // The file is never put on the server, so its download ends with the HTTP status 404 as
        // its error code.
        helper.download(15, "Gone", null, server.getFileUrl("gone.bin"), dir.getPath(), 0);
        server.putFile("bad.bin", new byte[] {1, 2, 3});
        DownloadExtraBundle extras = new DownloadExtraBundle();
        // The extras carry an expected checksum under res_md5, and the test expects the check of
        // the three served bytes against it to fail.
        extras.putString("res_md5", "00000000000000000000000000000000");
        helper.download(15, "Bad", null, server.getFileUrl("bad.bin"), dir.getPath(), extras, 0);
        // Each failed task adds one entry to errors, so two entries mean both have ended.
        waitUntil(() -> recorder.errors.size() == 2);

        assertEquals(404, helper.getDownloadInfo(server.getFileUrl("gone.bin")).getErrorCode());
        assertEquals(801703, helper.getDownloadInfo(server.getFileUrl("bad.bin")).getErrorCode());
        // Neither failure may leave a file behind in dir.
        assertFalse(new File(dir, "gone.bin").exists());
        assertFalse(new File(dir, "bad.bin").exists());
        assertEquals("The server answered with an error", DownloadUtils.getDownloadErrorDescription(app, 404));
        assertEquals("The downloaded data is damaged", DownloadUtils.getDownloadErrorDescription(app, 801703));
    }

    @Test
    public void aWifiOnlyTaskResumedOrRestartedOnMobileDataWaitsForWifi() throws Exception {
        server.putFile("wifi.bin", new byte[1000]);
        String url = server.getFileUrl("wifi.bin");
        IRemoteDownloadManager manager = AppConfigTest.bound(AssistProcessService.class).getDownloadHelper();
        // The task is registered without starting, with FLAG_NET_WIFI.
        manager.addTaskNotDownload(15, "Wifi", null, null, url, null, DownloadFlag.FLAG_NET_WIFI);

        // Both resume and restart are expected to leave this wifi-only task in WAITING instead of
        // starting it.
        manager.resume(url);
        assertEquals(DownloadStatus.WAITING, helper.getDownloadInfo(url).getStatus());
        manager.restart(url);
        assertEquals(DownloadStatus.WAITING, helper.getDownloadInfo(url).getStatus());
    }

    @Test
    public void downloadTextsAndToastsFollowTheTasksState() throws Exception {
        // 1536 / 1024 = 1.5, shown with a K suffix.
        assertEquals("1.5K", DownloadUtils.getSize(1536));
        assertEquals("theme", DownloadUtils.getDefaultDownloadTitle(app, 7));
        assertEquals("This keyboard layout needs a newer input method",
                DownloadUtils.getInstallErrorDescription(app, 4, 9));

        // Code 907 makes showAddedToast return true and show the toast checked next.
        assertTrue(DownloadUtils.showAddedToast(app, 907));
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());

        File file = new File(app.getCacheDir(), "part.bin");
        // The file holds 1000 bytes, so checkDownloadTask gives 908 while the expected total is
        // 1024 and 907 once it is 1000. With no file path it gives 902, and a RUNNING task gives
        // 901.
        Files.write(file.toPath(), new byte[1000]);
        DownloadInfo info = new DownloadInfo();
        info.setStatus(DownloadStatus.FINISHED);
        info.setFilePath(file.getPath());
        info.setTotleBytes(1024);
        assertEquals(908, DownloadUtils.checkDownloadTask(info));
        info.setTotleBytes(1000);
        assertEquals(907, DownloadUtils.checkDownloadTask(info));
        info.setFilePath(null);
        assertEquals(902, DownloadUtils.checkDownloadTask(info));
        info.setStatus(DownloadStatus.RUNNING);
        assertEquals(901, DownloadUtils.checkDownloadTask(info));
    }

    /**
     * Polls at most 600 times with 50 ms sleeps, about 30 seconds, idling the main looper each
     * round so posted callbacks run. The final assert fails the test if the condition never held.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static class Recorder extends DownloadTaskCallBack {
        final List<DownloadObserverInfo> added = new CopyOnWriteArrayList<DownloadObserverInfo>();
        final List<Integer> statuses = new CopyOnWriteArrayList<Integer>();
        final List<DownloadObserverInfo> errors = new CopyOnWriteArrayList<DownloadObserverInfo>();
        final List<DownloadObserverInfo> progress = new CopyOnWriteArrayList<DownloadObserverInfo>();

        @Override
        public void onAdded(DownloadObserverInfo info) {
            added.add(info);
        }

        @Override
        public void onRemoved(DownloadObserverInfo info) {
        }

        @Override
        public void onStatusChanged(DownloadObserverInfo info) {
            // Every status change is recorded, and ERROR ones are also kept in errors, so a failed
            // task appears in both lists.
            statuses.add(info.getStatus());
            if (info.getStatus() == DownloadStatus.ERROR) {
                errors.add(info);
            }
        }

        @Override
        public void onProgress(DownloadObserverInfo info) {
            progress.add(info);
        }
    }
}
