package com.iflytek.depend.common.settings.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.PermissionStringResources;

import com.iflytek.common.util.display.ToastUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.IntentUtils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.system.PhoneInfoUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.appconfig.IAppConfig;
import com.iflytek.depend.common.assist.settings.IAssistSettings;
import com.iflytek.depend.common.settings.constants.SettingViewType;

/**
 * This util class is concerned to launch common browser, mmp web view and market
 * and so on. 
 *
 */
public class CommonSettingUtils {

	/**
	 * Tag for loggings.
	 */
	private static final String TAG = CommonSettingUtils.class.getSimpleName();
	
	/**
	 * Launch system default browser. 
	 * 
	 * @param context context
	 * @param url browser url
	 * @return true if launch successfully, otherwise false. 
	 */
	public static boolean launchBrowser(Context context, String url) {
		// Any exception, including one from a null context, is swallowed and reported as false.
		boolean result = false;
		try {
			Intent intent = IntentUtils.getBrowserIntent(context, url);
			// The activity is started only if something can handle the intent.
			if (IntentUtils.isExistIntent(context, intent)) {
				context.startActivity(intent);
				result = true;
			}
		}
		catch (Exception e){
		}
		return result;
	}
	
	/**
	 * Launch url in system default browser by adding user id for some web page.
	 * 
	 * @param context context
	 * @param url browser url
	 * @param assistService assistService for getting user id
	 * @return true if launch successfully, otherwise false.
	 */
	public static boolean launchBrowserUrl(Context context, String url, IAppConfig assistService) {
		// assistService must be non-null. The url is expected to have no query part, since the uid
		// is added after "?". A null uid is appended as the text "null".
		String uid = assistService.getUid();
		url = url + "?uid=" + uid;
		return launchBrowser(context, url);
	}
	
	/**
	 * Launch MmpActivity.
	 *  
	 * @param context context
	 * @param url launch url
	 * @param extraBackKeyEvent extraBackKeyEvent If we enable this, BACK key event will be deal by activity, ohterwise it will be deal by
	 * Mmp context.
	 * @param launchType Launch type to get advanced message.
	 */
	public static void launchMmpActivity(Context context, String url, boolean extraBackKeyEvent, int launchType) {
        // The target is named by a string, so a missing class shows up only at run time as
        // ActivityNotFoundException, which is not caught here.
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("extra_back_key_event", extraBackKeyEvent);
        intent.putExtra("url", url);
        intent.putExtra("from", launchType);
        // NEW_TASK lets a non-Activity context start the activity. SINGLE_TOP with CLEAR_TOP
        // reuses an existing MmpActivity in the task and clears the screens above it, instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	
	/**
	 * Launch MmpActivity with close button.
	 *  
	 * @param context context
	 * @param title page title
	 * @param url launch url
	 * @param extraBackKeyEvent extraBackKeyEvent If we enable this, BACK key event will be deal by activity, ohterwise it will be deal by
	 * Mmp context.
	 * @param launchType Launch type to get advanced message.
	 */
	public static void launchMmpActivityWithCloseButton(Context context, String title, String url, boolean extraBackKeyEvent, int launchType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("from", launchType);
        intent.putExtra("extra_back_key_event", extraBackKeyEvent);
        // close_btn is always true in this variant.
        intent.putExtra("close_btn", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	
	/**
	 * Launch MmpActivity without titlebar. 
     * 
     * @param context context
     * @param url mmp launch url
     * @param extraBackKeyEvent If we enable this, BACK key event will be deal by activity, ohterwise it will be deal by
     * Mmp context.
     * @param launchType Launch type to get advanced message.
	 */
	 public static void launchMmpActivityWithoutTitleBar(Context context, String url, boolean extraBackKeyEvent, int launchType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("extra_back_key_event", extraBackKeyEvent);
        intent.putExtra("url", url);
        intent.putExtra("from", launchType);
        // Only this variant sets show_title_bar, and always to false.
        intent.putExtra("show_title_bar", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	
	/**
	 * Launch MmpActivity with optional close notify button.
	 *  
	 * @param context context
	 * @param url launch url
	 * @param extraBackKeyEvent If we enable this, BACK key event will be deal by activity, ohterwise it will be deal by
     * Mmp context.
	 * @param launchType Launch type to get advanced message.
	 * @param showCloseNotifyButton if show close notify button
	 */
	public static void launchMmpActivity(Context context, String url, boolean extraBackKeyEvent, int launchType, boolean showCloseNotifyButton) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("extra_back_key_event", extraBackKeyEvent);
        intent.putExtra("url", url);
        intent.putExtra("from", launchType);
        intent.putExtra("extra_show_close_notify_button", showCloseNotifyButton);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	
	/**
	 * Launch mmp activity with extra data.
	 * @param context context
	 * @param url url to launch
	 * @param uploadTip extra data passed to the page
	 * @param launchType launch type
	 */
	public static void launchMmpActivity(Context context, String url, String uploadTip, int launchType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        // This variant always hands the back key to the activity. uploadTip is passed under
        // extra_data.
        intent.putExtra("extra_back_key_event", true);
        intent.putExtra("url", url);
        intent.putExtra("from", launchType);
        intent.putExtra("extra_data", uploadTip);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	
	/**
	 * Launch MmpActivity. 
	 * 
	 * @param context context
	 * @param url mmp launch url
	 * @param title page title
	 * @param extraBackKeyEvent If we enable this, BACK key event will be deal by activity, ohterwise it will be deal by
     * Mmp context.
	 * @param launchType Launch type to get advanced message.
	 */
	public static void launchMmpActivity(Context context, String url, String title, boolean extraBackKeyEvent, int launchType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("from", launchType);
        intent.putExtra("extra_back_key_event", extraBackKeyEvent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
	}
	 
	/**
	 * Launch the login page in MmpActivity.
	 * URL, Title, extraBackKeyEvent = false, from = -1;
	 * @param back_to_personal_speech when logined back to personal speech
	 */
	public static void launchLoginActivity(Context context, String url, String title, boolean back_to_personal_speech) {
	    Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // The login page gets -1 as its launch type, and the back key is left to the page.
        intent.putExtra("from", -1);
        intent.putExtra("extra_back_key_event", false);
        intent.putExtra("logined_back_to_personal_speech", back_to_personal_speech);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent); 
	}
	
	/**
	 * Construct market:// uri intent.
	 * @param context context
	 * @param packageName package to detail
	 * @return intent for the market detail page.
	 */
	private static Intent getMarketIntent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market: scheme is handled only if an app store is installed. Callers check
        // isExistIntent before starting.
        intent.setData(Uri.parse("market://details?id="+ packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
	
	/**
	 * Launch market to comment.
	 * @param context context
	 * @param packageName the package of the application
	 * @return if succeed, return true
	 */
	public static boolean launchMarketGrade(Context context, String packageName) {
		boolean result = false;
		Intent intent = getMarketIntent(context, packageName);
		// Resolution is checked first, and ActivityNotFoundException is still caught in case it
		// changes between the two calls.
		if (IntentUtils.isExistIntent(context, intent)) {
			try {
				context.startActivity(intent);
				result = true;
			}
			catch (ActivityNotFoundException e) {
			}
		}
		return result;
	}
	
	/**
     * 打开发送短信的界面
     * @param context
     * @param address: the address to send the message to
     * @param body: the body of the message
     */
    public static void sendSmsIntent(Context context, String address, String body) {
        if (context != null) {
            try {
                // A null address becomes a single space, so the URI keeps the sms: scheme with an
                // empty recipient.
                Uri smsToUri = Uri.parse("sms:" + (address == null ? " " : address));
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                if (body != null) {
                    // The body goes under two keys so that apps reading either one receive it.
                    intent.putExtra("sms_body", body);
                    intent.putExtra("key_message_body", body);
                    
                }
                // NEW_TASK lets a non-Activity context start the screen, with or without a body.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                // Failures are logged only when debug logging is on; the caller gets no signal.
                if (Logging.isDebugLogging()) {
                    Logging.d(TAG, "sendSmsIntent Exception", e);
                }
            }
            
        }
    }
	
    /**
     * Sets package and class name of the intent depending on the system SDK version.
     *
     * @param target intent object you want to launch
     * @param packageName package name of target intent
     * @param className class name of target intent
     */
    public static void setPackage(Intent target, String packageName, String className) {
        // Intent.setPackage exists from API level 4, so older releases only set the class.
        final int sdkVer = PhoneInfoUtils.getTelephoneSDKVersionInt();
        if (sdkVer > 3) {
            setPackageSdkHighter3(target, packageName, className);
        } else {
            setPackageSdkLower3(target, packageName, className);
        }
    }

    /**
     * Set package name for SDK versions higher than 3.
     * @param target intent object you want to launch
     * @param packageName package name of target intent
     * @param className class name of target intent
     */
    public static void setPackageSdkHighter3(Intent target, String packageName, String className) {
        if (packageName != null) {
            if (className != null) {
                target.setClassName(packageName, className);
            }
            // The package is set even without a class name, which limits resolution to that
            // package.
            target.setPackage(packageName);
        }
    }

    /**
     * Set class name for SDK versions up to 3.
     * @param target intent object you want to launch
     * @param packageName package name of target intent
     * @param className class name of target intent
     */
    public static void setPackageSdkLower3(Intent target, String packageName, String className) {
        // Nothing is set unless both names are given.
        if (packageName != null && className != null) {
            target.setClassName(packageName, className);
        }
    }
    
    /**
     * Launch an external activity; returns true if it was started.
     */
    public static boolean lauchExternalActivity(Context context, String packageName, String className, String action, 
            String[] categories, String dataUri) {
        // Returns false instead of throwing when nothing handles the intent. Other exceptions
        // still propagate.
        Intent intent = new Intent();
        boolean r = false;
        setPackage(intent, packageName, className);
        // action may be null, in which case only the component, categories and data decide the
        // target.
        intent.setAction(action);
        if (categories != null) {
            for (String category: categories) {
                intent.addCategory(category);
            }
        }
        if (dataUri != null) {
            intent.setData(Uri.parse(dataUri));
        }
        
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
            r = true;
        } catch (ActivityNotFoundException e) {
        }
        return r;
    }
    
    /*
	 * 安装指定路径的应用
	 */
    public static void installApplication(Context context, String filePath) {
        Intent intent = getInstallAppIntent(context, filePath);
        // A null intent is skipped without any message.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
    
    public static Intent getInstallAppIntent(Context context, String filePath) {
        return PackageUtils.getInstallAppIntent(context, filePath);
    }
    
    /**
     * Launch mmp popup activity to show a dialog for client request.
     * @param context context
     * @param url url to mmp
     * @param havaNote if you have note
     * @param launchType needed for server data analysis
     */
    public static void launchMmpPopupActivity(Context context, String url, boolean havaNote, int launchType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.viafly.mmp.MmpPopupActivity");
        intent.putExtra("url", url);
        // havaNote is sent as extra_show_switch.
        intent.putExtra("extra_show_switch", havaNote);
        intent.putExtra("from", launchType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    
    /**
     * 打开对于客户端二级界面
     * @param context
     * @param jumpTypeChar
     * @param jumpToItemName 
     * @param jumpToItemId
     */
    public static void openClientDetailPage(Context context, String jumpTypeChar,String jumpToItemName, String jumpToItemId) {

        // A null or unknown jump type does nothing.
        if(TextUtils.equals(jumpTypeChar, "client_page_type_theme_classify_detail")) {
            Bundle bundle = new Bundle(); 
            // jumpToItemId must parse as a long here. Null or non-numeric text throws
            // NumberFormatException out of this method.
            bundle.putLong(SettingLauncher.INTENT_THEME_CLASSTHEME_ID_TAG, Long.parseLong(jumpToItemId));
            // The name is added only when non-empty, so the target sees it as absent rather than
            // blank.
            if(!TextUtils.isEmpty(jumpToItemName)) {
                bundle.putString(SettingLauncher.INTENT_THEME_CLASSTHEME_NAME_TAG, jumpToItemName);
            }
            SettingLauncher.launch(context, bundle, SettingViewType.THEME_CLASSIFY_DETAIL);
        } 
        else if(TextUtils.equals(jumpTypeChar, "client_page_type_theme_detail")) {
            Bundle bundle = new Bundle();
            bundle.putString("ThemeId", jumpToItemId);
            SettingLauncher.launch(context, bundle, SettingViewType.THEME_DETAIL);
        } 
        else if(TextUtils.equals(jumpTypeChar, "client_page_type_exp_classify_detail")) {
            Bundle bundle = new Bundle();
            bundle.putString("expression_classify_id", jumpToItemId);
            if(!TextUtils.isEmpty(jumpToItemName)) {
                bundle.putString("expression_classify_name", jumpToItemName);
            }
            SettingLauncher.launch(context, bundle, SettingViewType.EXP_CLASSIFY_DETAIL);
        } 
        else if(TextUtils.equals(jumpTypeChar, "client_page_type_exp_detail")) {
            Bundle bundle = new Bundle();
            bundle.putString("Expression_ItemId", jumpToItemId);
            SettingLauncher.launch(context, bundle, SettingViewType.EXP_DETAIL);
        }else if(TextUtils.equals(jumpTypeChar, "client_page_type_app_detail")) {
            Bundle bundle = new Bundle();
            // For app detail, the id argument carries a URL string.
            bundle.putString("App_Recommend_State_Url", jumpToItemId);
            bundle.putString("App_Recommend_From", "home_page");
            SettingLauncher.launch(context, bundle, SettingViewType.APP_DETAIL);
        }else if(TextUtils.equals(jumpTypeChar, "client_page_type_plugin_detail")) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.iflytek.inputmethod.plugin.view.PluginDetailActivity");
            intent.putExtra("ID", jumpToItemId);
            // addFlags keeps any flags already set. NEW_TASK lets a non-Activity context start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
    
    /**
     * 判断是否显示开机启动页跳过广告条目
     * @param assistService 
     * @return 
     */
    public static boolean isShowJumpSplashScreen(AssistProcessService assistService) {
        boolean result = false;
        if (assistService != null) {
            // Both config values must equal 1 and the settings object must exist before the user's
            // cancel flag is read. Otherwise the entry is hidden.
            int configValue = assistService.getConfigValue("110043", 1);
            int configValueAdCompat = assistService.getConfigValue("110089", 1);
            if ((configValue == 1) && (configValueAdCompat == 1) && (assistService.getSettings() != null)) {
                boolean isCancelJump = assistService.getSettings().getBoolean(
                        "is_cancel_ad_jump_splash_screen", false);
                // The entry shows only when the user has not cancelled it.
                result = !isCancelJump;
            }
        }
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "isShowJumpSplashScreen return " + result);
        }
        return result;
    }
    
    /**
     * 判断是否显示广告页条目
     * @param assistProcessService
     * @return 
     */
    public static boolean isShowOperationPage(AssistProcessService assistProcessService) {
        boolean result = false;
        if (assistProcessService != null) {
            int configValue = assistProcessService.getConfigValue(
                    "110062",
                    1);
            int configValueAdCompat = assistProcessService
                    .getConfigValue(
                            "110087",
                            1);
            if ((1 == configValue)
                    && (1 == configValueAdCompat)) {
                // Unlike isShowJumpSplashScreen, missing settings here leave state false, so the
                // page is shown.
                IAssistSettings settings = assistProcessService.getSettings();
                boolean state = false;
                if (settings != null) {
                    state = settings
                            .getBoolean(
                                    "is_cancel_ad_operation_page",
                                    false);
                }
                if (!state) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 打開系統無障礙設置頁面
     */
    public static void openAccessibilitySettingActivity(Context context) {
        try {
            // Any failure, for example no activity for this action on the device, shows a
            // not-supported toast instead of propagating.
            context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
        } catch (Exception e) {
            ToastUtils.show(context,
                    PermissionStringResources.accessibility_qq_not_support, false);
        }
    }
    
}
