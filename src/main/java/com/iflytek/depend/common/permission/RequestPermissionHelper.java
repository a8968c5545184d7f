/*
 * Decides how to ask for storage, contacts and phone-state permissions and builds the matching
 * alert dialogs. Each entry point first checks whether the permissions are already held and, if
 * so, runs the caller's OnPermissionGranted callback. Otherwise it compares the caller's denial
 * count times with TIMES_ALLOW_USER_DENIED to choose between a dialog whose listener carries the
 * permissions to request and one built by requestPermissionsToAppInfo, whose listener carries a
 * SHOW_*_TOAST type. The Activity and contacts entry points show their dialog themselves, while
 * the Context storage entry points return it unshown, or null when nothing is needed. showToast
 * maps the same type codes to a centered hint toast.
 */
package com.iflytek.depend.common.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import app.PermissionRequestClickListener;
import app.PermissionRequestListener;
import app.PermissionAppInfoClickListener;
import app.ToastCancelRunnable;
import app.StyledPermissionRequestListener;
import app.StyledPermissionAppInfoClickListener;
import app.PermissionStringResources;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.RequestPermissionUtil;
import com.iflytek.depend.dependency.common.display.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求权限通用类
 */
public class RequestPermissionHelper {

    /**
     * Log tag used only by the debug-guarded Logging.i calls in
     * requestContactsAndPhonePermissions.
     */
    private static final String TAG = "RequestPermissionHelper";
    /** 允许次数 */
    public static final int TIMES_ALLOW_USER_DENIED = 2;

    /**
     * Type codes handed to requestPermissionsToAppInfo and its styled twin, and switched on by
     * showToast to pick the hint text; the values 0 to 4 need only stay distinct.
     */
    public static final int SHOW_RECORD_PERMISSION_TOAST = 0;
    public static final int SHOW_CONTACTS_AND_PHONE_PERMISSION_TOAST = 1;
    public static final int SHOW_CONTACTS_PERMISSION_TOAST = 2;
    public static final int SHOW_PHONE_PERMISSION_TOAST = 3;
    public static final int SHOW_EXTERNAL_STORAGE_PERMISSION_TOAST = 4;

    /**
     * 写入SD卡权限，弹框直接显示
     * @param callback 已有写入SD权限时执行
     */
    public static void requestExternalStoragePermission(Activity activity, String title, String content, String buttonText, String gotoSettingContent, int requestCode, int times, OnPermissionGranted callback) {
        // There are three outcomes: if the permission is held, the callback runs; if fewer than
        // TIMES_ALLOW_USER_DENIED denials are recorded, the request dialog is shown; otherwise the
        // app-info dialog is shown. For example, times 0 or 1 asks again, while times 2 or more
        // goes to the app-info dialog.
        if (RequestPermissionUtil.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (callback != null) {
                callback.doWork();
            }
        } else if (times < TIMES_ALLOW_USER_DENIED) {
            // The Activity overload creates and shows this dialog itself and passes requestCode to
            // its click listener, so nothing is returned.
            requestPermissions(activity, title, content, buttonText, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            // Unlike the Context overload, the dialog is shown here at once rather than handed
            // back.
            requestPermissionsToAppInfo(activity, title, gotoSettingContent, buttonText, SHOW_EXTERNAL_STORAGE_PERMISSION_TOAST).show();
        }
    }

    /**
     * 写入SD卡权限
     * @param callback 已有写入SD权限时执行
     * @return 需要显示的弹框，已有权限时为null
     */
    public static Dialog requestExternalStoragePermission(Context context, String title, String content, String buttonText, String gotoSettingContent, int times, OnPermissionGranted callback){
    	// The decision matches the Activity overload, but no request code is used and the dialog
    	// is returned for the caller to show. A null return means the permission was already held
    	// and the callback, if any, has already run.
    	boolean hasGranted = RequestPermissionUtil.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog dialog = null;
        if (hasGranted){
        	if (callback != null){
        		callback.doWork();
        	}
        }else{
        	 //请求权限，从设置页面返回判断允许次数，如大于等于两次，则弹出设置页面提示语;否则请求系统权限弹框提示或者弹出用户不提示
	        if (times < TIMES_ALLOW_USER_DENIED) {                	
	        	// Only built, not shown; the listener receives the permission array and the
	        	// context.
	        	dialog = requestPermissions(context, title, content, buttonText, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE});
	        } else {
	        	// gotoSettingContent is used as the dialog text in this branch instead of content.
	        	dialog = requestPermissionsToAppInfo(context, title, gotoSettingContent, buttonText, SHOW_EXTERNAL_STORAGE_PERMISSION_TOAST);
	        }
        }
        return dialog;
    }
    
    /**
     * 需要读取手机联系人的读写权会以及读取手机信息权限
     */
    public static void requestContactsAndPhonePermissions(Context context, int times, OnPermissionGranted callback) {
        List<String> permissions = new ArrayList<String>();
        permissions.add(Manifest.permission.READ_CONTACTS);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        // The result is treated as the list of permissions still not granted, so having both
        // permissions held yields an empty list.
        List<String> notGrantedPermissions = RequestPermissionUtil.checkPermissions(context, permissions);
        // A null result and an empty result both count as everything granted and fall through to
        // the callback branch.
        if (notGrantedPermissions != null && notGrantedPermissions.size() != 0) {
            Dialog dialog = null;
            // Size 2 means both permissions are missing, so one dialog with combined wording
            // requests both together.
            if (notGrantedPermissions.size() == 2) {
                if (times < TIMES_ALLOW_USER_DENIED) {
                    if (Logging.isDebugLogging()) {
                        Logging.i(TAG, "2.1, both contact and phone permission has not been granted, request permissions");
                    }
                    dialog = requestPermissions(context, context.getString(PermissionStringResources.request_contacts_and_phone_permission_title),
                            context.getString(PermissionStringResources.request_contacts_and_phone_permission_content),
                            context.getString(PermissionStringResources.request_permission_button_text),
                            new String[] {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE});
                } else {
                    if (Logging.isDebugLogging()) {
                        Logging.i(TAG, "2.2, both contact and phone permission has not been granted, go to app info");
                    }
                    dialog = requestPermissionsToAppInfo(context, context.getString(PermissionStringResources.request_contacts_and_phone_permission_title),
                            context.getString(PermissionStringResources.request_contacts_and_phone_permission_again_content),
                            context.getString(PermissionStringResources.request_permission_button_text), SHOW_CONTACTS_AND_PHONE_PERMISSION_TOAST);
                }
                // Every dialog in this method is shown here rather than returned, so callers get
                // no handle to dismiss it.
                dialog.show();
            } else {
                // With one entry missing, its name decides the wording. For example, contacts
                // granted, phone denied and times 1 give [READ_PHONE_STATE], so branch 3.3 asks
                // for the phone permission alone.
                if (notGrantedPermissions.get(0).equals(Manifest.permission.READ_CONTACTS)) {
                    if (times < TIMES_ALLOW_USER_DENIED) {
                        if (Logging.isDebugLogging()) {
                            Logging.i(TAG, "3.1, only contact permission has not been granted, request permission");
                        }
                        dialog = requestPermissions(context, context.getString(PermissionStringResources.request_contacts_permission_title),
                                context.getString(PermissionStringResources.request_contacts_permission_content),
                                context.getString(PermissionStringResources.request_permission_button_text),
                                new String[] {Manifest.permission.READ_CONTACTS});
                    } else {
                        if (Logging.isDebugLogging()) {
                            Logging.i(TAG, "3.2, only contact permission has not been granted, go to app info");
                        }
                        dialog = requestPermissionsToAppInfo(context, context.getString(PermissionStringResources.request_contacts_permission_title),
                                context.getString(PermissionStringResources.request_contacts_permission_again_content),
                                context.getString(PermissionStringResources.request_permission_button_text), SHOW_CONTACTS_PERMISSION_TOAST);
                    }
                    // Shown inside each single-permission branch because the dialog exists only
                    // once one of the two names has matched.
                    dialog.show();
                } else if (notGrantedPermissions.get(0).equals(Manifest.permission.READ_PHONE_STATE)) {
                    if (times < TIMES_ALLOW_USER_DENIED) {
                        if (Logging.isDebugLogging()) {
                            Logging.i(TAG, "3.3, only phone permission has not been granted, request permission");
                        }
                        dialog = requestPermissions(context, context.getString(PermissionStringResources.request_phone_permission_title),
                                context.getString(PermissionStringResources.request_phone_permission_content),
                                context.getString(PermissionStringResources.request_permission_button_text),
                                new String[] {Manifest.permission.READ_PHONE_STATE});
                    } else {
                        if (Logging.isDebugLogging()) {
                            Logging.i(TAG, "3.4, only phone permission has not been granted, go to app info");
                        }
                        dialog = requestPermissionsToAppInfo(context, context.getString(PermissionStringResources.request_phone_permission_title),
                                context.getString(PermissionStringResources.request_phone_permission_again_content),
                                context.getString(PermissionStringResources.request_permission_button_text), SHOW_PHONE_PERMISSION_TOAST);
                    }
                    dialog.show();
                }
            }
        } else {
            if (Logging.isDebugLogging()) {
                Logging.i(TAG, "1, contact and phone permission has been granted, do work..");
            }
            // The callback runs synchronously and only when nothing was missing; after a dialog,
            // reaching the callback needs another call to this method.
            if (callback != null) {
                callback.doWork();
            }
        }
    }

    /**
     * 请求权限并显示弹框对话框
     */
    public static void requestPermissions(Activity activity, String title, String content, String buttonText, String[] permissions, int requestCode) {
        // Built and shown in one step; the Activity and requestCode go to
        // PermissionRequestClickListener.
        DialogUtils.createAlertDialog(activity, title, content, new PermissionRequestClickListener(activity, permissions, requestCode), buttonText).show();
    }

    /**
     * 创建请求权限的弹框对话框
     */
    public static Dialog requestPermissions(Context context, String title, String content, String buttonText, String[] permissions) {
        // Returned unshown; unlike the Activity overload, the listener gets no request code.
        return DialogUtils.createAlertDialog(context, title, content, new PermissionRequestListener(permissions, context), buttonText);
    }

    /**
     * 显示再次申请权限提示，只有点击确定后才跳转到权限页面
     */
    public static Dialog requestPermissionsToAppInfo(Context context, String title, String content, String buttonText, int type) {
        // type is forwarded to the listener unchanged and should be one of the SHOW_*_TOAST codes
        // that showToast handles.
        return DialogUtils.createAlertDialog(context, title, content, new PermissionAppInfoClickListener(context, type), buttonText);
    }

    /**
     * 显示不再提示的提示语
     */
    public static void showToast(Context context, int type) {
        // Created with empty text, which the switch below replaces with a string resource chosen
        // by type.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        // A type outside 0 to 4 matches no case, and the toast keeps its empty text.
        switch (type) {
        case SHOW_RECORD_PERMISSION_TOAST:
            toast.setText(PermissionStringResources.request_record_permission_toast_tip);
            break;
        case SHOW_CONTACTS_AND_PHONE_PERMISSION_TOAST:
            toast.setText(PermissionStringResources.request_contacts_and_phone_permission_toast_tip);
            break;
        case SHOW_CONTACTS_PERMISSION_TOAST:
            toast.setText(PermissionStringResources.request_contacts_permission_toast_tip);
            break;
        case SHOW_PHONE_PERMISSION_TOAST:
            toast.setText(PermissionStringResources.request_phone_permission_toast_tip);
            break;
        case SHOW_EXTERNAL_STORAGE_PERMISSION_TOAST:
            toast.setText(PermissionStringResources.request_external_storage_permission_toast_tip);
            break;
        }
        // Centered with zero offsets instead of the default toast position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // A ToastCancelRunnable holding the toast is posted to run 3000 ms later through a Handler
        // bound to the calling thread's Looper, so the caller must be on a Looper thread such as
        // the main thread.
        new Handler().postDelayed(new ToastCancelRunnable(toast), 3000);
    }

    /**
     * 新版样式申请存储权限
     * @param callback 已有写入SD权限时执行
     * @return 需要显示的弹框，已有权限时为null
     */
	public static Dialog requestExternalStoragePermissionWithStyle(Context context, String title, String content, String buttonText, String gotoSettingContent, int times, OnPermissionGranted callback) {
		// Mirrors the Context storage overload step for step and differs only in using the Styled
		// listeners; null again means the permission was already granted.
		boolean hasGranted = RequestPermissionUtil.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Dialog dialog = null;
		if (hasGranted){
			if (callback != null){
				callback.doWork();
			}
		}else{
			// For example, times 1 builds the styled request dialog, and times 2 builds the styled
			// app-info dialog with gotoSettingContent as its text.
			if (times < TIMES_ALLOW_USER_DENIED) {
				dialog = requestPermissionsWithStyle(context, title, content, buttonText, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE});
			} else {
				dialog = requestPermissionsToAppInfoWithStyle(context, title, gotoSettingContent, buttonText, SHOW_EXTERNAL_STORAGE_PERMISSION_TOAST);
			}
		}
		return dialog;
	}


	/**
	 * Styled counterpart of requestPermissions(Context, ...): the same alert dialog, but
	 * StyledPermissionRequestListener handles the button.
	 */
	public static Dialog requestPermissionsWithStyle(Context context, String title, String content, String buttonText, String[] permissions) {
		return DialogUtils.createAlertDialog(context, title, content, new StyledPermissionRequestListener(permissions, context), buttonText);
	}


	/**
	 * Styled counterpart of requestPermissionsToAppInfo; type is passed on unchanged, so it takes
	 * the same SHOW_*_TOAST codes.
	 */
	public static Dialog requestPermissionsToAppInfoWithStyle(Context context, String title, String content, String buttonText, int type) {
		return DialogUtils.createAlertDialog(context, title, content, new StyledPermissionAppInfoClickListener(context, type), buttonText);
	}

}
