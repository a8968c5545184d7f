/*
 * Runs NetImageLoader and SimpleImageDownloader against a loopback HTTP server from the JDK. The
 * server returns a 3x2 PNG for /a.png, returns 404 for every other path, and counts every request.
 * Load results come back through listener callbacks that may run on worker threads or on the main
 * looper, so they go into a thread-safe list that awaitResults polls while idling the main looper.
 * The first test uses the hit count to show repeated URLs are fetched once and then served from
 * cache. The second test checks that a download writes the served bytes to disk unchanged.
 */
package com.iflytek.depend.common.imageloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetImageLoaderTest {

    private HttpServer mServer;
    private byte[] mPng;
    /**
     * Incremented for every request, including 404s, so it measures real network fetches.
     */
    private final AtomicInteger mHits = new AtomicInteger();
    /**
     * A copy-on-write list so callbacks can add entries from other threads while the test reads
     * its size.
     */
    private final List<String> mResults = new CopyOnWriteArrayList<>();

    private final OnImageLoadResultListener mListener = new OnImageLoadResultListener() {
        @Override
        public void onFinish(String id, Bitmap bitmap) {
            // Records results as "id:WxH" strings so the whole list can be compared as one string.
            mResults.add(id + ":" + bitmap.getWidth() + "x" + bitmap.getHeight());
        }

        @Override
        public void onError(String id, int errorCode, Exception e) {
            mResults.add(id + ":error " + errorCode);
        }
    };

    @Before
    public void serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 3x2 RGB image; the "3x2" in every expected result comes from this size.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        mPng = png.toByteArray();
        // Port 0 lets the system pick a free port, and url() reads the chosen port back from the
        // server address.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            mHits.incrementAndGet();
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // A length of -1 sends the 404 with no body; the try block still closes the response
            // stream so the exchange ends.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? mPng.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(mPng);
                }
            }
        });
        mServer.start();
    }

    @After
    public void stop() {
        mServer.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
    }

    private void awaitResults(int count) throws InterruptedException {
        // Polls for up to 30 seconds, idling the main looper on each pass so callbacks posted
        // there run. On timeout it returns quietly, and the size assertion that follows reports
        // the failure.
        for (long end = System.currentTimeMillis() + 30000; mResults.size() < count && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsEachUrlOnceThenServesItFromCache() throws Exception {
        NetImageLoader loader = new NetImageLoader(RuntimeEnvironment.getApplication());
        // Two loads of the same URL and one of a missing path; the final hit count of 2 shows the
        // two /a.png loads shared a single fetch.
        loader.loadDrawable("1", url("/a.png"), mListener);
        loader.loadDrawable("1", url("/a.png"), mListener);
        loader.loadDrawable("2", url("/missing.png"), mListener);
        awaitResults(3);
        assertEquals(3, mResults.size());
        // The missing image reports error code -1. That entry is removed so the remaining string
        // only checks the two successes, whose order does not matter.
        assertTrue(mResults.toString(), mResults.remove("2:error -1"));
        assertEquals("[1:3x2, 1:3x2]", mResults.toString());

        mResults.clear();
        loader.loadDrawable("3", url("/a.png"), mListener);
        // No wait is needed here: a cached image reaches the listener inside loadDrawable itself,
        // and the hit count stays at 2.
        assertEquals("[3:3x2]", mResults.toString());
        assertEquals(2, mHits.get());
    }

    @Test
    public void asyncDownloadWritesTheImageFile() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        // The test never creates the dl folder, so the download has to make the parent directory
        // before writing the file.
        final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/a.png");
        SimpleImageDownloader.asyncLoadBitmapFromUrl(url("/a.png"), file.getPath(), new OnImageDownloadResultListener() {
            @Override
            public void onFinish(String url, String filePath) {
                done.countDown();
            }

            @Override
            public void onError(String url) {
            }
        });
        // onError never counts down, so a failed download shows up as a timeout after 30 seconds.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertArrayEquals(mPng, Files.readAllBytes(file.toPath()));
    }
}
