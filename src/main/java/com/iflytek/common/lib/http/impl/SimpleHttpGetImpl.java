/*
 * Makes a blocking GET on the calling thread and gives a 200 body to the handler. open is also
 * used by HttpSimpleRequestImpl, so both build connections with the same timeouts and the same
 * User-Agent rule.
 */
package com.iflytek.common.lib.http.impl;

import com.iflytek.common.lib.http.interfaces.HttpContext;
import com.iflytek.common.lib.http.interfaces.SimpleHttpGet;
import com.iflytek.common.lib.http.listener.HttpResultHandler;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class SimpleHttpGetImpl implements SimpleHttpGet {

    private static final String TAG = "SimpleHttpGet";
    /**
     * In milliseconds: 20 seconds each, for connecting and for reading.
     */
    static final int TIMEOUT = 20 * 1000;

    private final HttpContext mHttpContext;

    public SimpleHttpGetImpl(HttpContext httpContext) {
        mHttpContext = httpContext;
    }

    @Override
    public void getSynchro(String url, HttpResultHandler handler) {
        HttpURLConnection conn = null;
        try {
            conn = open(url, mHttpContext);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                handler.onResult(FileUtils.readAll(conn.getInputStream()));
            }
        } catch (IOException e) {
            // The failure is only logged with its url and is then swallowed.
            Logging.d(TAG, "get " + url + " failed: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Only configures the connection; nothing goes out until the caller asks for the response or
     * an output stream.
     */
    public static HttpURLConnection open(String url, HttpContext httpContext) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        if (httpContext != null) {
            conn.setRequestProperty("User-Agent", httpContext.getUserAgent());
        }
        return conn;
    }
}
