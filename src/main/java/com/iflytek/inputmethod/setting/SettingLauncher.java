package com.iflytek.inputmethod.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The intent of a settings page, the way com.iflytek.depend.common.settings.utils.SettingLauncher
 * builds it for a page of the settings tab (view types 0x07xx): the tab container with the view
 * type as an extra.
 */
public class SettingLauncher {

    public static Intent getSettingsIntent(Context context, Bundle options, int viewType) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.iflytek.inputmethod.setting.container.CusPreferenceActivity");
        if (options != null) {
            intent.putExtras(options);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("launch_view_type", viewType);
        return intent;
    }
}
