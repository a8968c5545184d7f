/*
 * Builds diagnostic text about resource loading. One method lists the asset paths loaded into an
 * AssetManager by calling its non-public methods through reflection. The other passes on the log
 * that RuntimeExceptionLog.obtainLog returns.
 */
package com.iflytek.depend.dependency.util;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.iflytek.figi.util.RuntimeExceptionLog;

import java.lang.reflect.Method;

/**
 * 资源异常信息
 */
public class ResourceLogUtil
{
    public static String obtainCurrentAssetPaths(AssetManager asset)
    {
        StringBuilder sb = new StringBuilder();
        
        try
        {
            // getDeclaredMethod and setAccessible reach a method that is not public.
            Method mInit = asset.getClass().getDeclaredMethod("getStringBlockCount");
            mInit.setAccessible(true);
            int mRedirectionMapCount = 0;
            mRedirectionMapCount = (Integer) mInit.invoke(asset);
            sb.append("Current asset paths:");
            for (int i = 0; i < mRedirectionMapCount; i++)
            {
                Method mGetCookieName = asset.getClass().getMethod("getCookieName", int.class);
                // Cookies are numbered from 1, hence i + 1. Empty names are skipped, and each name
                // is followed by a comma, trailing one included.
                String cookieName = (String) mGetCookieName.invoke(asset, i + 1);
                if(!TextUtils.isEmpty(cookieName)){
                    sb.append(cookieName);
                    sb.append(",");
                }
            }
        }
        catch (Exception e)
        {
            // ignore
        }
        
        // When reflection fails, whatever text was built so far is returned, and it may be empty.
        return sb.toString(); 
    }
    
    public static String obtainRuntimeExceptionLogs()
    {
        return RuntimeExceptionLog.obtainLog();
    }
}
