package com.iflytek.common.lib.http.interfaces;

import android.content.Context;

/**
 * What a request takes from the program that sends it.
 */
public interface HttpContext {

    Context getContext();

    String getUserAgent();
}
