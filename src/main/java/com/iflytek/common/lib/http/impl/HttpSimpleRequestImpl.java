/*
 * Runs one HTTP exchange on the shared executor and reports it to the listener in stages.
 * onRequestEnd comes once the headers are in. After it comes either onError for a non-200 status,
 * or onResponseStart followed by onResult with the whole body. cancel only sets a flag that send
 * checks at fixed points; the connection still completes and is closed. The listener is called
 * without a null check, so it has to be set before post or get.
 */
package com.iflytek.common.lib.http.impl;

import com.iflytek.common.lib.http.interfaces.HttpContext;
import com.iflytek.common.lib.http.interfaces.HttpSimpleRequest;
import com.iflytek.common.lib.http.listener.OnHttpRequestListener;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.sdk.thread.AsyncExecutor;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

/**
 * Sends on the shared executor. A request that fails before an answer reports error -1.
 */
public class HttpSimpleRequestImpl implements HttpSimpleRequest {

    public static final int ERROR_NETWORK = -1;

    private final long mId;
    private final int mType;
    private final HttpContext mHttpContext;
    private OnHttpRequestListener mListener;
    /**
     * Volatile because cancel runs on a different thread from the executor thread running send.
     */
    private volatile boolean mCanceled;

    public HttpSimpleRequestImpl(long id, int type, HttpContext httpContext) {
        mId = id;
        mType = type;
        mHttpContext = httpContext;
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void setOnHttpRequestListener(OnHttpRequestListener listener) {
        mListener = listener;
    }

    @Override
    public void post(String url, byte[] data) {
        sendInBackground(url, data);
    }

    @Override
    public void get(String url) {
        sendInBackground(url, null);
    }

    @Override
    public void cancel() {
        mCanceled = true;
    }

    private void sendInBackground(final String url, final byte[] data) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                send(url, data);
            }
        });
    }

    /**
     * POST when there is data, else GET.
     */
    void send(String url, byte[] data) {
        HttpURLConnection conn = null;
        // Declared before the try so the catch can report whatever addresses and redirect url were
        // learned before the failure; any still unknown stay null.
        String originalIp = null;
        String redirectIp = null;
        String redirectUrl = null;
        try {
            URL original = new URL(url);
            // The host is resolved before connecting, so an unknown host fails here and is
            // reported as error -1 with no addresses.
            originalIp = InetAddress.getByName(original.getHost()).getHostAddress();
            conn = SimpleHttpGetImpl.open(url, mHttpContext);
            if (data != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(data);
                out.close();
            }
            int code = conn.getResponseCode();
            URL answered = conn.getURL();
            // The connection follows redirects itself, so a final URL that differs from the one
            // asked for marks a redirect, whose url and address are reported.
            if (!answered.equals(original)) {
                redirectUrl = answered.toString();
                redirectIp = InetAddress.getByName(answered.getHost()).getHostAddress();
            }
            // A cancel before the headers are in suppresses every callback; finally still
            // disconnects.
            if (mCanceled) {
                return;
            }
            mListener.onRequestEnd(this, conn.getContentEncoding(), originalIp, redirectIp, url, redirectUrl);
            // Example: a 404 answer gives onRequestEnd and then onError(404, message), and no body
            // is read.
            if (code != HttpURLConnection.HTTP_OK) {
                mListener.onError(code, conn.getResponseMessage(), this, originalIp, redirectIp, url, redirectUrl);
                return;
            }
            mListener.onResponseStart(this);
            byte[] result = FileUtils.readAll(conn.getInputStream());
            // Checked again because reading the body can take long, and a cancel during it drops
            // the result.
            if (!mCanceled) {
                mListener.onResult(result, this);
            }
        } catch (IOException e) {
            if (!mCanceled) {
                mListener.onError(ERROR_NETWORK, e.toString(), this, originalIp, redirectIp, url, redirectUrl);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
