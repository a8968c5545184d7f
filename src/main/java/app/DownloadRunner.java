/*
 * Downloads one url into its save path on a worker thread and reports each state to its manager.
 * start() queues run() on the AsyncExecutor pool; run() reports STARTED, then transfer() connects,
 * copies the body in blocks of up to 8192 bytes with a progress report after each, checks the MD5
 * and reports FINISHED or ERROR. Stopping is cooperative: requestStop() sets a flag that run() and
 * the copy loop check. mActive, mStopped and mStopRequested together allow at most one worker per
 * task and restart it when a stop is withdrawn while the worker is ending.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.depend.common.assist.download.constants.DownloadConstants;
import com.iflytek.depend.common.assist.download.constants.DownloadFlag;
import com.iflytek.depend.common.assist.download.entity.DownloadStatus;
import com.iflytek.inputmethod.service.assist.download.task.DownloadTask;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download task of DownloadManagerImpl, which runs its own transfer over HTTP into its file.
 * A stopped task goes on from the bytes it has when the server answers the range asked for
 * (FLAG_RANG). Errors: an HTTP status other than 200/206 is the error code, 801816 a file that
 * cannot be made, 801703 a file whose MD5 is not the expected "res_md5", 900 any other failure.
 */
public class DownloadRunner extends DownloadTask implements Runnable {

    private final DownloadManagerImpl mManager;
    /**
     * Volatile because callers' threads write it and the worker polls it without a lock.
     */
    private volatile boolean mStopRequested;
    /**
     * True from start() until run() ends; read and written only under this object's lock.
     */
    private boolean mActive;
    /**
     * Set by the worker when it stops on a request, so the end of run() can tell a real stop from
     * one that was withdrawn meanwhile.
     */
    private boolean mStopped;

    DownloadRunner(DownloadManagerImpl manager, int type, String url, String dir, Bundle extras, int flag) {
        mManager = manager;
        this.type = type;
        this.url = url;
        this.extras = extras;
        this.flag = flag;
        // The expected digest, checked after the transfer; a null or empty value skips the check.
        this.md5 = extras != null ? extras.getString(DownloadConstants.EXTRA_RES_MD5) : null;
        String name = nameOf(url);
        this.fileName = name;
        // Tasks whose urls end in the same file name and that use one folder share a save path.
        this.savePath = new File(dir, name).getPath();
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The last part of the url's path, or a name made from the url when that is empty.
     */
    private static String nameOf(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.length() > 0 ? name : "download_" + Integer.toHexString(url.hashCode());
    }

    synchronized void setStatus(int status) {
        this.status = status;
    }

    synchronized void setErrorCode(int code) {
        errorCode = code;
    }

    synchronized void setVisible(boolean visible) {
        // Only the visibility bit changes; the other flag bits stay as they are.
        flag = visible ? flag | DownloadFlag.FLAG_VISIABLE : flag & ~DownloadFlag.FLAG_VISIABLE;
    }

    synchronized boolean isActive() {
        return mActive;
    }

    /**
     * Starts the transfer on a worker thread unless it runs already; a stop asked for meanwhile is
     * withdrawn.
     */
    synchronized void start() {
        mStopRequested = false;
        if (!mActive) {
            mActive = true;
            // The status is set without notifying the listener; run() reports STARTED once the
            // worker begins.
            status = DownloadStatus.PENDING;
            AsyncExecutor.execute(this);
        }
    }

    void requestStop() {
        mStopRequested = true;
    }

    /**
     * Forgets the bytes downloaded so far and deletes the file.
     */
    synchronized void reset() {
        // Zero progress and a deleted file make the next transfer ask for no range and write a new
        // file.
        downloadedSize = 0;
        totalSize = 0;
        finished = false;
        errorCode = -1;
        new File(savePath).delete();
    }

    @Override
    public void run() {
        try {
            // A stop asked for before the worker got to run ends the task as STOPPED without
            // opening a connection.
            if (mStopRequested) {
                mStopped = true;
                mManager.onStatusChanged(this, DownloadStatus.STOPPED);
                return;
            }
            mManager.onStatusChanged(this, DownloadStatus.STARTED);
            transfer();
        } finally {
            synchronized (this) {
                // Worked case: the worker stops on a request and sets mStopped, while resumeByUrl
                // calls start(), which clears the flag but spawns nothing because mActive is still
                // true. Here mStopped is true and the flag is clear, so start() runs again and a
                // new worker continues from downloadedSize.
                boolean resume = mStopped && !mStopRequested;
                mStopped = false;
                mActive = false;
                if (resume) {
                    start();
                }
            }
        }
    }

    private void transfer() {
        HttpURLConnection connection = null;
        try {
            File file = new File(savePath);
            // A missing file, for example after reset or removal, drops the counted progress so no
            // range is asked for.
            if (!file.exists()) {
                downloadedSize = 0;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Example: with FLAG_RANG and 1000 bytes already counted, the request asks for
            // "bytes=1000-".
            boolean range = (flag & DownloadFlag.FLAG_RANG) != 0 && downloadedSize > 0;
            if (range) {
                connection.setRequestProperty("Range", "bytes=" + downloadedSize + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(code);
                return;
            }
            // Bytes are appended only when a range was asked for and the server answered 206; a
            // 200 sends the whole file, so it is written from zero over the old one.
            boolean append = range && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                downloadedSize = 0;
            }
            long length = connection.getContentLengthLong();
            // Example: 1000 bytes kept and a 206 body of length 4000 give a total of 5000; an
            // unknown length (-1) gives 0 until the end.
            totalSize = length >= 0 ? downloadedSize + length : 0;
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                fail(801816);
                return;
            }
            mManager.onStatusChanged(this, DownloadStatus.RUNNING);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloadedSize += n;
                    mManager.onProgress(this);
                    // Checked after each block has been written and counted, so a stop keeps every
                    // received byte and a later range request continues right after them.
                    if (mStopRequested) {
                        mStopped = true;
                        mManager.onStatusChanged(this, DownloadStatus.STOPPED);
                        return;
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // When the length was unknown, the total becomes the number of bytes actually
            // received.
            if (totalSize <= 0) {
                totalSize = downloadedSize;
            }
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(Md5Utils.md5EncodeFile(file))) {
                // A wrong digest deletes the file and clears the progress before the error is
                // reported, so the next attempt starts over.
                reset();
                fail(801703);
                return;
            }
            finished = true;
            errorCode = 0;
            mManager.onStatusChanged(this, DownloadStatus.FINISHED);
        } catch (IOException e) {
            fail(900);
        } finally {
            // The connection is released on every path, including the early returns for errors and
            // stops.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(int code) {
        errorCode = code;
        mManager.onStatusChanged(this, DownloadStatus.ERROR);
    }
}
