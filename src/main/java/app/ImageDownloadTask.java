/*
 * Runs one image download as a Runnable: SimpleImageDownloader writes url into outputFilePath,
 * then the listener gets onFinish or onError.
 */
package app;

import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.depend.common.imageloader.SimpleImageDownloader;

import java.io.File;

/**
 * Downloads url into outputFilePath and tells the listener whether the file is there.
 */
public class ImageDownloadTask implements Runnable {

    final String url;
    final String outputFilePath;
    final OnImageDownloadResultListener listener;

    public ImageDownloadTask(String url, String outputFilePath, OnImageDownloadResultListener listener) {
        this.url = url;
        this.outputFilePath = outputFilePath;
        this.listener = listener;
    }

    @Override
    public void run() {
        SimpleImageDownloader.loadBitmapFromUrl(url, outputFilePath);
        // Success is judged by the file existing afterwards, so a file already at that path also
        // leads to onFinish.
        if (new File(outputFilePath).exists()) {
            listener.onFinish(url, outputFilePath);
        } else {
            listener.onError(url);
        }
    }
}
