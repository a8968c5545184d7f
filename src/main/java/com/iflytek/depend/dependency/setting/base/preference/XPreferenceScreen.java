package com.iflytek.depend.dependency.setting.base.preference;

import android.content.Context;

/**
 * A settings row that leads on to another page when tapped; the list's item listener opens it.
 */
public class XPreferenceScreen extends XPreference {

    public XPreferenceScreen(Context context) {
        super(context);
    }
}
