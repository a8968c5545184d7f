package com.iflytek.common.lib.http.factory;

import com.iflytek.common.lib.http.impl.HttpSimpleRequestImpl;
import com.iflytek.common.lib.http.impl.SimpleHttpGetImpl;
import com.iflytek.common.lib.http.interfaces.HttpContext;
import com.iflytek.common.lib.http.interfaces.HttpSimpleRequest;
import com.iflytek.common.lib.http.interfaces.SimpleHttpGet;

public class HttpRequestFactory {

    /**
     * A null context sends no User-Agent of the program's own.
     */
    public static SimpleHttpGet newSimpleGetInstance(HttpContext context) {
        return new SimpleHttpGetImpl(context);
    }

    /**
     * The method is chosen by the call that sends (post or get), whatever isPost says.
     */
    public static HttpSimpleRequest newSimpleRequestInstance(long id, int type, boolean isPost, HttpContext context) {
        return new HttpSimpleRequestImpl(id, type, context);
    }

    /**
     * The id is the time of the call.
     */
    public static HttpSimpleRequest newSimpleRequestInstance(int type, HttpContext context, boolean isPost) {
        return newSimpleRequestInstance(System.currentTimeMillis(), type, isPost, context);
    }
}
