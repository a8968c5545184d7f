/*
 * Keeps one process-wide IPermissionControl: createInstance builds a PermissionImpl from the
 * application context only while none exists, getInstance returns it (null before creation or
 * after release), and release clears it for rebuilding.
 */
package com.iflytek.common.lib.permission;

import android.content.Context;

import com.iflytek.common.lib.permission.impl.PermissionImpl;
import com.iflytek.depend.assist.services.AssistProcessService;

public final class PermissionFactory {
    
    private static IPermissionControl mInstance;
    
    public static synchronized void createInstance(Context context, AssistProcessService service) {
        if (mInstance == null) {
        	mInstance = new PermissionImpl(context.getApplicationContext(), service);
        }
    }

    public static IPermissionControl getInstance() {
    	return mInstance;
    }
    
    public static synchronized void release() {
        if (mInstance != null) {
        	mInstance = null;
        }
    }
}
