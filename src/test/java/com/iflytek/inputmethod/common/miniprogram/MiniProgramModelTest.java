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
import com.iflytek.depend.assist.services.IRemoteDownloadManager;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.depend.common.assist.download.constants.DownloadConstants;
import com.iflytek.depend.common.assist.download.entity.DownloadExtraBundle;
import com.iflytek.depend.common.assist.download.interfaces.OnDownloadTaskListener;
import com.iflytek.inputmethod.blc.OperationServer;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;
import com.iflytek.inputmethod.service.assist.download.DownloadObserverInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
    // The downloads started, and whether the download manager fails them.
    private final List<String> downloads = new CopyOnWriteArrayList<String>();
    private boolean failDownloads;

    @Before
    public void setUp() throws Exception {
        server = new OperationServer();
        server.start();
        UrlAddresses.setUrlForServer("operationblc", server.getUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        model = new MiniProgramModel(app, withDownloads(AppConfigTest.bound(AssistProcessService.class)), new Delegate(),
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

        assertEquals(1, downloads.size());
        assertTrue(downloads.get(0).endsWith("/res/62"));
        assertEquals("wx1", loads.get(0).get(0).getMiniProgramId());
        assertEquals("com.example.mail", loads.get(0).get(1).getLocation());
        assertEquals("pages/a", model.mDelegate.getMiniProgramData().get(0).getIntentUrl());

        model.checkUpdate();
        waitFor(() -> loads.size() == 2);
        assertEquals(1, downloads.size());
        assertEquals(2, loads.get(1).size());
    }

    @Test
    public void aBadIniClearsTheProgramsAndIsNotReported() throws Exception {
        server.putResFile("62", "config.ini", INI);
        model.checkUpdate();
        waitFor(() -> loads.size() == 1);

        server.putResFile("62", "config.ini", "not an ini file");
        model.checkUpdate();
        waitFor(() -> downloads.size() == 2 && model.mMiniProgramList == null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads.size());
    }

    @Test
    public void aFailedDownloadLoadsTheInstalledConfig() throws Exception {
        FileUtils.writeStringToFile(INI, FilePathUtils.getPrivateFileDir(app) + "miniprogram/miniprogram.ini", true);
        server.putResFile("62", "config.ini", "[MiniProgram]\nminiProgramList=c\n[c]\nminiProgramId=wx3\n");
        failDownloads = true;
        model.checkUpdate();
        waitFor(() -> loads.size() == 1);

        assertEquals(1, downloads.size());
        assertEquals("wx1", loads.get(0).get(0).getMiniProgramId());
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

    /**
     * The assist service with a download manager that fetches each file over HTTP into its folder
     * and reports it finished (status 4), or failed (6), to the observers bound by then.
     */
    private AssistProcessService withDownloads(final AssistProcessService assist) {
        final List<OnDownloadTaskListener> observers = new CopyOnWriteArrayList<OnDownloadTaskListener>();
        final IRemoteDownloadManager manager = (IRemoteDownloadManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IRemoteDownloadManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addDownloadTaskObserver")) {
                        observers.add((OnDownloadTaskListener) args[0]);
                    } else if (method.getName().equals("removeDownloadTaskObserver")) {
                        observers.remove(args[0]);
                    } else if (method.getName().equals("startDownload")) {
                        String url = (String) args[4];
                        String folder = ((DownloadExtraBundle) args[5]).getString(DownloadConstants.COLUMN_SPECIFIED_PATH);
                        downloads.add(url);
                        new Thread(() -> finish((Integer) args[0], url, folder, observers)).start();
                    }
                    return null;
                });
        return (AssistProcessService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AssistProcessService.class}, (proxy, method, args) ->
                        method.getName().equals("getDownloadHelper") ? manager : method.invoke(assist, args));
    }

    private void finish(int type, String url, String folder, List<OnDownloadTaskListener> observers) {
        DownloadObserverInfo info = new DownloadObserverInfo();
        info.setType(type);
        info.setUrl(url);
        info.setStatus(6);
        try {
            File file = new File(folder, "download.zip");
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
            info.setSavePath(file.getPath());
            info.setStatus(failDownloads ? 6 : 4);
            for (int i = 0; i < 100 && observers.isEmpty(); i++) {
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // reported as failed
        }
        for (OnDownloadTaskListener observer : observers) {
            observer.onStatusChanged(info);
        }
    }
}
