/*
 * Fetches images over HTTP with the common library's simple GET. The synchronous overloads read
 * the result through a BitmapResultHandler, while the asynchronous method hands an
 * ImageDownloadTask to AsyncExecutor.
 */
package com.iflytek.depend.common.imageloader;

import android.graphics.Bitmap;

import app.ImageDownloadTask;
import app.BitmapResultHandler;

import com.iflytek.common.lib.http.factory.HttpRequestFactory;
import com.iflytek.common.lib.http.interfaces.SimpleHttpGet;
import com.iflytek.common.lib.image.OnImageDownloadResultListener;
import com.iflytek.sdk.thread.AsyncExecutor;

public class SimpleImageDownloader
{
	public static Bitmap loadBitmapFromUrl(String url)
	{
		Bitmap bitmap = null;

		if (url != null)
		{
			SimpleHttpGet _httpGet = HttpRequestFactory.newSimpleGetInstance(null);
			BitmapResultHandler _bitmapHandler = new BitmapResultHandler(null);
			// The bitmap is read from the handler right after getSynchro returns. A null url gives
			// null without any request.
			_httpGet.getSynchro(url, _bitmapHandler);
			bitmap = _bitmapHandler.getBitmap();
		}

		return bitmap;
	}
	
	public static void loadBitmapFromUrl(String url, String filePath)
	{
		if (url != null)
		{
			SimpleHttpGet _httpGet = HttpRequestFactory.newSimpleGetInstance(null);
			// The handler is given filePath and nothing is returned, so any result goes only where
			// the handler puts it.
			BitmapResultHandler _bitmapHandler = new BitmapResultHandler(filePath);
			_httpGet.getSynchro(url, _bitmapHandler);
		}
	}
	
	/**
	 * 异步下载
	 * @param url
	 * @param outputFilePath 输出位置
	 * @param downloadResultListener 下载结果回调
	 */
	public static void asyncLoadBitmapFromUrl(String url, String outputFilePath, OnImageDownloadResultListener downloadResultListener)
	{
		// A null url schedules nothing, so the listener is never called.
		if (url != null)
		{
			AsyncExecutor.execute(new ImageDownloadTask(url, outputFilePath, downloadResultListener));
		}
	}
	
	private static final String TAG = "SimpleImageDownloader";
}
