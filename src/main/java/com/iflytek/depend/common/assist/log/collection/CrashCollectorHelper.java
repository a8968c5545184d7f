/*
 * A static facade of crash-collection entry points, none of which reach any backend. Every method
 * except hasEnableCrashSdk has an empty body, so calls return at once with no effect whatever
 * arguments are passed.
 */
package com.iflytek.depend.common.assist.log.collection;

import android.content.Context;

public class CrashCollectorHelper{
    private static final String TAG = "CrashCollectorHelper";
    /**标识crash收集sdk是否已经启用 {@link #hasEnableCrashSdk()}*/
    private static boolean crashSdkFlag = false;

    /**
     * Returns the static flag as it stands, so with no writer in this class the result is false.
     */
    public static boolean hasEnableCrashSdk(){
        return crashSdkFlag;
    }

    public static void initCrashCollector(final Context context, final boolean initHighVersion) {
    }

    public static void stop(Context context){
    }

    public static void setTrafficStrategy(Context context,int trafficStrategy){
    }

    public static void setChannelId(Context context, String channelId){
    }

    public static void addCrashSetup(Context context, String key, String value, String type){
    }

    public static void addCallStack(Context context, String desc, String stack){
    }

    public static void setUid(Context context, String uid){
    }

    public static void setServerUrl(Context context, String url){
    }

    public static void setUsedApp(Context context, String appName){
    }

    public static void throwCatchException(Throwable t){
    }

    public static void log(String tag, String content){
    }

    public static void putUserData(Context context, String key, String value) {
        
    }
}
