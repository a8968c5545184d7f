/*
 * Builds and starts the intent for a settings screen from a packed SettingViewType value.
 * getIntent picks the hosting activity by main type, copies caller options in as extras, settles
 * the launch flags, and records the full view type under EXTRA_VIEW_TYPE. launch then starts the
 * result.
 */
package com.iflytek.depend.common.settings.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.iflytek.depend.common.settings.constants.SettingViewType;

public class SettingLauncher {
    public static final String INTENT_THEME_CLASSTHEME_ID_TAG = "ClassiflyThemeId";
    
    public static final String INTENT_THEME_CLASSTHEME_TYPE_TAG = "ClassiflyThemeType";
    
    public static final String INTENT_THEME_CLASSTHEME_NAME_TAG = "ClassiflyThemeName";
    
    public static final String SHOULD_CLEAR_FLAG = "should_clear_flag";
    
    public static final String EXTRA_VIEW_FROM_TYPE = "launch_view_from_type";
    
    public static final String EXTRA_VIEW_TYPE = "launch_view_type";
    
    public static final String EXTRA_LAUNCH_OUTOF_IME = "launch_outof_ime";
    
    public static Intent getIntent(final Context context, Bundle options, int viewType) {

        Intent intent;
        // Only bits 8 to 15 choose the activity, so THEME_RANK 0x0713 resolves as SETTING_TAB
        // 0x0700 and opens CusPreferenceActivity.
        int mainType = SettingViewType.getMainType(viewType);
        boolean clearFlag = true;

        switch (mainType) {
            case SettingViewType.PREF_SPEECH_SETTING:
            case SettingViewType.PREF_SETTING_LAYOUT:  
            case SettingViewType.PREF_SYS_SETTING:    
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.setting.container.SysPreferenceActivity");
                break;
            case SettingViewType.PREF_CUSTOM_CAND: 
            case SettingViewType.CUSTOM_SYMBOL_HELP:   
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.setting.container.CustomCandActivity");
                break;
              
            case SettingViewType.PREF_SPPECH_GRAY :
            case SettingViewType.HELP_SETTING :
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.setting.container.NormalSettingActivity");
                break;
            case SettingViewType.SKIN_TRY :
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.setting.container.TransparentActivity");
                break;
            case SettingViewType.SETTING_TAB:
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.setting.container.CusPreferenceActivity");
                break;  
            case SettingViewType.ENTRY:
                intent = new Intent();
                intent.setClassName(context, "com.iflytek.inputmethod.FlyImeSettingsActivity");
                break;
            // Every main type not listed, such as PLUGIN_MGR 0x2100 or PREF_FUZZY_PINYIN 0x0E00,
            // lands here.
            default:
                if ( SmartBarUtils.hasSmartBar() ) {
                    intent = new Intent();
                    intent.setClassName(context, "com.iflytek.inputmethod.setting.container.CustomCandActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // The setFlags call below would replace FLAG_ACTIVITY_MULTIPLE_TASK, so the
                    // clear flags are skipped on this path.
                    clearFlag = false;
                } else {
                    intent = new Intent();
                    intent.setClassName(context, "com.iflytek.inputmethod.setting.container.CusPreferenceActivity");
                }
                break;
        }
        if(intent==null){
            return intent;
        }
        
        // set the intent data
        if (options != null) {
            // Options go in before EXTRA_VIEW_TYPE is written, so a launch_view_type key in the
            // options is overwritten by viewType.
            intent.putExtras(options);
        }
        
        // the caller asked not to override the launch flags
        if(options!=null&&options.getBoolean(SHOULD_CLEAR_FLAG, false)) {
            clearFlag = false;
        }
        
        if (clearFlag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        
        // Starting an activity from a non-Activity context needs NEW_TASK, so it is added even
        // when the clear flags were skipped.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        
        
        return intent;
    }

    /**
     * Options may be null. The intent then carries only EXTRA_VIEW_TYPE.
     */
    public static void launch(final Context context, Bundle options, int viewType) {
        Intent intent = getIntent(context, options, viewType);
        if (intent != null) {
            // Repeats the extra that getIntent already set, with the same value.
            intent.putExtra(EXTRA_VIEW_TYPE, viewType);
            context.startActivity(intent);
        }
    }

    public static void launch(final Context context, int viewType) {
        launch(context, null, viewType);
    }

    /**
     * The class name is applied only when a package name is also given, and a package name alone
     * still limits which activity resolves. Only ActivityNotFoundException is caught, and in that
     * case the method returns false.
     */
    public static boolean lauchExternalActivity(Context context, String packageName, String className, String action, 
            String[] categories, String dataUri) {
        Intent intent = new Intent();
        boolean r = false;
        if (packageName != null) {
            if (className != null) {
                intent.setClassName(packageName, className);
            }
            intent.setPackage(packageName);
        }
        intent.setAction(action);
        if (categories != null) {
            for (String category: categories) {
                intent.addCategory(category);
            }
        }
        if (dataUri != null) {
            intent.setData(Uri.parse(dataUri));
        }
        
        // setFlags replaces any earlier flags, and NEW_TASK lets a non-Activity context start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            context.startActivity(intent);
            r = true;
        } catch (ActivityNotFoundException e) {
        }
        return r;
    }
    
}
