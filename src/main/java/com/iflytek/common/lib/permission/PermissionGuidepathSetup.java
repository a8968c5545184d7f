/*
 * Sends the user to a screen of an app that holds a sensitive permission, trying each Permission
 * in turn until one activity starts. For each entry, startPermission takes the app's launcher
 * activity, lets parseGuidePath retarget that intent and add extras from the guide's JSON path,
 * starts it, and posts a delayed GuideDelayRunnable that shows the guide description on the target
 * activity. If every entry throws, runAppByPackageName opens the first entry's app through its
 * launcher activity instead. checkTopActivity is a separate public check of the foreground task.
 */
package com.iflytek.common.lib.permission;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.GuideDelayRunnable;
import app.StringRes;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取敏感权限leo行为捕捉后，点击跳转到对应Activity页面
 */
public class PermissionGuidepathSetup{
    
    public static final String TAG = PermissionGuidepathSetup.class.getSimpleName();

    //添加页面TextView跳转实现
    private final static String APP_ACTIVITY_NAME = "appActivityName";
    private final static String APP_PACKAGE_NAME  = "appPackageName";
    /**
     * JSON key that parseGuidePath copies into an intent extra; startPermission reads it back to
     * name the activity the delayed guide looks for.
     */
    private final static String TAGET_ACTIVITY_NAME = "targetActivity";
    /**
     * Used for package queries, for starting activities and for the fallback toast.
     */
    public Context mContext;
	/**
	 * Candidates tried in list order; only the first entry's app is used by the fallback launch.
	 */
	private List<Permission> mPermissions;
    public PermissionGuidepathSetup(Context context,List<Permission> permissions) {
        this.mContext = context;
        this.mPermissions = permissions;
    }
    /**
     * Tries each entry until one start succeeds: after a successful start ret is set to false,
     * which breaks the loop, while any caught exception sets ret true and moves on to the next
     * entry. A null guide or package, or a package with no launcher activity, returns at once with
     * no further entries and no fallback. A null list does nothing, and an empty list starts
     * nothing and skips the fallback because ret stays false.
     */
    public void startPermission(){
        if( mPermissions != null){
        	Permission permission = null;
            boolean ret = false;
            for (int i = 0, size = mPermissions.size(); i < size; i++) {
            	try{
                    permission = mPermissions.get(i);
                    // Only the first guide is used; an empty guide array throws here, the generic
                    // handler catches it and the entry counts as failed.
                    PermissionGuide guide = permission.getPermissionGuides()[0];
                    String packageName = permission.getPermissionApp().getPackageName();
                    if (null == guide || null == packageName) {
                        if(Logging.isDebugLogging()) {
                            Logging.e(TAG, "guideItemLayout onClick is null");
                        }
                        return;
                    }
                    Intent intent = new Intent();
                    // Starting from the launcher activity gives parseGuidePath a package to keep
                    // when the JSON names only an activity.
                    ComponentName comp = getComponentByPackage(packageName);
                    if(comp == null)
                        return;
                    intent.setComponent(comp);
                    // 添加页面TextView跳转实现
                    parseGuidePath(intent, guide.getGuidePath());
                    // Lets the start succeed even when mContext is not an Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    // A targetActivity key in the guide JSON takes priority; otherwise the guide
                    // looks for the component that was actually started.
                    String targetActivity = intent.getStringExtra(TAGET_ACTIVITY_NAME);
                    if (targetActivity == null) {
                        targetActivity = intent.getComponent().getClassName();
                    }
                    String description = guide.getGuideDescription();
                    if (!TextUtils.isEmpty(description))
                        description = description.replace('|', '\n');
                    if (!TextUtils.isEmpty(description)) {
                        Handler handler = new Handler(Looper.getMainLooper()); 
                        // 要延迟显示，否则页面还没有加载出来，查找不到TextView控件
                        handler.postDelayed(new GuideDelayRunnable(this, targetActivity,
                                description), 1000);
                    }
                    ret = false;
                }catch(android.content.ActivityNotFoundException e){
                    ret = true;
                }catch(java.lang.SecurityException e){
                    ret = true;
                }catch(Exception e){
                    if(Logging.isDebugLogging()) {
                        Logging.e(TAG, "guideItemLayout onClick", e);
                    }
                    ret = true;
                }
                if (!ret) {
                    break;
                }
            }
            // ret is true here only when every entry threw, and whichever entries failed, the
            // fallback opens the app of entry 0.
            if(ret){
                //跳转失败则启动应用
                runAppByPackageName(mContext,mPermissions.get(0).getPermissionApp().getPackageName());
            }
            return;
        }
    }

    /**
     * Opens the app's first launcher activity as a plain launch. It returns silently when the
     * package is not installed or has no launcher activity, and shows a toast when the start
     * throws. CLEAR_TOP with SINGLE_TOP brings an existing instance of that activity forward
     * instead of stacking a new copy.
     */
    private void runAppByPackageName(Context context, String packageName) {

            PackageInfo pi = null;
            try {
                // Serves only as an installed check; NameNotFoundException leaves pi null and ends
                // the method.
                pi = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                if (Logging.isDebugLogging()) {
                    Logging.i(TAG, e.toString());
                }
            }
            if (pi == null)
                return;

            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(pi.packageName);

            PackageManager pManager = context.getPackageManager();
            ResolveInfo resoleFirst = null;
            Iterator<ResolveInfo> iter = pManager.queryIntentActivities(resolveIntent,
                    0).iterator();
            // When the app has several launcher entries, only the first one in the query result is
            // used.
            if (iter.hasNext()) {
                resoleFirst = iter.next();
            }
            if (resoleFirst != null) {
                String packageNameFirst = resoleFirst.activityInfo.packageName;
                String className = resoleFirst.activityInfo.name;

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ComponentName cn = new ComponentName(packageNameFirst,
                        className);
                intent.setComponent(cn);
                try{
                	context.startActivity(intent);
                }catch(Exception e){
                	ToastUtils.show(this.mContext, StringRes.permission_app_not_start, true);
                }
                
            }

    }

    // 解析传入的信息，target activity在原引导页跳转时要查找对应view直接看是否存在。
    private void parseGuidePath(Intent intent, String path) {
        // Parses path as a JSON object. appActivityName retargets the intent, together with
        // appPackageName if present or otherwise with the package already on the intent, and every
        // other key is copied as a string extra. Example:
        // {"appActivityName":"Settings","targetActivity":"Settings"} on an intent for package p
        // sets component (p, Settings) and extra targetActivity=Settings. On malformed JSON the
        // error is logged, and changes made before the exception stay on the intent.
        if (!TextUtils.isEmpty(path)) {
            try {
                JSONObject json = new JSONObject(path);
                String activityName = null;
                if (json.has(APP_ACTIVITY_NAME))
                    activityName = json.getString(APP_ACTIVITY_NAME);
                if (activityName != null) {
                    String packageName = null;
                    if (json.has(APP_PACKAGE_NAME))
                        packageName = json.getString(APP_PACKAGE_NAME);
                    if (packageName != null) {
                        intent.setComponent(new ComponentName(packageName,
                                activityName));
                    } else {
                        ComponentName originName = intent.getComponent();
                        if (originName != null) {
                            String originPkg = originName.getPackageName();
                            if (originPkg != null) {
                                intent.setComponent(new ComponentName(
                                        originPkg, activityName));
                            }
                        }
                    }
                }
                Iterator<String> it = json.keys();
                while(it.hasNext()) {
                    String key = it.next();
                    if (APP_PACKAGE_NAME .equals(key) || APP_ACTIVITY_NAME.equals(key)) continue;
                    String value = json.getString(key);
                    if (value != null)
                        intent.putExtra(key, value);
                }
            } catch (JSONException e) {
                if(Logging.isDebugLogging()) {
                    Logging.e(TAG, "parseGuidePath", e);
                }
            }
        }
    }
    
    /**
     * Scans every launcher activity on the device and returns the first whose package equals pkg.
     * It returns null when pkg is null or nothing matches; among several launcher activities of
     * one app, the order of the query result decides.
     */
    @SuppressLint("WrongConstant")
	private ComponentName getComponentByPackage(String pkg) {
        if(pkg!=null){
            Intent mainIntent = new Intent(Intent.ACTION_MAIN,null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER );
            List<ResolveInfo> res = mContext.getPackageManager().queryIntentActivities(
                        mainIntent, Intent.FILL_IN_ACTION);
            Iterator<ResolveInfo> it = res.iterator();
            while (it.hasNext()) {
                ResolveInfo ri = it.next();
                ActivityInfo activityInfo = ri.activityInfo;
                if (activityInfo != null && pkg.equals(activityInfo.packageName)) {
                    String activityInfoName = activityInfo.name;
                    if(Logging.isDebugLogging()){
                        Logging.i(TAG, "getComponentByPackage activityInfo.name = " + activityInfoName);
                    }
                    return new ComponentName(pkg, activityInfoName);
                }
            }
        }else{
            if(Logging.isDebugLogging())
                Logging.e(TAG, "getComponentByPackage pkg is null");
        }
        return null;
    }

    /**
     * Returns false for a null argument, and true without checking on Lollipop and later. Earlier
     * versions compare the argument with the class name of the top activity of the most recent
     * task; any exception gives false.
     */
    @SuppressWarnings("deprecation")
    public final boolean checkTopActivity(String packageName){
        if(packageName == null) {
            if(Logging.isDebugLogging()){
                Logging.i(TAG, "packageName is null");
            }
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以后的没有接口获取当前应用,默认返回true，保证运行逻辑正确;
            return true;
        }
        try{
            ActivityManager activityManager = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
            if((runningTaskInfos != null) && runningTaskInfos.size() > 0){
                ComponentName topActivity = runningTaskInfos.get(0).topActivity;
                String activityName = topActivity.getClassName();
                if(packageName.equals(activityName)){
                    return true;
                }
            }
        }catch(Exception e){
            if(Logging.isDebugLogging()){
                Logging.i(TAG, "", e);
            }
        }
        return false;
    }
}
